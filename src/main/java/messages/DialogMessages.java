package messages;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Written from ActionDispatcher (kind 25): a short toast over a bottom-sheet fragment. */
public final class DialogMessages {
    private DialogMessages() {
    }

    public static void showToast(Fragment fragment, String text) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
