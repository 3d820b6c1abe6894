package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.MutableLiveData: l is setValue, d is getValue, i is postValue
 * (called from coroutine bodies and flow collectors), e is observe, j is removeObserver.
 */
public class h0_2<T> extends MutableLiveData<T> {
    public h0_2() {
    }

    public h0_2(T value) {
        super(value);
    }

    public final void l(T value) {
        setValue(value);
    }

    public final void i(T value) {
        postValue(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void j(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
