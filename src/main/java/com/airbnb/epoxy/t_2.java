package com.airbnb.epoxy;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Invented name: the shared diff callback that every caller hands to a ListAdapter constructor
 * (RecyclerView's DiffUtil.ItemCallback), made with the number of its first-commit case. The
 * callers' items are value classes, so two items are the same, and have the same content, when
 * they are equal.
 */
public final class t_2 extends DiffUtil.ItemCallback<Object> {
    public final int type;

    public t_2(int type) {
        this.type = type;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
