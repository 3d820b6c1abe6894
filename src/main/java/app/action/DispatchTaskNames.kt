package app.action

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dialog.BaseFragment
import app.dialog.OneShotValue
import app.dialog.PopupFactory
import app.editor.EditorEventHandler
import app.editor.EditorFragment
import app.editor.EditorViewModel
import app.editor.RestoreEditorStateJob
import app.editor2.EditorActions
import app.editor3.ArEffectsViewModel
import app.editor3.SerializedEditorEffects
import app.editor4.EditorEffectController
import app.editor4.SerializableColorParams
import app.effects.frame.VideoRecordRange
import app.effects7.CheckableData
import app.haptics.DialogStrings
import app.session.SessionProvider
import app.session.SessionState
import app.trimmer.PipVolumeParams
import app.trimmer.TrimmerState
import app.trimmer.VideoData2
import app.trimmer.VideoTrimmerFragment
import app.trimmer.VideoTrimmerViewModel
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import editor.text.BaseTextEditorFragment
import kotlinx.coroutines.launch

// DispatchTask's members under the first commit's short names (R8's for the fragment library and for the screens its
// kinds act on), each handing straight on to the built member it stands for.

// The fragment library (kinds 1, 4, 7, 11-13, 15).
internal fun Fragment.D() = activity
internal fun Fragment.E() = childFragmentManager
internal fun Fragment.I() = parentFragmentManager
internal fun Fragment.r0() = requireContext()
internal fun Fragment.s0() = requireView()
internal fun FragmentManager.E(tag: String) = findFragmentByTag(tag)
internal fun FragmentManager.S() = popBackStack()
internal fun FragmentManager.G() = backStackEntryCount

/** The manager's back dispatcher (private in the library): its host activity's, found through a fragment it holds. */
internal val FragmentManager.g: OnBackPressedDispatcher?
    get() = fragments.firstNotNullOfOrNull { it.activity }?.onBackPressedDispatcher

internal fun <T> LiveData<T>.d(): T? = value

/** The interaction screen's editor (kind 13): its onClear. */
internal fun BaseFragment.B0() {
    (this as? EditorFragment)?.onClear()
}

// The text editor (kind 14).
internal var BaseTextEditorFragment.e1: Boolean
    get() = textChanged
    set(value) {
        textChanged = value
    }
internal fun BaseTextEditorFragment.K0() = applyEdit()
internal fun BaseTextEditorFragment.J0() = discardEdit()

// The editor screen (kind 12).
internal fun EditorFragment.C0(id: Int) = findViewCached(id)
internal fun EditorFragment.E0() = viewModel
internal fun EditorFragment.H0(type: DialogStrings, onPositive: Function0<*>, onNegative: Function0<*>) =
    showEditorSheet(type, { onPositive.invoke() }, { onNegative.invoke() })
/** The timeline panels' cancel (modes 102, 103, 108): the editor's action handler's onCancel. */
internal val EditorFragment.a1: EditorActions get() = EditorEventHandler(this)
internal fun EditorActions.a() = onCancel()
internal val EditorOverlayView.b0 get() = interactionLocked
internal fun EditorOverlayView.n() = discardEditorChanges()
internal val EditorViewModel.q1 get() = sessionStateFlow
internal val EditorViewModel.b0 get() = effectsRepository
/**
 * The session is a draft's, opened or saved (the current draft linked to its parent, as prepareDraft and the draft's
 * opening leave it; its saved effects are what the back press compares with); the reset that a leave runs
 * (createNewSession) ends it.
 */
internal fun EditorViewModel.A() = hasDraftChanges()
/**
 * Set once the editor is being left (onLeaveEditor, the leave actions' first step, clears isStarted): the back press that
 * the leave hands on then resets the session keeping the camera's track and steps back.
 */
internal val EditorViewModel.Y0: Any? get() = if (isStarted) null else this
internal val EditorViewModel.a1 get() = sessionId
internal fun EditorViewModel.u() = hasPendingEdits()
/** The editor reset to a new session that keeps the camera's track (RestoreEditorStateJob, on the view model's scope). */
internal fun EditorViewModel.C() {
    viewModelScope.launch { RestoreEditorStateJob(this@C, null).invoke(this, null) }
}
internal val EditorViewModel.i0 get() = sessionProvider
internal val EditorViewModel.P0 get() = activeEffects
internal val EditorViewModel.S get() = sessionHelper
internal val EditorViewModel.R get() = arEffectHandler
internal val EditorViewModel.m0: PopupFactory get() = leaveDialog
internal fun PopupFactory.a(view: android.view.View, anchor: android.view.View, first: Function0<*>, second: Function0<*>) =
    createPopup(view, anchor, first, second)
