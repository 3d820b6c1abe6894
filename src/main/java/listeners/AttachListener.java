package listeners;

import android.view.View;

import app.files.DebouncedTextWatcher;

/**
 * The attach-state listener that DebouncedTextWatcher (kind 5) sets on its field: when the field leaves the
 * window, the debounce still pending is dropped.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public AttachListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (kind == 5) {
            DebouncedTextWatcher watcher = (DebouncedTextWatcher) target;
            watcher.textView.removeCallbacks(watcher.runnable);
        }
    }
}
