package app.sticker.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.ellatro.R

/**
 * The sticker picker's observers (missing; written from StickerPickerDialog): kind 1 shows the stickers loaded so
 * far in the grid, kind 2 a failed load's message and its retry button in place of the grid.
 */
class StickerPickerCallback(private val dialog: StickerPickerDialog, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = dialog.findCachedView(R.id.recyclerrxcsticker)
        val message = dialog.findCachedView(R.id.stickerSearch) as TextView?
        val retry = dialog.findCachedView(R.id.stickerRetryButton)
        when (kind) {
            1 -> {
                (dialog.lazyLoader as StickerAdapter).submitList(
                    (value as List<*>).map { StickerStatus.Success(it as app.editor4.Sticker) })
                list?.visibility = View.VISIBLE
                message?.visibility = View.GONE
                retry?.visibility = View.GONE
            }
            else -> if (value != null) {
                list?.visibility = View.GONE
                message?.setText(R.string.sticker_load_failed)
                message?.visibility = View.VISIBLE
                retry?.visibility = View.VISIBLE
            }
        }
    }
}
