/*
 * Adapts one comment's reply list inside an expanded comment row, inflating each reply as a
 * CommentViewHolder in reply-card mode. Its listener is the ReplyEventForwarder that the comment
 * row passes in, so reply clicks reach the comment adapter's listener through it.
 */
package app.comments.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;
import app.ui.binding.ProfileCardBinding;

import intrinsics.Intrinsics;

public final class ReplyAdapter extends BaseListAdapter {
    public final CommentListener listener;

    public ReplyAdapter(ReplyEventForwarder actionListener) {
        super(null);
        this.listener = actionListener;
    }

    @Override
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        Intrinsics.E(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        View view = inflater.inflate(2131558591, recyclerView, false);
        ProfileCardBinding binding = ProfileCardBinding.bind(view);
        Intrinsics.D(binding, "inflate(...)");
        return new CommentViewHolder(this, binding);
    }
}
