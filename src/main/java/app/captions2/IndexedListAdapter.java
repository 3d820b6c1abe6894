package app.captions2;

import D3.C0_2;

import app.captions.CaptionsEventHandler;
import app.media2.BaseImageDecoder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eg.c_2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexedValue;

import app.animation2.u_2;

import kotlin.jvm.functions.Function1;

public final class IndexedListAdapter extends u_2 {
  public final int horizontalMargin;
  public final Function1 onSelect;
  /**
   * -1 means no row has been highlighted yet.
   */
  public int selectedIndex;

  /**
   * Adapter for a list of int items with one highlighted position.
   *
   * horizontalMargin is applied to the left and right side of each item.
   */
  public IndexedListAdapter(int horizontalMargin, CaptionsEventHandler onSelect) {
    super(ItemDiffCallbacks.DIFF_CALLBACK);
    this.horizontalMargin = horizontalMargin;
    this.onSelect = onSelect;
    this.selectedIndex = -1;
  }

  /**
   * Highlights the item whose value equals the given id, or the first item if none matches.
   */
  public final void selectColor(int idToFind) {
    List currentList = s();
    c_2.D(currentList, "currentList");

    IndexedValue foundItem = null;

    Iterator iterator = kotlin.collections.CollectionsKt.withIndex((Iterable) currentList).iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      Integer id = (Integer) ((IndexedValue) next).getValue();

      // The first item whose value equals idToFind wins. With no match, or an empty list, index 0
      // is highlighted.
      if (id != null && id == idToFind) {
        foundItem = (IndexedValue) next;
        break;
      }
    }

    int newIndex = foundItem != null ? foundItem.getIndex() : 0;
    int oldIndex = this.selectedIndex;

    // On the first selection nothing was highlighted, so there is no previous row to pass to e.
    if (oldIndex > -1) {
      notifyItemChanged(oldIndex);
    }

    this.selectedIndex = newIndex;
    notifyItemChanged(newIndex);
  }

  /** The highlighted colour (written from the captions sheet's call): the item at selectedIndex. */
  public final int getCheckedColor() {
    return ((Number) s().get(this.selectedIndex)).intValue();
  }

  @Override
  public final void h(C0_2 holder, int position) {
    ColorPickerViewHolder colorHolder = (ColorPickerViewHolder) holder;
    Object color = s().get(position);
    c_2.D(color, "currentList[position]");
    colorHolder.bindColor(((Number) color).intValue());
  }

  @Override
  public final C0_2 j(RecyclerView parent, int viewType) {
    c_2.E(parent, "parent");

    View view = LayoutInflater.from(parent.getContext())
        .inflate(2131558621, parent, false);
    c_2.D(view, "view");

    // The same margin goes on the left and right. Top and bottom stay 0.
    int margin = this.horizontalMargin;
    BaseImageDecoder.updateViewMargins(view, margin, 0, margin, 0, 10);

    return new ColorPickerViewHolder(this, view);
  }
}
