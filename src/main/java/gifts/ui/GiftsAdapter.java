/*
 * Shows gift rows in a RecyclerView, and draws at most one gift as selected: the one whose id
 * equals selectedGiftId. Binding first resets a row that is not selected, because holders are
 * reused and may still carry the selected look. It then fills in the image, name and coin text and
 * attaches a click listener. If the row is selected, it lifts the icon, swaps the name label for
 * the send label and sets the highlight background. onCreateViewHolder builds one layout, wrapped
 * in GiftViewHolder, for every row.
 */
package gifts.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.animation2.ViewClickListener;
import app.media2.BaseImageDecoder;
import app.ui.binding.ItemBattleDetailBinding;

import com.app.ellatro.R;
import com.app.ellatro.features.live.gifting.model.GiftContent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import gifts.tabs.GiftSelectionListener;

import java.util.List;

public final class GiftsAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final List<GiftContent> gifts;
    public final GiftSelectionListener listener;
    /**
     * Starts at 0, so a gift with id 0 counts as selected until the field changes. Nothing in this
     * class writes it.
     */
    public int selectedGiftId;
    /**
     * Set to the binding of the last row bound as selected. It is never cleared in this class.
     */
    public ItemBattleDetailBinding selectedHolder;

    public GiftsAdapter(List<GiftContent> giftsItem, GiftSelectionListener listener) {
        eg.c_2.E(giftsItem, "giftsItem");
        this.gifts = giftsItem;
        this.listener = listener;
    }

    /**
     * Undoes every change the selected branch makes. The margin is zeroed only when the icon has
     * MarginLayoutParams and is left unchanged otherwise.
     */
    public static void resetItemState(ItemBattleDetailBinding binding) {
        AppCompatTextView giftSendButton = binding.secondLabel;
        eg.c_2.D(giftSendButton, "giftSendButton");
        BaseImageDecoder.hide(giftSendButton);

        binding.container.setBackgroundResource(0);

        TextView giftsTextView = binding.thirdLabel;
        eg.c_2.D(giftsTextView, "giftsTextView");
        BaseImageDecoder.makeVisible(giftsTextView);

        View icon = binding.icon;
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams
                : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(0, 0, 0, 0);
            icon.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftViewHolder holder2 = (GiftViewHolder) holder;
        GiftContent item = gifts.get(position);
        // Resetting before filling the row keeps a reused holder from showing a previous
        // selection.
        if (item.getId() != selectedGiftId) {
            resetItemState(holder2.binding);
        }

        RequestBuilder loaded = Glide.with(holder2.binding.root.getContext()).load(item.getImageUrl());
        AppCompatImageView icon = holder2.binding.icon;
        loaded.into(icon);

        holder2.binding.thirdLabel.setText(item.getName());

        int coins = item.getCoins();
        String coinsText;
        // Exactly 1 coin uses the singular string, and any other count, 0 included, uses the
        // plural one.
        if (coins == 1) {
            coinsText = holder2.binding.root.getContext().getString(
                    R.string.coins_value_with_example_singular, String.valueOf(item.getCoins()));
        } else {
            coinsText = holder2.binding.root.getContext().getString(
                    R.string.coins_value_with_example, String.valueOf(item.getCoins()));
        }
        holder2.binding.firstLabel.setText(coinsText);

        holder2.binding.container.setOnClickListener(
                new ViewClickListener(this, holder2, item, holder2.binding.container, 2));

        if (item.getId() == selectedGiftId) {
            selectedHolder = holder2.binding;

            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams
                    : null;
            if (marginLayoutParams != null) {
                // A top margin of -30 px lifts the selected icon. resetItemState sets it back to 0
                // when the holder is reused.
                marginLayoutParams.setMargins(0, -30, 0, 0);
                icon.setLayoutParams(marginLayoutParams);
            }

            BaseImageDecoder.hide(holder2.binding.thirdLabel);
            AppCompatTextView giftSendButton = holder2.binding.secondLabel;
            eg.c_2.D(giftSendButton, "giftSendButton");
            BaseImageDecoder.makeVisible(giftSendButton);

            holder2.binding.container.setBackgroundResource(R.drawable.gift_selected_bg);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        eg.c_2.E(parent, "parent");
        ItemBattleDetailBinding inflate = ItemBattleDetailBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battle_detail, parent, false));
        eg.c_2.D(inflate, "inflate(...)");
        return new GiftViewHolder(inflate);
    }
}
