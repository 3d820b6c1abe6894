/*
 * Binds a list of CoinsItem entries to ScoreRowBinding rows. onCreateViewHolder inflates one row
 * layout for every view type and wraps it in a GiftViewHolder. onBindViewHolder fills in the coins
 * and price, attaches a click listener built from the adapter, holder, item and row, and shows the
 * selection state from item.selected.
 */
package app.gifts2;


import app.animation2.ViewClickListener;
import app.draft.TransactionService;
import app.media2.BaseImageDecoder;
import app.ui.binding.ScoreRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import logging.ColorResources;

import shop.CoinsItem;

/**
 * RecyclerView adapter for the coins list.
 */
public final class GiftsListAdapter extends RecyclerView.Adapter {
  /**
   * Binding of the last row bound while its item was selected. Only onBindViewHolder writes it,
   * and it is not reset when a row binds unselected.
   */
  public ScoreRowBinding selectedHolder;

  /**
   * Must hold CoinsItem objects, because each bind casts the element at the given position.
   */
  public final List items;

  public final TransactionService clickListener;

  public GiftsListAdapter(List items, TransactionService clickListener) {
    Intrinsics.checkNotNullParameter(items, "coinsItem");
    this.items = items;
    this.clickListener = clickListener;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    GiftViewHolder typedHolder = (GiftViewHolder) holder;

    ColorResources.log("debug_new", s4_2.i("GiftsListAdapter ", position));

    final CoinsItem item = (CoinsItem) items.get(position);

    ScoreRowBinding binding = typedHolder.binding;

    // Set coins amount as row "label"
    binding.label.setText(item.coins);

    // Set price as row "caption"
    String priceCaption = "AED " + item.price;
    binding.caption.setText(priceCaption);

    View rowLayout = binding.root;

    // A new listener is made on every bind, so a recycled row never keeps the previous item's
    // listener.
    rowLayout.setOnClickListener(new ViewClickListener(this, typedHolder, item, rowLayout, 4));

    if (item.selected) {

      ImageView itemCheckedImageView = binding.icon;
      BaseImageDecoder.makeVisible(itemCheckedImageView);

      // Highlight the selected row
      rowLayout.setBackgroundResource(2131231608);

      selectedHolder = binding;
    } else {
      // Clear the selection state a recycled row may still show
      binding.icon.setVisibility(View.GONE);
      rowLayout.setBackgroundResource(2131231520);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ColorResources.log("debug_new", "GiftsListAdapter onCreateViewHolder");
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    ScoreRowBinding binding =
      ScoreRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558449, parent, false));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new GiftViewHolder(binding);
  }
}
