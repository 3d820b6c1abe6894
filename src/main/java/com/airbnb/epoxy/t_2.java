package com.airbnb.epoxy;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Invented name: the shared diff callback that every caller hands to a ListAdapter constructor
 * (RecyclerView's DiffUtil.ItemCallback), made with the number of its first-commit case. The
 * callers' items are value classes, so two items are the same, and have the same content, when
 * they are equal; case 14's (the gallery's resources) content is also their validation result, and the new item is
 * the change's payload, as GalleryAdapter takes it. Case 4's (the caption edit sheet's CheckableData of
 * CaptionsEditingData) items are the same caption segment, and the payload is [selection changed, playing changed],
 * as CaptionsAdapter's partial rebind reads it.
 */
public final class t_2 extends DiffUtil.ItemCallback<Object> {
    public final int type;

    public t_2(int type) {
        this.type = type;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (type == 4) {
            return segment(oldItem).uuid.equals(segment(newItem).uuid);
        }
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
        if (type == 4) {
            return java.util.Arrays.asList(((app.effects7.CheckableData) oldItem).checked != ((app.effects7.CheckableData) newItem).checked,
                    segment(oldItem).isPlaying != segment(newItem).isPlaying);
        }
        // GalleryAdapter rebinds a cell from a GalleryResource payload.
        return type == 14 ? newItem : null;
    }

    private static captions.CaptionsEditingData segment(Object item) {
        return (captions.CaptionsEditingData) ((app.effects7.CheckableData) item).data;
    }
}
