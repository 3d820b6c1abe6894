package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * The first commit's text field with a clear icon (nowhere in it; written from ClickHandler kind 8, the icon's tap:
 * the field's text is cleared, then the icon refreshed). The icon shows while the field holds text.
 */
public class DropdownController {
    public EditText editText;
    public View clearIcon;

    public DropdownController(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refreshClearIcon() {
        if (clearIcon != null) {
            boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
            clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
