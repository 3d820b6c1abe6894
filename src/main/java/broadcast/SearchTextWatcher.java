/*
 * Watches text changes for four kinds of target, chosen by the type code. Type 0 is an
 * AboutMeFragment whose save button state is updated on each change. Types 1 and 2 are a
 * SearchBarBinding and an EditorSearchView whose clear button shows only while text is present.
 * Type 3, or any other code, is an AutoSizeEditText that records its base text and refits the text
 * unless it is restoring text. Each callback casts target to the type its branch expects, so a
 * mismatched target throws ClassCastException when that branch runs.
 */
package broadcast;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;

import app.ui.binding2.SearchBarBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Anon TextWatcher implementations.
 */
public final class SearchTextWatcher implements TextWatcher {
    // Selects which of the watcher behaviours runs for the target.
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int type = this.type;
        // 8 is View.GONE and 0 is View.VISIBLE, the two states the clear buttons switch between.
        int gone = 8;
        Object target = this.target;
        switch (type) {
            case 1:
                {
                    View deleteButton = ((SearchBarBinding) target).clearButton;
                    Intrinsics.checkNotNullExpressionValue(deleteButton, "searchDeleteButton");
                    // Null or zero-length text hides the button; a single typed character shows
                    // it.
                    boolean empty = s == null || s.length() == 0;
                    deleteButton.setVisibility(!empty ? 0 : gone);
                    return;
                }
            case 2:
                {
                    // The clear button is looked up by id through the view's findCachedView.
                    View clearButton = (AppCompatImageButton) ((EditorSearchView) target).findCachedView(2131362353);
                    Intrinsics.checkNotNullExpressionValue(clearButton, "editorSearchClearButton");
                    boolean empty = s == null || s.length() == 0;
                    clearButton.setVisibility(!empty ? 0 : gone);
                    return;
                }
            default:
                return;
        }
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
                    // While getRestoringText is true, the base text keeps its value, so restored
                    // text does not replace it.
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
                break;
            default:
                {
                    AutoSizeEditText editText = (AutoSizeEditText) target;
                    if (!editText.getRestoringText()) {
                        editText.fitTextToHeight();
                    }
                    // The restoring flag is cleared after every change, so it covers only a single
                    // change.
                    editText.setRestoringText(false);
                    break;
                }
        }
    }

    // for EditText
    public SearchTextWatcher(AutoSizeEditText view) {
        // Type 3 reaches the default branches in beforeTextChanged and onTextChanged;
        // afterTextChanged does nothing for it.
        type = 3;
        target = view;
    }
}
