/*
 * Adapts the top-level comment list, inflating each row as a CommentViewHolder in comment mode
 * whose taps reach listener. It also keeps state the rows share: one view pool for every expanded
 * reply list, and the reply list and reply position that ReplyEventForwarder stores before it
 * forwards a reply's like or dislike.
 */
package app.comments.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.actions.CommentActionListener;
import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;
import app.ui.binding.ListItemBinding;

import intrinsics.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

public final class CommentAdapter extends BaseListAdapter {

    public final CommentListener listener;
    /**
     * Shared so that reply rows scrolled out of one comment's nested list can be reused by another
     * comment's list.
     */
    public final RecycledViewPool recycledViewPool;
    public RecyclerView recyclerView;
    public int selectedPosition;

    public CommentAdapter(CommentActionListener actionListener) {
        super(null);
        this.listener = actionListener;
        this.recycledViewPool = new RecycledViewPool();
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.E(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View view = inflater.inflate(2131558629, recyclerView, false);
        ListItemBinding binding = ListItemBinding.bind(view);
        Intrinsics.D(binding, "inflate(...)");
        return new CommentViewHolder(this, binding);
    }

    /** The comments shown, as the comment actions read them. */
    @SuppressWarnings("unchecked")
    public final java.util.List<com.ellatro.core.data.video.model.CommentItem> getItems() {
        return this.items;
    }
}
