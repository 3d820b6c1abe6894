package androidx.lifecycle;

/**
 * The first commit's name for androidx.lifecycle.ViewModel: h is onCleared (the editor's view model
 * names its clean-up release).
 */
public abstract class K0_2 extends ViewModel {
    protected void h() {
    }

    public void release() {
    }

    @Override
    protected final void onCleared() {
        h();
        release();
    }
}
