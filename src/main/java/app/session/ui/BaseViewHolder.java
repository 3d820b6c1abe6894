package app.session.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a {@link BaseListAdapter}: the adapter hands each row its position and item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows item, found at position in the adapter's items, in this row. */
    public abstract void bind(int position, Object item);
}
