/*
 * Resolves a settings-style form from a ConstraintLayout root: a switch, a text field, two
 * MaterialButtons, two labels and two images, each found by resource id. bind walks fifteen
 * required lookups in a fixed order and throws a NullPointerException naming the first absent id.
 * Only eight of the found views reach the constructor; the rest just need to exist. Several field
 * names describe roles and differ from their ids, so the mapping is fixed by argument position in
 * the constructor call.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final SwitchCompat enableSwitch;

    public final AppCompatEditText inputField;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    public final AppCompatTextView subLabelText;

    /**
     * Parameter order differs from field declaration order. bind supplies its arguments in this
     * order, so adding or reordering a parameter must be mirrored in the call at the end of the
     * chain.
     */
    public SettingsBinding(ConstraintLayout root, SwitchCompat enableSwitch, AppCompatImageView iconImage, AppCompatEditText inputField, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatTextView labelText, AppCompatTextView subLabelText, AppCompatImageView badgeImage) {
        this.root = root;
        this.enableSwitch = enableSwitch;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
        this.badgeImage = badgeImage;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * All fifteen ids must resolve beneath view. A found view of another class throws
     * ClassCastException at its cast, and a root that is not a ConstraintLayout throws only at the
     * final constructor call.
     */
    public static SettingsBinding bind(View view) {
        // Holds the id being looked up so that, when the chain breaks, the thrown message names
        // that id.
        int id;
        id = com.app.ellatro.R.id.enableSwitch;
        SwitchCompat enableSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
        if (enableSwitch != null) {
            id = com.app.ellatro.R.id.enableSwitchLabel;
            // Seven of these lookups are required for bind to succeed but are not passed to the
            // constructor: the switch label, the input frame, the three security views,
            // subLabelTitle and titleText.
            AppCompatTextView enableSwitchLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (enableSwitchLabel != null) {
                id = com.app.ellatro.R.id.back;
                // The image under R.id.back becomes iconImage.
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = com.app.ellatro.R.id.input_frame;
                    CardView inputFrame = (CardView) ViewBindings.findChildViewById(view, id);
                    if (inputFrame != null) {
                        id = com.app.ellatro.R.id.inputField;
                        AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                        if (inputField != null) {
                            id = com.app.ellatro.R.id.primaryButton;
                            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (primaryButton != null) {
                                id = com.app.ellatro.R.id.security_label;
                                AppCompatTextView securityLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (securityLabel != null) {
                                    id = com.app.ellatro.R.id.security_icon;
                                    AppCompatImageView securityIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (securityIcon != null) {
                                        id = com.app.ellatro.R.id.security_value;
                                        AppCompatTextView securityValue = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (securityValue != null) {
                                            id = com.app.ellatro.R.id.secondaryButton;
                                            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                            if (secondaryButton != null) {
                                                id = com.app.ellatro.R.id.labelText;
                                                AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (labelText != null) {
                                                    id = com.app.ellatro.R.id.subLabelTitle;
                                                    AppCompatTextView subLabelTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (subLabelTitle != null) {
                                                        id = com.app.ellatro.R.id.subLabelText;
                                                        AppCompatTextView subLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (subLabelText != null) {
                                                            id = com.app.ellatro.R.id.titleText;
                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (titleText != null) {
                                                                id = com.app.ellatro.R.id.warning_icon;
                                                                // The image under R.id.warning_icon is what the
                                                                // constructor stores as badgeImage.
                                                                AppCompatImageView warningIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                if (warningIcon != null) {
                                                                    // By position, enableSwitch, inputField,
                                                                    // primaryButton, secondaryButton, labelText and
                                                                    // subLabelText land in fields of the same name. back
                                                                    // and warning_icon become iconImage and badgeImage.
                                                                    return new SettingsBinding((ConstraintLayout) view, enableSwitch, iconImage, inputField, primaryButton, secondaryButton, labelText, subLabelText, warningIcon);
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
        }
        // Reached only after some lookup returned null; the resource name of that id is put into
        // the NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
