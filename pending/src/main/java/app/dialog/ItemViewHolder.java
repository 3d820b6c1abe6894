package app.dialog;

import android.view.View;

import D3.C0_2;

/**
 * Base holder that exposes its row view and requires subclasses to bind one item.
 */
public abstract class ItemViewHolder extends C0_2 {
    public final View getItemView() {
        View itemView = this.x;
        return itemView;
    }

    public abstract void bind(Object item);

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
