package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The first commit's password field's show/hide icon (nowhere in it; written from ClickHandler's default kind, the
 * icon's tap, which swaps the field's masking): the icon is activated while the password shows in plain text.
 */
public class PasswordToggleController {
    public EditText textView;
    public View toggleIcon;

    public PasswordToggleController(EditText textView, View toggleIcon) {
        this.textView = textView;
        this.toggleIcon = toggleIcon;
    }

    public void refreshToggleIcon() {
        if (toggleIcon != null && textView != null) {
            toggleIcon.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
