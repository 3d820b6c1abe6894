/*
 * Shows poll types as a grid of square cells. Each cell is inflated from one layout, forced to
 * itemWidth by itemWidth, and bound to the PollType at its position through
 * InteractionIconViewHolder. The view holder receives the adapter itself, from which it can reach
 * onSelect.
 */
package appearance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.editor4.PollType;
import app.recycler.ListAdapterBase;
import app.ui3.UiHelpersKt;
import camera.ActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppearanceGridAdapter extends ListAdapterBase {

  public final int itemWidth;
  public final Function1 onSelect;
  /**
   * Elements must be PollType values, because binding casts each one; any other element throws
   * ClassCastException.
   */
  public final List items;

  public AppearanceGridAdapter(ArrayList items, ActionCallback onSelect, int itemWidth) {
    this.itemWidth = itemWidth;
    this.items = items;
    this.onSelect = onSelect;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    InteractionIconViewHolder iconHolder = (InteractionIconViewHolder) holder;
    iconHolder.bindData((PollType) this.items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
    Intrinsics.checkNotNullParameter(recyclerView, "parent");
    Context context = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    // The view is inflated with attachToRoot false so that RecyclerView can add it itself.
    View inflate = UiHelpersKt.getLayoutInflater(context).inflate(2131558599, recyclerView, false);

    // These layout params replace whatever the inflated layout declared, making every cell a
    // square of itemWidth pixels.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemWidth);
    inflate.setLayoutParams(layoutParams);

    return new InteractionIconViewHolder(this, inflate);
  }

}
