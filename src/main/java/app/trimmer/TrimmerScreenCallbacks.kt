package app.trimmer

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.dialog.GalleryNavigator
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import java.lang.ref.WeakReference
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta

// The trimmer screen's callbacks that VideoTrimmerFragment makes (nowhere in the first commit; written from its calls).

/**
 * The screen's back press (the fragment registers it in onAttach as CollectFlowCoroutine(15, this)): the leave that
 * EditorArgumentProvider kind 4 does (the track result consumed, the volume reset, then the activity's back press).
 */
class CollectFlowCoroutine(@JvmField val kind: Int, @JvmField val fragment: VideoTrimmerFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        EditorArgumentProvider(fragment, 4).invoke()
    }
}

/**
 * The trim state as the screen follows it apart from the panels (TrimmerUiHandler kind 6): the clip put in the trimmer
 * has its strip's thumbnails loaded, and the times shown follow the mode.
 */
class TrimStateObserver(@JvmField val fragment: VideoTrimmerFragment) : Observer<TrimmerState> {
    override fun onChanged(value: TrimmerState) {
        val viewModel = fragment.viewModel
        if (value is Trimmer) viewModel.refreshRecordThumbs()
        viewModel.publishTimelineState()
    }
}

/**
 * The screen's observers of the position (0: the split's availability), the transitions list (1: the player takes
 * the transitions), the aspect (2: the player takes it) and the trimmer's edit mode (3: the timeline takes no touch
 * while a clip is in the trimmer).
 */
class TrimmerObserver(@JvmField val fragment: VideoTrimmerFragment, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.updateSplitAvailable()
            1, 2 -> viewModel.refreshPlayer()
            else -> fragment.requireBinding().trimmerTimelineView.setEnabledTouch(value != true)
        }
    }
}

/** The clips' thumbnails on the timeline (ThumbsCollector 0) and the sound's volume (CollectFlowCoroutine), while the screen is started. */
@Suppress("UNUSED_PARAMETER")
fun TrimmerFlowCollector(viewModel: VideoTrimmerViewModel, fragment: VideoTrimmerFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        launch { CollectFlowCoroutine(viewModel, fragment) }
        // The thumbnails' layout (ThumbnailLoadCallback kind 0) sizes the timeline's clips.
        launch { viewModel.clipsState.asFlow().collect { (it.take() as ResultVideoThumbsMeta?)?.let(fragment.binding.trimmerTimelineView::setThumbsMeta) } }
        viewModel.thumbsLiveDataMap.asFlow().collect(ThumbsCollector(fragment, 0))
    }

/** The trimmer strip's thumbnails (ThumbsCollector 1) and the player's progress (CollectFlowCoroutineB), while the screen is started. */
@Suppress("UNUSED_PARAMETER")
fun TrimmerStateCollector(viewModel: VideoTrimmerViewModel, fragment: VideoTrimmerFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    {
        launch { CollectFlowCoroutineB(viewModel, fragment) }
        viewModel.trimmerThumbsLiveData.asFlow().collect(ThumbsCollector(fragment, 1))
    }

/** The selected clip's added sound's volume, on the timeline's volume label. */
fun VideoTrimmerFragment.volumeChanged(volume: Float) {
    requireBinding().trimmerTimelineView.setVideoVolumeString("${(volume * 100).toInt()}%")
}

/** The player's position, on the trimmer strip while a clip is in it. */
fun VideoTrimmerFragment.onVideoProgressChanged(positionMs: Long) {
    if (viewModel.isTrimming()) requireBinding().singleTrimmerView.setPlayerPosition(positionMs)
}

/** The gallery navigator takes its host on each navigate, so the screen's registration has nothing to keep. */
@Suppress("UNUSED_PARAMETER")
fun GalleryNavigator.register(host: WeakReference<*>) {}

/**
 * The actions of setupTrimmerTimeline's confirmation (kinds 4 positive, 15 negative, 14 dismissed; the method has no
 * caller in the tree): the edit kept, the edit dropped, and the trim state followed again once the dialog is gone.
 */
class TrimmerValueProvider(@JvmField val fragment: VideoTrimmerFragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> fragment.viewModel.applyEdit()
            15 -> fragment.viewModel.handleState(Idle.instance)
            else -> fragment.observeTrimState()
        }
    }
}
