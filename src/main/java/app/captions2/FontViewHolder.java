/*
 * Draws one font row: the item view, cast to AppCompatTextView, shows the font's name in its own
 * typeface. It is activated when the font's position in the adapter's list equals selectedIndex.
 */
package app.captions2;

import app.dialog.ItemViewHolder;
import app.media2.BaseImageDecoder;
import camera.ActionCallback;
import text.overlay.TextOnVideoTypeface;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

public final class FontViewHolder extends ItemViewHolder {
  public final FontAdapter adapter;

  public FontViewHolder(FontAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    LinkedHashMap map = new LinkedHashMap();
    BaseImageDecoder.setOnClick(itemView, new ActionCallback(adapter, 4));
  }

  @Override
  public final void bind(Object item) {
    bindFont((TextOnVideoTypeface) item);
  }

  public final void bindFont(TextOnVideoTypeface item) {
    View view = this.x;
    view.setTag(item);
    AppCompatTextView textView = (AppCompatTextView) view;
    textView.setTypeface(item.typeface);
    textView.setText(item.name);
    FontAdapter adapter = this.adapter;
    // indexOf returns the first equal entry, so with duplicate fonts only the first copy can
    // match.
    boolean isSelected = adapter.s().indexOf(item) == adapter.selectedIndex;
    textView.setActivated(isSelected);
  }
}
