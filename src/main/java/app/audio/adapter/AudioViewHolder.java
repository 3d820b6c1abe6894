/*
 * Keeps a row's binding so that bind calls reach its views directly; the binding's root is the
 * item view.
 */
package app.audio.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatsPanelBinding;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final StatsPanelBinding binding;

        public AudioViewHolder(StatsPanelBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
