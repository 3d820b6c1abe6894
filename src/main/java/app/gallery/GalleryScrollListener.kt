/*
 * Asks the view model to validate the grid's visible items when scrolling stops or settles.
 */
package app.gallery

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GalleryScrollListener(private val fragment: GalleryFragment) : RecyclerView.OnScrollListener() {

    /**
     * Starts at DRAGGING, so the first drag is ignored, and only a change of state does any work;
     * IDLE followed by IDLE loads once.
     */
    private var lastScrollState = RecyclerView.SCROLL_STATE_DRAGGING

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == lastScrollState) return
        lastScrollState = newState

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE,
            RecyclerView.SCROLL_STATE_SETTLING,
            -> {
                val lm = recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItem = lm.findFirstVisibleItemPosition()
                val lastVisibleItem = lm.findLastVisibleItemPosition()

                val visibleRange = firstVisibleItem..lastVisibleItem

                // Either end is NO_POSITION when no item is laid out, as in an empty grid, and
                // then nothing loads; first 12 and last 29 give the range 12..29.
                if (firstVisibleItem != RecyclerView.NO_POSITION
                    && lastVisibleItem != RecyclerView.NO_POSITION
                ) {
                    fragment.viewModel.loadVisibleRange(visibleRange)
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {}
        }
    }
}
