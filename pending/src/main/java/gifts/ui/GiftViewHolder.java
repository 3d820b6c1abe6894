package gifts.ui;

import D3.C0_2;

import app.ui.binding.ItemBattleDetailBinding;

/**
 * Holds the whole binding so the adapter can restyle any child view.
 */
public final class GiftViewHolder extends C0_2 {
    public final ItemBattleDetailBinding binding;

    public GiftViewHolder(ItemBattleDetailBinding ItemBattleDetailBinding) {
        super(ItemBattleDetailBinding.root);
        this.binding = ItemBattleDetailBinding;
    }
}
