package databinding;

/**
 * The first commit's binding of the user-name screen, as EventDispatcher (kind 13, the name check's answer) reads it:
 * its continue button, which shows a loading state while the check runs (written from that caller; the built screen's
 * binding is app.ui.binding.FormScreenBinding).
 */
public final class FragmentUserNameBinding {
    public final ProgressButton progressButton;

    public FragmentUserNameBinding(ProgressButton progressButton) {
        this.progressButton = progressButton;
    }

    /** A button that shows a loading state. */
    public static final class ProgressButton {
        public boolean loading;

        public void showLoading() {
            loading = true;
        }

        public void hideLoading() {
            loading = false;
        }
    }
}
