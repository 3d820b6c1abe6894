/*
 * Debounces edits to an EditText. Each change cancels the pending runnable, and each finished edit
 * posts it again with a 300 ms delay, so it runs only after the text has stayed unchanged that
 * long. The constructor registers the attach listener on the field, and that listener and the
 * runnable both receive this watcher.
 */
package app.files;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.lambdas.Owner2;
import listeners.AttachListener;
import app.playback.tasks.DispatchRunnable;
import kotlin.jvm.functions.Function1;

public final class DebouncedTextWatcher implements TextWatcher {
    public final long debounceMillis = 300;
    public final Function1 onDebounce;
    public final TextView textView;
    public final DispatchRunnable runnable = new DispatchRunnable(this, 6);
    public final AttachListener attachListener;

    public DebouncedTextWatcher(Owner2 owner, EditText editText) {
        this.onDebounce = owner;
        this.textView = editText;
        this.attachListener = new AttachListener(this, 5);
        editText.addOnAttachStateChangeListener(this.attachListener);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.textView.postDelayed(this.runnable, this.debounceMillis);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Example: with edits at 0 ms and 200 ms, the second edit removes the first post, so the
        // runnable fires at about 500 ms.
        this.textView.removeCallbacks(this.runnable);
    }
}
