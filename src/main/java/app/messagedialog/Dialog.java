package app.messagedialog;

import androidx.fragment.app.DialogFragment;

/** The message dialog (written from its caller, ObserverDispatcher's last kind, which dismisses it on true). */
public class Dialog extends DialogFragment {
}
