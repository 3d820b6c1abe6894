/*
 * Resolves a sign-in form from a ConstraintLayout root: two text inputs, a submit button, a
 * circular progress indicator, an icon and three text views. bind looks up fourteen ids in order
 * and stops with a NullPointerException naming the first one it cannot find. It passes eight of
 * the found views to the constructor. The content container, both input layouts, the logo and the
 * label and sub-label views only need to exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SignInBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final CircularProgressIndicator loadingIndicator;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView errorText;

    public final AppCompatTextView helperText;

    public final AppCompatTextView labelText;

    public final TextInputEditText inputField;

    public final TextInputEditText passwordField;

    /**
     * Stores each argument without checks; bind supplies views positionally, so reordering
     * parameters changes which view each field holds.
     */
    public SignInBinding(ConstraintLayout root, TextInputEditText inputField, AppCompatImageView iconImage, AppCompatTextView labelText, TextInputEditText passwordField, AppCompatButton submitButton, CircularProgressIndicator loadingIndicator, AppCompatTextView errorText, AppCompatTextView helperText) {
        this.root = root;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.errorText = errorText;
        this.helperText = helperText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Every id must resolve beneath view, and each found view must match its cast or a
     * ClassCastException is thrown instead of the NullPointerException. The root is cast to
     * ConstraintLayout only in the final constructor call.
     */
    public static SignInBinding bind(View view) {
        // Updated before each lookup so that the failing id is known when the chain breaks.
        int id;
        id = com.app.ellatro.R.id.contentGroup;
        FrameLayout contentGroup = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (contentGroup != null) {
            id = com.app.ellatro.R.id.edit;
            // The edit text under R.id.edit becomes inputField; the one under R.id.passwordEdit,
            // found later, becomes passwordField.
            TextInputEditText edit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (edit != null) {
                id = com.app.ellatro.R.id.emailInputLayout;
                TextInputLayout emailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                if (emailInputLayout != null) {
                    id = com.app.ellatro.R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = com.app.ellatro.R.id.label;
                        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (label != null) {
                            id = com.app.ellatro.R.id.sub_label;
                            AppCompatTextView subLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (subLabel != null) {
                                id = com.app.ellatro.R.id.heading;
                                AppCompatTextView heading = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (heading != null) {
                                    id = com.app.ellatro.R.id.logo;
                                    AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (logo != null) {
                                        id = com.app.ellatro.R.id.passwordEdit;
                                        TextInputEditText passwordEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (passwordEdit != null) {
                                            id = com.app.ellatro.R.id.passwordInputLayout;
                                            TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (passwordInputLayout != null) {
                                                id = com.app.ellatro.R.id.btnSubmit;
                                                // btnSubmit and loading become submitButton and
                                                // loadingIndicator.
                                                AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                                if (btnSubmit != null) {
                                                    id = com.app.ellatro.R.id.loading;
                                                    CircularProgressIndicator loading = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                    if (loading != null) {
                                                        id = com.app.ellatro.R.id.txtError;
                                                        AppCompatTextView txtError = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtError != null) {
                                                            id = com.app.ellatro.R.id.txtMessage;
                                                            AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (txtMessage != null) {
                                                                // The mapping by position is: edit to inputField,
                                                                // icon to iconImage, heading to labelText,
                                                                // passwordEdit to passwordField, btnSubmit to
                                                                // submitButton, loading to loadingIndicator,
                                                                // txtError to errorText and txtMessage to
                                                                // helperText. The view under R.id.label is not the
                                                                // one stored as labelText.
                                                                return new SignInBinding((ConstraintLayout) view, edit, icon, heading, passwordEdit, btnSubmit, loading, txtError, txtMessage);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, so the
        // message names the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
