package app.ui.lambdas

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.app.ellatro.features.live.battle.view.MatchInviteDialog
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel

/*
 * The screens' and the libraries' members under the names the first commit's MultiCaseLambda calls (written from
 * it; each hands on to the built member of the same job, or to the served library's).
 */

// Cases 19 and 20: the sound list's and the search results' lists and page keys.
val FragmentAudioListBinding.b get() = recyclerView
val FragmentAudioLibraryBinding.f get() = searchResultsListView
fun RecyclerView.Adapter<*>.a() = itemCount
val AudioStreamViewModel.nextPageKey get() = currentPageToken
val AudioStreamViewModel.nextSearchPageKey get() = searchNextPageToken
fun AudioStreamViewModel.ioDispatcher() = Dispatchers.IO

// Case 26: the feed page's names (the built fragment's and view model's).
val ReelViewFragment.videoItems get() = items
val ReelViewFragment.loadMoreOffset get() = preloadCount
var ReelViewFragment.currentPage
    get() = orientation
    set(value) { orientation = value }
var ReelViewFragment.currentPlayerView
    get() = playerView
    set(value) { playerView = value }
fun ReelsViewModel.Companion.loadReels(model: ReelsViewModel, page: Int) = model.loadFeedPage(page)
fun ReelsViewModel.playerFor(current: Any?, preload: Any?) = startPlayback(current as VideoItem, preload as VideoItem?)

// Cases 21-24: the edit-profile pages' shared view model (the activity's, as their activityViewModels gives).
val Fragment.editProfileViewModel: Lazy<EditProfileViewModel>
    get() = lazy { ViewModelProvider(requireActivity())[EditProfileViewModel::class.java] }
val EditProfileViewModel.uiState get() = userDataFlow

// Cases 27, 28 and the last: the battle dialogs' view models.
val StartLiveMatchDialog.coHostingViewModel: Lazy<CoHostingViewModel>
    get() = lazy { ViewModelProvider(requireActivity())[CoHostingViewModel::class.java] }
val MatchInviteDialog.viewModel get() = getViewModel()
val CoHostingViewModel.isLoading get() = loading
fun StartMatchViewModel.session() = getSessionManager()
val StartMatchViewModel.uiState get() = coHosts
val StartMatchViewModel.requestState get() = starting

// Cases 2-4: Alignment's align on packed sizes (IntSize: width high, height low), as IntOffset packs its answer.
fun Alignment.Vertical.a(size: Int, space: Int) = align(size, space)
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection) = align(size, space, layoutDirection)
fun BiasAlignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(
        IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}

// Case 9: the sheet's anchored state (`c`) and its target value (`h`).
@OptIn(ExperimentalMaterial3Api::class)
class SheetTarget(private val state: SheetState) {
    val h get() = this
    val value get() = state.targetValue
}
@OptIn(ExperimentalMaterial3Api::class)
val SheetState.c get() = SheetTarget(this)

// Case 11: the snapshot flow's channel send; case 10: the recomposer's invalidation set add.
fun SendChannel<Any?>.l(element: Any?) = trySend(element)
fun MutableSet<Any?>.d(element: Any?) = add(element)

// Case 13: Modifier.then.
fun Modifier.k(other: Modifier) = then(other)

// Case 15: the compose view's content.
fun androidx.compose.ui.platform.AbstractComposeView.a(composer: androidx.compose.runtime.Composer, changed: Int) =
    K0.ContentCall.a(this, composer, changed)

// Case 16: the text inclusion strategy's test.
fun TextInclusionStrategy.g(textBounds: androidx.compose.ui.geometry.Rect, rect: androidx.compose.ui.geometry.Rect) =
    isIncluded(textBounds, rect)

// Cases 23 and 27: the pages whose view model is a plain property, read as the first commit's lazy value.
val EditProfileViewModel.value get() = this
val CoHostingViewModel.value get() = this
