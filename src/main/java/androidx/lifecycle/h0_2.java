package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.MutableLiveData: i is setValue, d is getValue.
 */
public class h0_2<T> extends MutableLiveData<T> {
    public final void i(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }
}
