/*
 * Shows sticker and header items in a RecyclerView and diffs list updates with
 * DeviceStateCallback. getItemViewType turns each item's class into a type code, and
 * onCreateViewHolder builds the matching holder. Only sticker holders are bound, so headers keep
 * their inflated layout unchanged.
 */
package app.sticker.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.editor4.StickerEffectCreationParams
import com.app.ellatro.R
import app.camera2.ClickHandler
import app.haptics.ImageLoader
import app.ui3.layoutInflater

class StickerAdapter(
    val imageLoader: ImageLoader,
    val onStickerSelected: (StickerEffectCreationParams?) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DeviceStateCallback) {

    /**
     * Edge length in pixels given to each new sticker cell. Set it before cells are created,
     * because existing holders keep their size and the default 0 makes the cells empty.
     */
    var itemSize = 0

    /**
     * A single listener instance that every sticker cell receives when it is bound.
     */
    val clickListener = ClickHandler(this, 5)

    /**
     * Success gives 1 and CollectionSizes gives 3, and onCreateViewHolder must use the same codes.
     */
    override fun getItemViewType(position: Int): Int =
        when (currentList[position] as StickerStatus) {
            is StickerStatus.Success -> 1
            is CollectionSizes -> 3
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GifStickerViewHolder -> holder.bindSticker(currentList[position] as StickerStatus.Success)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = parent.context.layoutInflater.inflate(R.layout.item_sticker, parent, false)
                view.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
                GifStickerViewHolder(this, view as ImageView)
            }

            3 -> HeaderViewHolder(
                parent.context.layoutInflater.inflate(R.layout.item_sticker_header, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown view type of sticker view holder")
        }
    }
}
