package textfield;

import android.widget.AutoCompleteTextView;

/**
 * The first commit's drop-down field (nowhere in it; written from ClickHandler kind 9, its icon's tap): the
 * field's list opens when it is shut and shuts when it is open.
 */
public class PopupStateController {
    public final AutoCompleteTextView textView;

    public PopupStateController(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void togglePopup() {
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.showDropDown();
        }
    }
}
