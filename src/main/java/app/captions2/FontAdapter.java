/*
 * Lists fonts as text rows, each drawn by a FontViewHolder that keeps this adapter so it can
 * compare a row's position with selectedIndex.
 */
package app.captions2;

import D3.C0_2;

import app.captions.CaptionsEventHandler;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.t_2;

import eg.c_2;

import app.animation2.u_2;

import text.overlay.TextOnVideoTypeface;

import kotlin.jvm.functions.Function1;

public final class FontAdapter extends u_2 {
  public final Function1 onSelect;
  /**
   * Position of the activated font in the list, -1 until set. It is only read while binding, so
   * writing it redraws nothing by itself.
   */
  public int selectedIndex;

  /**
   * Adapter for displaying a list of fonts as selectable text items.
   * The item at selectedIndex is shown as activated.
   */
  public FontAdapter(CaptionsEventHandler onSelect) {
    super(new t_2(8));
    this.onSelect = onSelect;
    this.selectedIndex = -1;  // -1 indicates no selection initially
  }

  @Override
  public final C0_2 j(RecyclerView parent, int viewType) {
    c_2.E(parent, "parent");
    View view = LayoutInflater.from(parent.getContext())
        .inflate(2131558588, parent, false);
    c_2.D(view, "view");
    return new FontViewHolder(this, view);
  }

  @Override
  public final void h(C0_2 holder, int position) {
    FontViewHolder fontHolder = (FontViewHolder) holder;
    Object item = s().get(position);
    c_2.D(item, "currentList[position]");
    TextOnVideoTypeface typefaceItem = (TextOnVideoTypeface) item;
    // Binding is handed to the holder's bindFont with the item cast to TextOnVideoTypeface.
    fontHolder.bindFont(typefaceItem);
  }
}
