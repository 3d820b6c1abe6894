package app.session.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list of items. Subclasses build their rows in createViewHolder;
 * bindViewHolder hands each row its item, and subclasses that override it call super first.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();

    /** Callers pass null or an object of their own; the base keeps nothing of it. */
    public BaseListAdapter(Object owner) {
    }

    public abstract BaseViewHolder createViewHolder(RecyclerView parent);

    public void bindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position, this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** The list itself is kept, not a copy; every row is redrawn. */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Appends after the current items; only the new rows are inserted. */
    public void addItems(List newItems) {
        int start = this.items.size();
        this.items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }
}
