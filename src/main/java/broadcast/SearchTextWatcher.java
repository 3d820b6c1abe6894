package broadcast;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;

/**
 * Minimal form of the first commit's SearchTextWatcher (the full file is in pending/: its default branch drives the
 * video SDK's AutoSizeEditText). Type 0, the live's about-me sheet, and the default branches (AutoSizeEditText, its
 * short names e0/d0/f() read as restoringText/baseText/fitTextToHeight), with the first-commit lines of those
 * branches; types 1 and 2 (SearchBarBinding, EditorSearchView.n) wait; the first-commit file replaces this one.
 */
public final class SearchTextWatcher implements TextWatcher {
    // Selects which of the watcher behaviours runs for the target.
    public final int type;
    /** Type 0 expects an AboutMeFragment. */
    public final Object target;

    public SearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                {
                    AutoSizeEditText editText = (AutoSizeEditText) this.target;
                    // d0 takes the text from before the change only while e0 is false.
                    if (!editText.getRestoringText()) {
                        editText.setBaseText(String.valueOf(s));
                    }
                    break;
                }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    AboutMeFragment fragment = (AboutMeFragment) target;
                    int defaultValue = AboutMeFragment.defaultValue;
                    fragment.updateSaveButtonState();
                    return;
                }
            case 1:
            case 2:
                throw new IllegalStateException("type " + type + " is in the pending first-commit file");
            default:
                {
                    AutoSizeEditText editText = (AutoSizeEditText) target;
                    if (!editText.getRestoringText()) {
                        editText.fitTextToHeight();
                    }
                    // e0 is cleared after every change, so it skips f() for one change only.
                    editText.setRestoringText(false);
                    break;
                }
        }
    }

    // for EditText
    public SearchTextWatcher(AutoSizeEditText view) {
        // Type 3 falls into the default branches, which handle AutoSizeEditText.
        type = 3;
        target = view;
    }
}
