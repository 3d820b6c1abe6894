package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.MutableLiveData: i is setValue, d is getValue, l is postValue
 * (called from coroutine bodies and flow collectors).
 */
public class h0_2<T> extends MutableLiveData<T> {
    public h0_2() {
    }

    public h0_2(T value) {
        super(value);
    }

    public final void l(T value) {
        postValue(value);
    }

    public final void i(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }
}
