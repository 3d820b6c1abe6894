package messages;

import app.session.ui.BaseSessionFragment;

/** Written from ActionDispatcher (kinds 20, 21): a short toast over a session fragment, BaseSessionFragment's own. */
public final class FragmentMessages {
    private FragmentMessages() {
    }

    public static void showToast(BaseSessionFragment fragment, String text) {
        BaseSessionFragment.Companion.showToast(fragment, text);
    }
}
