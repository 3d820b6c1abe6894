package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Minimal form of the first commit's SearchTextWatcher (the full file is in pending/: its kind 0 drives the search
 * view of screens that don't compile yet). Only the forwarding kinds are here (a caption row's text, CaptionsAdapter's
 * kind 1); kind 0 throws. The first-commit file replaces this one when it compiles.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final View view;
    public final int kind;

    public SearchTextWatcher(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any non-null tag on the EditText suppresses forwarding.
                if (((EditText) this.view).getTag() == null) {
                    ((Function1) this.target).invoke(String.valueOf(editable));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (this.kind == 0) {
            throw new UnsupportedOperationException("SearchTextWatcher kind 0 is in the first-commit file (pending/)");
        }
    }
}
