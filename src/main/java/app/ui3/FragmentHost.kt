package app.ui3

import androidx.recyclerview.widget.RecyclerView
import app.sticker.ui.StickerPickerDialog

/**
 * The sticker list's scroll listener (missing; written from StickerPickerDialog, kind 3): at the list's end the
 * next page of the search is loaded.
 */
class FragmentHost(private val dialog: StickerPickerDialog, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            dialog.viewModel.loadNextPage()
        }
    }
}
