package app.recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the first commit's item animators (FadeItemAnimator): a DefaultItemAnimator whose add and remove
 * hooks its subclasses override with the row as a {@link RecyclerViewHolder}; the base runs the default
 * add/remove animation of the list's own holder.
 */
public abstract class RecyclerItemAnimatorBase extends DefaultItemAnimator {

    /** The list's holder, seen as the subclasses' row type. */
    private static final class Row extends RecyclerViewHolder {
        final RecyclerView.ViewHolder holder;

        Row(RecyclerView.ViewHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }

    private static RecyclerView.ViewHolder holderOf(RecyclerViewHolder row) {
        return row instanceof Row ? ((Row) row).holder : row;
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        return animateAdd(holder instanceof RecyclerViewHolder ? (RecyclerViewHolder) holder : new Row(holder));
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        animateRemove(holder instanceof RecyclerViewHolder ? (RecyclerViewHolder) holder : new Row(holder));
        return true;
    }

    public boolean animateAdd(RecyclerViewHolder row) {
        return super.animateAdd(holderOf(row));
    }

    public void animateRemove(RecyclerViewHolder row) {
        super.animateRemove(holderOf(row));
    }
}
