package app.audio.adapter;

import recycler.RecyclerViewHolder;

import app.ui.binding.ImageTextRowLayout;

public final class ViewBindingHolder extends RecyclerViewHolder {

    public final ImageTextRowLayout binding;

    public ViewBindingHolder(ImageTextRowLayout imageTextRowLayout) {
        super(imageTextRowLayout.root);
        this.binding = imageTextRowLayout;
    }
}
