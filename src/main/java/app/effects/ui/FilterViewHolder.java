package app.effects.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarPairBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the binding's primary image; FilterAdapter sets its picture and click on every bind.
     */
    public final ShapeableImageView imageView;

    public FilterViewHolder(AvatarPairBinding binding) {
        super(binding.rootView);

        ShapeableImageView imageView = binding.primary;
        this.imageView = imageView;
    }
}
