package app.sticker.ui

import app.editor4.Sticker

/**
 * Missing from the first commit, written from its callers (StickerAdapter, GifStickerViewHolder): an entry of the
 * sticker picker's list, a found sticker or the list's header row.
 */
sealed interface StickerStatus {
    data class Success(val sticker: Sticker) : StickerStatus
}

/** The header row of the sticker list (StickerAdapter's view type 3). */
object CollectionSizes : StickerStatus

/** The sticker list's diff: the same sticker id is the same row, equal entries need no rebinding. */
object DeviceStateCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is StickerStatus.Success && newItem is StickerStatus.Success) oldItem.sticker.id == newItem.sticker.id
        else oldItem === newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** The header row's holder: it binds nothing. */
class HeaderViewHolder(view: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
