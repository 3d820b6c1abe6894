package app.sticker.ui

import androidx.recyclerview.widget.GridLayoutManager

/** The sticker grid's spans (missing; written from DialogShowListener case 13): a header row takes the whole width. */
class GridSpanSizeLookup(private val dialog: StickerPickerDialog, private val layoutManager: GridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if ((dialog.lazyLoader as StickerAdapter).getItemViewType(position) == 3) layoutManager.spanCount else 1
}
