/*
 * Forwards a caption row click to the adapter's onAction with the row item's data. Both index
 * branches do the same thing, so index does not change the result.
 */
package app.captions2;

import android.view.View;

import app.effects7.CheckableData;

import eg.c_2;

public final class ItemClickListener implements View.OnClickListener {
  public final CaptionsAdapter adapter;
  public final CheckableData item;
  public final int index;

  /**
   * A new instance is made on each bind, so it carries the item the row shows at that moment.
   */
  public ItemClickListener(CaptionsAdapter adapter, CheckableData item, int index) {
    this.index = index;
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View it) {
    switch (index) {
    case 0: {
      c_2.E(adapter, "this$0");
      c_2.E(item, "$item");
      adapter.onAction.invoke(item.data);
      break;
    }
    default: {
      c_2.E(adapter, "this$0");
      c_2.E(item, "$item");
      adapter.onAction.invoke(item.data);
      break;
    }
    }
  }
}
