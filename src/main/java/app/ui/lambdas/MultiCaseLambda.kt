package app.ui.lambdas

import androidx.lifecycle.viewModelScope
import app.audio.selection.AudioTrimmerFragment2
import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.ellatro.core.data.audio.model.AudioStream
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's MultiCaseLambda (the full file is in pending/: its other cases reach Compose
 * and screens of other parts that don't compile yet). Here only cases 19 and 20, the sound list's and the search
 * results' row-bound callbacks, with the first-commit lines of those branches under the names the tree declares
 * (`c5.m_2` AudioTrimmerFragment2, `X4.u_2` FragmentAudioListBinding and its `b` list, `nextPageKey` the view
 * model's `currentPageToken`, `d5.e_2` its loadStreams; `X4.t_2` FragmentAudioLibraryBinding and its `f` results
 * list, `nextSearchPageKey` `searchNextPageToken`, `d5.k_2` its search); the first-commit file replaces this one
 * when it compiles.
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

      else -> throw IllegalStateException("case $caseIndex is in the pending first-commit file")
    }
  }
}
