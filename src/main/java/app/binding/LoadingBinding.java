/*
 * Holds the views of a loading layout: a root ConstraintLayout, an image, a circular progress
 * indicator and a message text. The static bind looks each child up by resource id under the given
 * root and builds the holder only when all three are found. getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import S3.a_2;

public final class LoadingBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView spinnerImage;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Stores the views exactly as given and does no lookups, so bind is the path that checks the
     * views exist.
     */
    public LoadingBinding(@NonNull ConstraintLayout view, @NonNull ImageView spinnerImage, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView messageText) {
		this.rootView = view;
        this.spinnerImage = spinnerImage;
		this.progressIndicator = progressIndicator;
        this.messageText = messageText;
        // cancelButton is the same ImageView object as spinnerImage, not a separate view, so
        // anything set through one shows through the other.
        this.cancelButton = spinnerImage;
	}

    @NonNull
    public final TextView messageText;

    /** The auto-cut progress dialog's name of the first view, its cancel icon (AutoCutProgressDialog reads it). */
    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public static app.binding.LoadingBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so the exception after the
        // nested checks names the first view that was missing.
        int id = 2131362099;
        ImageView spinnerImage = rootView.findViewById(2131362099);
        if (spinnerImage != null) {
            id = 2131363042;
            CircularProgressIndicator progressIndicator = rootView.findViewById(2131363042);
            if (progressIndicator != null) {
                id = 2131363045;
                TextView messageText = rootView.findViewById(2131363045);
                if (messageText != null) {
                    // The root itself is cast to ConstraintLayout, so a root of any other type
                    // fails here with ClassCastException.
                    return new app.binding.LoadingBinding((ConstraintLayout) rootView, spinnerImage, progressIndicator, messageText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public final View getRoot() {
		return rootView;
	}
}
