package app.effects.ui;

import D3.C0_2;

import app.ui.binding.AvatarPairBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FilterViewHolder extends C0_2 {

    /**
     * Holds the binding's secondary image; FilterAdapter sets its picture and click on every bind.
     */
    public final ShapeableImageView imageView;

    public FilterViewHolder(AvatarPairBinding binding) {
        super(binding.rootView);

        ShapeableImageView imageView = binding.secondary;
        this.imageView = imageView;
    }
}
