/*
 * List adapter whose rows come from the given items and who keeps the click handler as a
 * two-argument function. The base adapter is built with no list and then given the same list.
 * createViewHolder inflates one fixed layout for each row and wraps its binding in a
 * CommentViewHolder that holds this adapter.
 */
package app.profile.tabs;

import app.profile2.VideoItemClickHandler;

import app.comments.ui.CommentViewHolder;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.ImageOnlyBinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import eg.c_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TabsViewAdapter extends BaseListAdapter {
    public final List items;
    public final Function2 listener;

    public TabsViewAdapter(List items, VideoItemClickHandler listener) {
        super(null);
        this.items = items;
        // The rows the base adapter counts and binds are these items (its own list starts empty).
        super.items = items;
        this.listener = listener;
    }

    @Override  // app.session.ui.BaseListAdapter
    public final BaseViewHolder createViewHolder(RecyclerView parent) {
        c_2.E(parent, "parent");
        // attachToRoot is false, so the RecyclerView adds the row view itself; the parent only
        // supplies the layout params.
        ImageOnlyBinding binding = ImageOnlyBinding.bind(LayoutInflater.from(parent.getContext()).inflate(0x7F0D0147, parent, false));
        c_2.D(binding, "inflate(...)");
        return new CommentViewHolder(this, binding);
    }
}
