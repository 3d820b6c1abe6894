package app.ui.lambdas

import androidx.lifecycle.viewModelScope
import app.audio.selection.AudioTrimmerFragment2
import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.ellatro.core.data.audio.model.AudioStream
import kotlin.jvm.internal.Lambda
import androidx.media3.ui.PlayerView
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's MultiCaseLambda (the full file is in pending/: its other cases reach Compose
 * and screens of other parts that don't compile yet). Here only cases 19 and 20, the sound list's and the search
 * results' row-bound callbacks, with the first-commit lines of those branches under the names the tree declares
 * (`c5.m_2` AudioTrimmerFragment2, `X4.u_2` FragmentAudioListBinding and its `b` list, `nextPageKey` the view
 * model's `currentPageToken`, `d5.e_2` its loadStreams; `X4.t_2` FragmentAudioLibraryBinding and its `f` results
 * list, `nextSearchPageKey` `searchNextPageToken`, `d5.k_2` its search); and case 26, the feed page's bind (the
 * feed's names: `videoItems` the fragment's `items`, `loadMoreOffset` its `preloadCount`, `currentPage` its page
 * counter `orientation`, `currentPlayerView` its `playerView`, the view model's `pendingRequests` its preload
 * `pendingJobs`, `loadReels` its `loadFeedPage`, `playerFor` its `startPlayback`); the first-commit file replaces
 * this one when it compiles.
 *
 * Single [Function2] implementation shared by many call sites. [caseIndex] selects
 * which lambda body runs; [primary] holds the captured value that body works on.
 */
class MultiCaseLambda(@JvmField val primary: Any?, @JvmField val caseIndex: Int) :
  Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Next-page loading is triggered when the shown position reaches the adapter size minus a
   * margin: 5 for case 19, 3 for search. With 20 items, position 15 triggers case 19. A null
   * adapter counts as 0, giving -5, so it never matches.
   */
  fun audioStreamItemShown(position: Int, stream: AudioStream) {
    when (caseIndex) {
      19 -> {
        val fragment = primary as AudioTrimmerFragment2
        val count =
          ((fragment.binding as FragmentAudioListBinding).recyclerView.adapter?.itemCount ?: 0) - 5
        // A load is started only while a next-page key exists, which stops fetching after the last
        // page.
        if (position == count && fragment.viewModel.currentPageToken != null) {
          val model = fragment.viewModel
          val audioType = fragment.audioType
          model.viewModelScope.launch(Dispatchers.IO) { model.loadStreams(audioType) }
        }
      }

      20 -> {
        val fragment = primary as AudioSelectionFragment
        val count =
          ((fragment.binding as FragmentAudioLibraryBinding).searchResultsListView.adapter?.itemCount ?: 0) - 3
        if (position == count && fragment.viewModel.searchNextPageToken != null) {
          val model = fragment.viewModel
          model.searchJob = model.viewModelScope.launch(Dispatchers.IO) { model.search("") }
        }
      }

      else -> throw IllegalStateException("case $caseIndex is in the pending first-commit file")
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      19 -> {
        audioStreamItemShown((p1 as Number).toInt(), p2 as AudioStream)
        return Unit
      }

      // Case 20 takes the search branch of audioStreamItemShown.
      20 -> {
        audioStreamItemShown((p1 as Number).toInt(), p2 as AudioStream)
        return Unit
      }

      26 -> {
        val playerView = p1 as PlayerView
        val pageIndex = (p2 as Number).toInt()
        val reelsFragment = primary as ReelViewFragment
        reelsFragment.currentPosition = pageIndex
        val items = reelsFragment.items
        // This throws if pageIndex is outside videoItems.
        val currentVideo = items[pageIndex]
        val lastThreshold = items.size - reelsFragment.preloadCount
        // Loading more happens on reaching size minus loadMoreOffset with at least pageSize items,
        // or whenever 2 or more requests are pending. With 20 items and an offset of 5, index 15
        // triggers it.
        if (pageIndex == lastThreshold && items.size >= reelsFragment.pageSize ||
          reelsFragment.viewModel.pendingJobs.size >= 2) {
          // currentPage is increased before loadReels, so the request uses the new page number.
          reelsFragment.orientation += 1
          val reload = reelsFragment.orientation
          reelsFragment.viewModel.loadFeedPage(reload)
        }
        val nextIndex = pageIndex + 1
        // The following item is passed along for preloading; on the last item preload is null.
        val preload =
          if (nextIndex < items.size) items[nextIndex] else null
        reelsFragment.playerView = playerView
        val player = reelsFragment.viewModel.startPlayback(currentVideo as VideoItem, preload as VideoItem?)
        playerView.setPlayer(player)
        return Unit
      }

      else -> throw IllegalStateException("case $caseIndex is in the pending first-commit file")
    }
  }
}
