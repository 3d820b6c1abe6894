/*
 * Pairs a row holder with its HeaderBinding, whose root becomes the item view, so binding code
 * reaches child views directly.
 */
package app.chat.ui;

import recycler.RecyclerViewHolder;

import app.ui.binding.HeaderBinding;

public final class MessageViewHolder extends RecyclerViewHolder {
    public final HeaderBinding binding;

    public MessageViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        binding = headerBinding;
    }
}
