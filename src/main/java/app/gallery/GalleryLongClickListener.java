package app.gallery;

import android.view.View;

import app.gallery.resource.GalleryResource;

import eg.c_2;

/**
 * Minimal form of the first commit's GalleryLongClickListener (the full file is in pending/: its kinds 1 and 2 drag
 * the editor timeline's effects and clips, whose views are pending). Here only kind 0, a gallery cell's long press,
 * with its first-commit lines. The first-commit file replaces this one when it compiles.
 */
public final class GalleryLongClickListener implements View.OnLongClickListener {

    public final int kind;

    public final Object target;

    public GalleryLongClickListener(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("GalleryLongClickListener kind " + kind + " is in the pending first-commit file");
        }
        GalleryItemViewHolder holder = (GalleryItemViewHolder) target;

        c_2.E(holder, "this$0");
        GalleryResource galleryResource = holder.boundItem;
        if (galleryResource != null) {
            holder.onClick.invoke(holder.containerView, galleryResource);
        }
        // The long click is consumed even when no item is bound yet.
        return true;
    }
}
