package broadcast;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;

/**
 * Minimal form of the first commit's SearchTextWatcher (the full file is in pending/: its default branch drives the
 * video SDK's AutoSizeEditText, which doesn't compile yet). Only type 0, the live's about-me sheet, with the
 * first-commit lines of that branch; the first-commit file replaces this one when it compiles.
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
            default:
                throw new IllegalStateException("type " + type + " is in the pending first-commit file");
        }
    }
}
