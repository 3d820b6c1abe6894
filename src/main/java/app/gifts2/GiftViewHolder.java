/*
 * Row holder that keeps its ScoreRowBinding and hands the binding's root view to RecyclerView.
 */
package app.gifts2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScoreRowBinding;

public final class GiftViewHolder extends RecyclerView.ViewHolder {

  public final ScoreRowBinding binding;

  public GiftViewHolder(ScoreRowBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
