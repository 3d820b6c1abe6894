package com.airbnb.epoxy;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Invented name: the shared diff callback that every caller hands to a ListAdapter constructor
 * (RecyclerView's DiffUtil.ItemCallback), made with the number of its first-commit case. The
 * callers' items are value classes, so two items are the same, and have the same content, when
 * they are equal; case 14's (the gallery's resources) content is also their validation result, and the new item is
 * the change's payload, as GalleryAdapter takes it.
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
        if (type == 14) {
            // The gallery's resources (GalleryDefaults) are equal by their source alone; a cell changes when the item's
            // validation result arrives.
            return oldItem.equals(newItem) && ((app.gallery.resource.GalleryResource) oldItem).getValidationResult() == ((app.gallery.resource.GalleryResource) newItem).getValidationResult();
        }
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // GalleryAdapter rebinds a cell from a GalleryResource payload.
        return type == 14 ? newItem : null;
    }
}
