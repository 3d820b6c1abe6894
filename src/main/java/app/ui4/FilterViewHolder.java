/*
 * Holds the row view for a filter preview and keeps the binding's primary ShapeableImageView as
 * imageView, for the adapter to load into and attach clicks to.
 */
package app.ui4;

import recycler.RecyclerViewHolder;

import app.ui.binding.AvatarPairBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FilterViewHolder extends RecyclerViewHolder {
    public final ShapeableImageView imageView;

    public FilterViewHolder(AvatarPairBinding avatarPairBinding) {
        super(avatarPairBinding.rootView);
        ShapeableImageView imageView = avatarPairBinding.primary;
        eg.c_2.D(imageView, "imageView");
        this.imageView = imageView;
    }
}
