package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.ViewModel: h is onCleared.
 */
public abstract class K0_2 extends ViewModel {
    public void h() {
    }

    @Override
    protected void onCleared() {
        h();
    }
}