/** The applied AR effect; none chosen yet is the list's empty effect (as applyCurrentEffect reads a null one). */
internal val ArEffectsViewModel.h get() = currentEffect ?: defaultEffect()
internal val SessionProvider.b get() = state
internal val SessionState.b get() = pendingEffects
internal val EditorEffectController.d get() = state
internal fun EditorEffectController.d() = hasItems()
/** The editor's music as the session file keeps it (SerializableMusicEffectParams, as DecodeUtils reads them back), for the draft compare. */
internal val EditorEffectController.e get() = musicEffects.filterIsInstance<EditorMusicEffect>().map {
    SerializableMusicEffectParams(it.uuid, it.sourceUri, it.playUri, it.equalizerEffect?.filterGraph, it.effectDurationMs, it.startOnSourceMs,
        it.startOnTimelineMs, it.volume, it.timelineIndex, it.sourceTitle, it.sourceDurationMs, it.type, it.normalSpeedEffectDurationMs,
        it.initialUri, it.sourceArtist, it.fadeEffect)
}
internal val EditorEffectController.f get() = originalVolume
internal val SerializedEditorEffects.a get() = color
internal val SerializedEditorEffects.b get() = videoVolume
internal val SerializedEditorEffects.d get() = musicEffects
internal val SerializedEditorEffects.e get() = objectEffects
internal val SerializedEditorEffects.f get() = visualEffects
internal val SerializableColorParams.a get() = title

// The trimmer screen (the last kind).
internal fun VideoTrimmerFragment.E0() = viewModel
internal fun VideoTrimmerFragment.H0(type: DialogStrings) = setupTrimmerTimeline(type)
/** The screen's observer of the track result (none is registered on it, so its removal changes nothing). */
internal val VideoTrimmerFragment.f1: Lazy<Observer<Any?>> get() = lazyOf(Observer { })
internal val VideoTrimmerViewModel.x0 get() = trimStateLiveData
internal fun VideoTrimmerViewModel.K(aspect: com.fenriro.sdk.ve.data.aspect.AspectSettings) = applyAspect(aspect)
internal fun VideoTrimmerViewModel.w() = getDefaultAspect()
internal fun VideoTrimmerViewModel.N(state: TrimmerState) = handleState(state)
internal val VideoTrimmerViewModel.r0 get() = timelineState
internal val VideoTrimmerViewModel.F0 get() = clipListLiveData
internal val VideoTrimmerViewModel.v0 get() = selectedClipLiveData
/** The timeline position of [clip]'s start plus [offset]. */
internal fun VideoTrimmerViewModel.x(offset: Long, clip: VideoRecordRange) =
    offset + VideoTrimmerViewModel.durationBefore(getClips(), clip.mediaId)
internal val VideoTrimmerViewModel.d1 get() = playbackPositionState.value ?: 0L
internal val VideoTrimmerViewModel.N0 get() = recordedClip
internal fun VideoTrimmerViewModel.T(range: android.util.Range<Long>, position: Long, seek: Boolean, fromUser: Boolean) =
    onTrimRangeChanged(range, position, seek, fromUser)
internal val VideoTrimmerViewModel.z0 get() = playerState
/** Where the preview goes back to after the trim window: the trimmed clip's start. */
internal val VideoTrimmerViewModel.c1 get() = recordedClip?.let { VideoTrimmerViewModel.durationBefore(getClips(), it.mediaId) } ?: 0L
/** A single clip is on the timeline (its reset is then asked for alone). */
internal val VideoTrimmerViewModel.i0 get() = getClips().size == 1
internal fun VideoTrimmerViewModel.v() = getClips()
/** The clips as the trimmer opened with them. */
internal val VideoTrimmerViewModel.Q0 get() = transitionClips
internal val VideoTrimmerViewModel.H0 get() = listener
/** The sound levels now: the clips' own at full, the added sound's as the selected clip has it. */
internal val VideoTrimmerViewModel.n0 get() = VolumeLevels(1f, selectedClip?.additionalAudioSourceVolume ?: 1f)
internal val VideoTrimmerViewModel.C0 get() = trackLoadState
internal fun VideoTrimmerViewModel.O(cancel: Boolean) = cancelAudioCheck(cancel)
internal fun VideoTrimmerViewModel.q() = resetVolume()
internal val PipVolumeParams.x get() = originalVolume
internal val PipVolumeParams.y get() = originalAvailable
internal val PipVolumeParams.R get() = additionalVolume
internal val PipVolumeParams.S get() = additionalAvailable
internal val VideoData2.a: List<Any?> get() = ranges
internal val VideoData2.b: List<Any?> get() = transitions
internal val CheckableData.a get() = data
internal val CheckableData.b get() = checked
internal var OneShotValue.b: Boolean
    get() = consumed
    set(value) {
        consumed = value
    }
internal val VideoRecordRange.U get() = playFromMs
internal val VideoRecordRange.V get() = playToMs

/** The sound levels the trimmer's volume settings are compared with: `f` the clips' own, `g` the added sound's. */
internal class VolumeLevels(@JvmField val f: Float, @JvmField val g: Float)
