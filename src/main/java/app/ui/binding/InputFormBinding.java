/*
 * Gives callers typed fields for a ConstraintLayout-rooted form. bind resolves each required id
 * through m2.c_2.b0 in a fixed order and throws a NullPointerException naming the first id that
 * yields null. Otherwise it builds the binding from a subset of the views it found. The
 * constructor's argument list, not the local variable names, decides which field each view ends up
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class InputFormBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public final ImageView iconView;

    public final AppCompatEditText inputField;

    public final AppCompatButton submitButton;

    public final CircularProgressIndicator loadingIndicator;

    public final TextView messageText;

    /**
     * Stores each argument unchanged; a direct caller can pass anything, since bind is the only
     * place where presence is checked.
     */
    public InputFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText,
            @NonNull ImageView iconView, @NonNull AppCompatEditText inputField,
            @NonNull AppCompatButton submitButton, @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the exception after the block reports the one that
        // came back null.
        missingId: {
            id = 2131362002;
            // The view at this id must exist, but it is not handed to the constructor, so the
            // binding has no field for it.
            AppCompatImageView backButton = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131362034;
            if ((FrameLayout) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362145;
            // This image is what fills the imageView field, because the return statement passes
            // logoImage in that slot.
            AppCompatImageView logoImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = 2131362416;
            AppCompatTextView titleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362641;
            ImageView iconView = (ImageView) m2.c_2.b0(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362651;
            AppCompatEditText inputField = (AppCompatEditText) m2.c_2.b0(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = 2131362722;
            if ((AppCompatImageView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131363030;
            AppCompatButton submitButton = (AppCompatButton) m2.c_2.b0(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131363042;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) m2.c_2.b0(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = 2131363077;
            // verifyText and infoText are both required, but neither reaches the constructor.
            AppCompatTextView verifyText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (verifyText == null) {
                break missingId;
            }

            id = 2131363078;
            AppCompatTextView infoText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131363303;
            // messageText is cast to plain TextView, so any TextView subclass at this id passes
            // the cast.
            TextView messageText = (TextView) m2.c_2.b0(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast only after every child check has passed; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new InputFormBinding((ConstraintLayout) rootView, logoImage, titleText, iconView,
                    inputField, submitButton, loadingIndicator, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
