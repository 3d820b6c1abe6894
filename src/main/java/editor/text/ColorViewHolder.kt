/*
 * Binds a single color swatch: it stores the color resource id as the view's tag, paints the
 * swatch, and marks it activated when its color sits at the adapter's selected position. A tap
 * sends the tagged id to the adapter.
 */
package editor.text

import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.ItemViewHolder
import com.fenriro.android.sdk.ve.timeline.captions.CaptionsCheckableColorView as CheckableColorView
import views.setOnClick

class ColorViewHolder(private val adapter: SessionConfigCallback, view: View) : ItemViewHolder(view) {
  init {
    // The clicked view carries its color id as tag (see bindColor).
    view.setOnClick { clicked ->
        adapter.onItemClicked(clicked.tag as Int)
    }
  }

  override fun bind(item: Any?) {
    bindColor((item as Number).toInt())
  }

  fun bindColor(colorId: Int) {
    with(itemView) {
      tag = colorId
      val color = ContextCompat.getColor(context, colorId)
      with(this as CheckableColorView) {
        this.color = color
      }
      // indexOf finds only the first match, so a duplicate color further down the list is never
      // shown as selected.
      isActivated = adapter.currentList.indexOf(colorId) == adapter.selectedPosition
    }
  }
}
