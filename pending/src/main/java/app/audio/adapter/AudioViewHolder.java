package app.audio.adapter;

import recycler.RecyclerViewHolder;

import app.ui.binding.StatsPanelBinding;

/**
 * Keeps the row binding so that binding code reaches views without lookups.
 */
public final class AudioViewHolder extends RecyclerViewHolder {
        public final StatsPanelBinding binding;

        public AudioViewHolder(StatsPanelBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
