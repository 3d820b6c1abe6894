package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.MediatorLiveData (addSource keeps its name): d is
 * getValue, l is setValue, e is observe.
 */
public class g0_2<T> extends MediatorLiveData<T> {
    public final T d() {
        return getValue();
    }

    public final void l(T value) {
        setValue(value);
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
