package D3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener that ReelViewFragment adds to its pager's inner RecyclerView (kind 2) and removes again in
 * onDestroyView. The first commit holds no body for the feed's kind, so it reacts to nothing.
 */
public final class PagerScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public PagerScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
