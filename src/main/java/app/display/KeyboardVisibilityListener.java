/*
 * Watches layout passes of the dialog's view and, when the keyboard goes from visible to hidden,
 * submits the trimmed input with false and dismisses the dialog.
 */
package app.display;

import android.view.View;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.ellatro.R;
import com.app.ellatro.util.MessageInputDialog;

public final class KeyboardVisibilityListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final MessageInputDialog dialog;
    /**
     * Starts false, so a first pass with the keyboard hidden does nothing; passes that return
     * early on a missing view or insets leave it unchanged.
     */
    public boolean wasKeyboardVisible;

    public KeyboardVisibilityListener(final MessageInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        final MessageInputDialog dialog = this.dialog;
        final View container = dialog.getView();

        if (container == null) return;

        final WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(container);

        if (windowInsets == null) return;

        final boolean isKeyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());

        // Only the visible-to-hidden change acts; unlike the editor action path, the field is not
        // cleared here before dismiss.
        if (wasKeyboardVisible && !isKeyboardVisible) {
            final EditText inputField = container.findViewById(R.id.input_field);

            final String raw = inputField.getText().toString();
            // Trim characters <= ' ' from both ends
            int start = 0, end = raw.length() - 1;
            boolean seek = false;
            while (start <= end) {
                final boolean order = eg.c_2.G(raw.charAt(!seek ? start : end), 32) <= 0;
                if (!seek) {
                    if (!order) seek = true;
                    else ++start;
                } else if (!order) {
                    break;
                } else {
                    --end;
                }
            }
            final String raw2 = raw.subSequence(start, end + 1).toString();

            dialog.submitMessage(raw2, false);

            dialog.dismiss();
        }

        // Recorded after the check so each hide is acted on once, on the pass where it is first
        // seen.
        wasKeyboardVisible = isKeyboardVisible;
    }
}
