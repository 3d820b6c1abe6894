/*
 * Holds an inflated gift row binding for the gifts list. The binding's root becomes the holder's
 * item view.
 */
package gifts.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBattleDetailBinding;

public final class GiftViewHolder extends RecyclerView.ViewHolder {
    public final ItemBattleDetailBinding binding;

    public GiftViewHolder(ItemBattleDetailBinding ItemBattleDetailBinding) {
        super(ItemBattleDetailBinding.root);
        this.binding = ItemBattleDetailBinding;
    }
}
