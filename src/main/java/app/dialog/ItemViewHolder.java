package app.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder that exposes its row view and requires subclasses to bind one item.
 */
public abstract class ItemViewHolder extends recycler.RecyclerViewHolder {
    public final View getItemView() {
        View itemView = this.itemView;
        return itemView;
    }

    /** The row view (the callers' name for it: EffectViewHolder, the sticker holders). */
    public final View getContainerView() {
        return this.itemView;
    }

    public abstract void bind(Object item);

    /** The holder's position in its adapter (the callers' name for getBindingAdapterPosition). */
    public final int d() {
        return getBindingAdapterPosition();
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
