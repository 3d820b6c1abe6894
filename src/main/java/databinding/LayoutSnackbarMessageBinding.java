/*
 * Wraps the snackbar layout's root and its message text, so a caller can set the text through a
 * field instead of a lookup.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

/** The view of the coin-recharge snackbar's layout that EventHandler kind 7 sets: its message. */
public final class LayoutSnackbarMessageBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView messageText;

    private LayoutSnackbarMessageBinding(@NonNull View rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSnackbarMessageBinding bind(@NonNull View rootView) {
        // Finds messageText by id within the root view's tree (findViewById also matches the root
        // itself) and stores whatever it returns.
        return new LayoutSnackbarMessageBinding(rootView, rootView.findViewById(R.id.messageText));
    }
}
