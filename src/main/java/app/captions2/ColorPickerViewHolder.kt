/*
 * View holder for one color swatch in a picker. It shows the swatch color and marks it activated
 * when it matches the host's selected index.
 */
package app.captions2

import android.view.View
import app.dialog.ItemViewHolder
import camera.ActionCallback
import com.fenriro.android.sdk.ve.timeline.captions.CaptionsCheckableColorView
import app.media2.BaseImageDecoder
import androidx.core.content.ContextCompat

internal class ColorPickerViewHolder(
    private val host: IndexedListAdapter,
    view: View
) : ItemViewHolder(view) {

    init {
        BaseImageDecoder.setOnClick(view) { ActionCallback(host, 3).invoke(it) }
    }

    override fun bind(data: Any?) {
        val data1 = (data as Number).toInt()
        bindColor(data1)
    }

    fun bindColor(color: Int) {
        // The tag keeps the color resource id, not the resolved color value.
        x.tag = color

        (x as CaptionsCheckableColorView).color = (
            ContextCompat.getColor(x.context, color)
        )
        // If the color is absent from host.s(), indexOf gives -1, so the swatch is activated only
        // when selectedIndex is also -1.
        x.isActivated = (host.s()
            .indexOf(color) ==
                host.selectedIndex)
    }
}
