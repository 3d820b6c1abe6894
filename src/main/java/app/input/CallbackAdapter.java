package app.input;

import android.view.View;
import android.view.ViewGroup;

import app.comments.ui.VideoAdapter;
import app.ui.binding.VideoItemBinding;

/**
 * Minimal form of the first commit's CallbackAdapter (the full file is in pending/: its other kinds reach the
 * gallery, the camera, Sentry, billing and editor names that don't compile yet). Here only kind 20, which the first
 * commit holds no body for: VideoAdapter's background inflation callback (written from that caller, as
 * AsyncLayoutInflater's OnInflateFinishedListener): each page layout inflated ahead of time waits, bound, in the
 * adapter's recycledViews until createViewHolder takes it. The first-commit file replaces this one when it compiles.
 */
public final class CallbackAdapter {
    public final int kind;
    public final Object captured;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    public final void onInflateFinished(View view, int layoutId, ViewGroup parent) {
        if (this.kind != 20) {
            throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
        ((VideoAdapter) this.captured).recycledViews.push(VideoItemBinding.bind(view));
    }
}
