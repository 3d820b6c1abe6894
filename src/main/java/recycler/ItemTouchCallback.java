package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Invented name for ItemTouchHelper.Callback over the first commit's holders (nowhere in the first commit; written from
 * SwipeActionCallback, which overrides its clearView and getMovementFlags with the holders typed as RecyclerViewHolder).
 * A drag moves the item in the adapter's order (onItemMoved, which a subclass hands on); nothing is swiped away.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.Callback {

    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerViewHolder viewHolder);

    public void clearView(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
        super.clearView(recyclerView, (RecyclerView.ViewHolder) viewHolder);
    }

    /** The item at from dragged to to; true when the order changed. */
    public boolean onItemMoved(int from, int to) {
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (RecyclerViewHolder) viewHolder);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearView(recyclerView, (RecyclerViewHolder) viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
