/*
 * Wraps a row binding in a RecyclerView holder whose item view is the binding's root, and keeps
 * the binding for later access to its views.
 */
package app.audio.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowLayout;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {

    public final ImageTextRowLayout binding;

    public ViewBindingHolder(ImageTextRowLayout imageTextRowLayout) {
        super(imageTextRowLayout.root);
        this.binding = imageTextRowLayout;
    }
}
