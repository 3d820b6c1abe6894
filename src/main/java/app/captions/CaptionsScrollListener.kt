/*
 * Keeps the caption list in step with playback: a drag pauses playback, and when a drag comes to
 * rest it seeks to the first fully visible caption and resumes. onScrolled updates the selected
 * caption on every scroll step. scrollState keeps the last state other than settling, so a fling
 * ending (dragging, settling, idle) still counts as a drag ending.
 */
package app.captions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import captions2.CaptionsData

internal class CaptionsScrollListener(
    fragment: CaptionsBottomSheet
) : RecyclerView.OnScrollListener() {

    val fragment = fragment
    /**
     * Holds -1 until the first state change arrives.
     */
    var scrollState = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == 1) { // SCROLL_STATE_DRAGGING
            fragment.viewModel.playCaptions(false)
        } else if (scrollState == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val vm = fragment.viewModel
            var position = layoutManager.findFirstCompletelyVisibleItemPosition()
            val captionLiveData = vm.captionsLiveData.value
            captionLiveData?.let { captionList ->
                position = if (position == RecyclerView.NO_POSITION) {
                    vm.captionsLiveData.value?.size?.minus(1) ?: position
                } else {
                    position
                }
                captionList.getOrNull(position)?.let { checkable ->
                    vm.seekToCaption((checkable.data as CaptionsData).startTime.toInt())
                }
            }
            // Playback resumes even if the caption list was null and no seek happened.
            fragment.viewModel.playCaptions(true)
        }
        // Settling is skipped so that the idle after a fling still sees dragging as the previous
        // state.
        if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
            scrollState = newState
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val vm = fragment.viewModel
        var position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val captionLiveData = vm.captionsLiveData.value
        captionLiveData?.let { captionList ->
            position = if (position == RecyclerView.NO_POSITION) {
                vm.captionsLiveData.value?.size?.minus(1) ?: position
            } else {
                position
            }
            captionList.getOrNull(position)?.let { checkable ->
                vm.updateCaptionSelection(checkable.data as CaptionsData)
            }
        }
    }
}
