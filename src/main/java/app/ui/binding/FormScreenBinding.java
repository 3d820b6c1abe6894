/*
 * Gives callers typed fields for the views of one ConstraintLayout-rooted screen. The static bind
 * method takes an inflated root and passes each required id, in a fixed order, to m2.c_2.b0. It
 * casts each result to its widget class and stops at the first null, which raises a
 * NullPointerException naming that id's resource. Only when every lookup succeeds does it call the
 * constructor, which sets each final field once. getRoot then returns the same root object that
 * bind received. Some views must exist but are only checked and not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScreenBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView labelText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView valueText;

    public final TextInputEditText inputField;

    public final AppCompatButton submitButton;

    public final CircularProgressIndicator loadingIndicator;

    public final AppCompatTextView hintText;

    public final AppCompatTextView helperText;

    public final AppCompatEditText codeInput;

    public final CircularProgressIndicator progressIndicator;

    public FormScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView valueText, @NonNull TextInputEditText inputField,
            @NonNull AppCompatButton submitButton, @NonNull CircularProgressIndicator loadingIndicator,
            @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView helperText,
            @NonNull AppCompatEditText codeInput, @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.hintText = hintText;
        this.helperText = helperText;
        this.codeInput = codeInput;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the throw after the block can still read
        // the id that failed.
        int id;
        // Every step writes id before its lookup and breaks on null, which keeps the error message
        // pointing at the missing view. For example, if 2131362200 resolves but 2131362278 returns
        // null, id holds 2131362278 when control reaches the throw.
        missingId: {
            id = 2131362034;
            // This FrameLayout must be present, but the result is only null-tested and the binding
            // keeps no reference to it.
            if ((FrameLayout) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362200;
            AppCompatImageView imageView = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362278;
            AppCompatTextView titleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362279;
            AppCompatTextView subtitleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362416;
            // Here the view at 2131362416 fills captionText, while InputFormBinding stores the
            // same id as titleText.
            AppCompatTextView captionText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131362531;
            AppCompatTextView labelText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131362647;
            AppCompatImageView iconImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362720;
            AppCompatTextView valueText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131362722;
            // The view at 2131362722 is required like the others but is not passed to the
            // constructor, so no field exposes it.
            AppCompatImageView chevronImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = 2131362977;
            TextInputEditText inputField = (TextInputEditText) m2.c_2.b0(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = 2131362978;
            // Only the presence of the TextInputLayout is checked; callers work with the text
            // through inputField.
            TextInputLayout inputLayout = (TextInputLayout) m2.c_2.b0(rootView, id);
            if (inputLayout == null) {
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
            AppCompatTextView hintText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131363078;
            AppCompatTextView helperText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = 2131363461;
            AppCompatEditText codeInput = (AppCompatEditText) m2.c_2.b0(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = 2131363462;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) m2.c_2.b0(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // This line is reached only when no lookup above returned null. The root is cast to
            // ConstraintLayout only here, so a root of another class fails with ClassCastException
            // after all child checks have passed.
            return new FormScreenBinding((ConstraintLayout) rootView, imageView, titleText, subtitleText,
                    captionText, labelText, iconImage, valueText, inputField, submitButton, loadingIndicator, hintText,
                    helperText, codeInput, progressIndicator);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource
        // name, so the message names the missing view rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
