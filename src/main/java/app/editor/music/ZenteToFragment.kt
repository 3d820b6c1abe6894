/*
 * Runs the music and voice editing screen. When the view is created it attaches the view model's
 * player to a surface, wires the timeline, playback and recording widgets and the action-button
 * list, and subscribes to the view model's streams for as long as the view lives; when the view is
 * destroyed it detaches the player. Input flows one way: widget callbacks and the volume-listener
 * methods call into the view model, which updates the repository and effect list and pushes
 * effects to the player whenever one exists. Views are reached through an id-keyed cache that is
 * emptied in onDestroyView, so later lookups query the current view again.
 */
package app.editor.music

import app.zenteto.AddTrackAction as AddMusicAction
import app.zenteto.DeleteAction
import app.zenteto.EditorAction
import app.zenteto.EffectsAction as PickTrackAction
import app.zenteto.AddVoiceRecordingAction as RecordVoiceAction
import app.zenteto.EditAction as SplitAction
import app.zenteto.MusicEffectHolder as VoiceTimerAnimationProvider
import app.zenteto.VolumeAction
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import app.timeline.editor.TimelineEffectEditorActionButton
import app.editor5.EffectsUtils.withVolume
import app.ui3.setOnClick as setClickAction
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import app.effects6.appDispatchers
import app.editor.music.ZenteToViewModel as BaseEditorViewModel
import app.editor.music.ZenteToViewModel as EditorViewModel
import app.sticker.flow.EffectsAdapter as ListAdapterBase
import app.calrolia.EditorTimelineCallback as TimelineActionHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.collect.EffectBoardAdapterHolder as CancelClickListener
import messages.statusMessage
import app.effects7.TrackDataValidator as DefaultTrackValidator
import app.effects7.LoadStatus
import app.effects7.MusicTrack
import app.effects7.VoiceRecordingCallback as TimerAnimationProvider
import app.action.DispatchTask as BackPressedHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.effects.controller.PlaybackListener as DefaultEditorPlayer
import app.input.CallbackAdapter as ResultHandlers
import app.effects.frame.VideoRangeList as EffectsViewState
import app.editor4.TimelineViewProvider
import app.ui3.UiHelpersKt.showSnackbarText as showMessage
import app.trimmer.PlaybackListener as AdvancedVolumeListener
import app.calrolia.observeNonNull as observeWith
import app.editor.music.EditorAction as EditorScreen
import app.editor.music.ZenteToActionHandler as ZenteToActions
import app.editor.music.ZenteToEventObserver as ZenteToObservers
import app.editor.music.EffectsResetAction as ZenteToInitializers
import app.sticker.flow.StickerCollectCoroutine as ZenteToStateCollector
import com.app.ellatro.R

class ZenteToFragment : BaseFragment(), AdvancedVolumeListener {

    /**
     * Resolved on first use, and every access goes through getViewModel.
     */
    private val viewModel: Lazy<EditorViewModel> = viewModel()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread,
     * as it does from onViewCreated on the main thread.
     */
    @JvmField val effectsState: Lazy<EffectsViewState> = lazy(LazyThreadSafetyMode.NONE, ZenteToInitializers(this, 1) as () -> EffectsViewState)
    /**
     * Assigned in init because AndroidX requires result launchers to be registered before the
     * fragment is created.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<String>
    val playbackCallback = CancelClickListener(this, 1)
    val voiceRecordingCallback = VoiceRecordingStarter(this)

    /**
     * Starts with no items; updateTabs supplies the buttons.
     */
    @JvmField val timelineAdapter = ListAdapterBase(emptyList<Any>(), ZenteToActions(this, 8))

    /**
     * Registered in onAttach with this fragment as lifecycle owner, so the dispatcher drops it
     * once the fragment is destroyed.
     */
    val backPressedCallback: OnBackPressedCallback

    override val layoutResId: Int

    /**
     * Yields one view, or an empty sequence when the lookup returns null, for example before the
     * view exists.
     */
    override val titleViews: Sequence<View>
        get() = arrayOf<View?>(findViewCached(2131363344) as ConstraintLayout?).asSequence().filterNotNull()


    init {
        activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), ResultHandlers(this, 26))
        backPressedCallback = BackPressedHandler(6, this)
        layoutResId = 2131558562
    }

    /**
     * Holds strong references to views of the current hierarchy only; clearViewCache in
     * onDestroyView keeps it from outliving that hierarchy.
     */
    val map = LinkedHashMap<Int, View>()

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun discardEffects(fragment: ZenteToFragment) {
            fragment.getViewModel().applyEffects(emptyList<Any>(), false)
            fragment.parentFragmentManager.popBackStack()
        }
    }

    // Looks a view up by id once and keeps it in the cache.
    override fun findViewCached(i: Int): View? {
        val cached = this.map[i]
        if (cached != null) {
            return cached
        }
        // A missing root or id returns null without caching, so a later call looks again instead
        // of remembering the miss.
        val root = this.getView() ?: return null
        val view = root.findViewById<View>(i) ?: return null
        this.map[i] = view
        return view
    }

    fun getViewModel(): EditorViewModel {
        return this.viewModel.value
    }

    /**
     * Null is ignored. The track's uri is checked against the configured maxDurationMs; a status
     * other than ACCEPTABLE shows a snackbar only when statusMessage gives text, otherwise nothing
     * is shown.
     */
    fun onEffectSelected(effect: MusicTrack?) {
        if (effect != null) {
            val validator = this.getViewModel().trackDataValidator
            val uri = effect.uri
            val maxDuration = this.getViewModel().zenteToConfig.maxDurationMs
            val status = validator.validate(uri, maxDuration)
            if (status != LoadStatus.ACCEPTABLE) {
                val text = statusMessage(status, requireContext())
                if (text != null) {
                    val layout = findViewCached(2131362391) as CoordinatorLayout
                    showMessage(layout, text)
                }
            } else {
                val editorViewModel = this.getViewModel()
                // Runs on viewModelScope with the io dispatcher, so adding the track continues
                // even if this fragment's view goes away.
                editorViewModel.viewModelScope.launch(
                    appDispatchers.io,
                    block = AddTrackEffectCoroutine(editorViewModel, effect)
                )
            }
        }
    }

    /**
     * Buttons keep a fixed order: add music, record voice, volume, the optional pick action,
     * split, delete. PickTrackAction is included only when actionsProvider has items.
     */
    fun updateTabs(z: Boolean) {
        val config = this.getViewModel().actionsProvider
        val actions = arrayListOf<EditorAction>(AddMusicAction(), RecordVoiceAction(), VolumeAction())
        if (config.items.isNotEmpty()) {
            actions.add(PickTrackAction())
        }
        actions.add(SplitAction())
        actions.add(DeleteAction())
        // With z true the flag is set only for enabledMode 3; with z false it is set for every
        // mode except 2. Example: mode 1 gives false when z is true and true when z is false,
        // while mode 3 gives true in both cases.
        val buttons = actions.map { action ->
            TimelineEffectEditorActionButton(action, if (z) action.enabledMode == 3 else action.enabledMode != 2)
        }
        timelineAdapter.setItems(buttons)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, this.backPressedCallback)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A weak reference, so the view model never keeps this fragment alive.
        this.getViewModel().fragmentReference = WeakReference<ZenteToFragment>(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val editorViewModel: BaseEditorViewModel = getViewModel()
        // The surface is released from the player before detachPlayer runs, and the cache is
        // cleared last because the lookup here still needs it.
        val holder = (findViewCached(2131363346) as SurfaceView).holder
        val player = editorViewModel.playerEvents
        if (player != null) {
            (player as DefaultEditorPlayer).releaseSurface(holder)
        }
        getViewModel().detachPlayer()
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        val provider = (findViewCached(2131363349) as VoiceRecordingButton).timerAnimationProvider
        if (provider != null) {
            // Stops the voice recording timer if it is still running.
            val recordingTimer = (provider as VoiceTimerAnimationProvider).timerView
            if (recordingTimer != null && recordingTimer.animating) {
                recordingTimer.animating = false
                recordingTimer.timer?.cancel()
                recordingTimer.timer = null
                // The listener receives a newly created ValueAnimator because no animator instance
                // is held at this point.
                recordingTimer.animatorListener?.onAnimationCancel(ValueAnimator())
            }
        }
    }


    override fun setScrubbing(z: Boolean) {
        // Forwards the scrubbing state straight to handleVolumeChanges.
        this.getViewModel().handleVolumeChanges(z)
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so playback and any recording halt whenever the screen is no longer
        // visible.
        this.getViewModel().stopPlaybackAndRecording()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val editorViewModel: BaseEditorViewModel = this.getViewModel()
        val holder = (this.findViewCached(2131363346) as SurfaceView).holder
        // Hands the player a list copy of the effect data, so later changes to that data do not
        // alter what was attached.
        editorViewModel.attachPlayer(holder, this.effectsState.value.data.toList())
        // The delegate resolves the injected provider on first read, which is the assignment on
        // the next line.
        val timerAnimationProvider: TimerAnimationProvider by inject(named("voiceRecordTimerAnimationProvider"))
        (this.findViewCached(2131363349) as VoiceRecordingButton).timerAnimationProvider = timerAnimationProvider
        val timelineView = this.findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView
        timelineView.setRangesAndTransitions(this.effectsState.value.data, emptyList())
        (this.findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView).actionCallback = TimelineActionHandler(this, 1)
        val timelineViewProvider: TimelineViewProvider by inject(named("musicEffectTimelineViewProvider"))
        (this.findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView).setTimelineViewProvider(timelineViewProvider)
        (this.findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView).setTimelineCount(this.getViewModel().timelineCount)
                (this.findViewCached(R.id.videoEditorTimeLine) as TimelineContainerView).setTimeLabel(app.util2.CommonUtils.totalSize(this.effectsState.value.data))
        (this.findViewCached(R.id.playbackView) as PlaybackControllerView).callback = this.playbackCallback
        (this.findViewCached(2131363349) as VoiceRecordingButton).callback = this.voiceRecordingCallback
        val undoButton = this.findViewCached(2131363514) as TextView
        undoButton.setClickAction(ZenteToActions(this, 0))
        (this.findViewCached(2131363342) as RecyclerView).adapter = this.timelineAdapter
        // Starts with z false, so every action whose enabledMode is not 2 gets the flag.
        this.updateTabs(false)
        val volumeViewModel = this.getViewModel()
        val settings = volumeViewModel.effectsRepository
        val videoVolume = settings.originalVolume
        // Both starting volumes are recorded before any observer is registered, giving a baseline
        // to compare later edits against.
        volumeViewModel.initialOriginalVolume = videoVolume
        volumeViewModel.initialMusicVolume = settings.musicVolume
        volumeViewModel.originalVolumeState.value = videoVolume
        // Every subscription is tied to viewLifecycleOwner, so it ends with the view rather than
        // the fragment.
        com.bumptech.glide.c_2.i0(this.getViewModel().playingState).observeWith(viewLifecycleOwner, ZenteToActions(this, 3))
        com.bumptech.glide.c_2.i0(this.getViewModel().errorEvents).observe(viewLifecycleOwner, ZenteToObservers(this, 0))
        com.bumptech.glide.c_2.i0(this.getViewModel().editorScreen).observeWith(viewLifecycleOwner, ZenteToActions(this, 4))
        com.bumptech.glide.c_2.i0(this.getViewModel().currentPositionMs).observeWith(viewLifecycleOwner, ZenteToActions(this, 5))
        com.bumptech.glide.c_2.i0(com.bumptech.glide.d_2.A(this.getViewModel().thumbsLiveData)).observeWith(viewLifecycleOwner, ZenteToActions(this, 6))
        // launchWhenStarted suspends these blocks while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ZenteToStateCollector(this.getViewModel()))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { EditTrackLoadContinuation() }
        this.getViewModel().closeEvent.observe(viewLifecycleOwner, ZenteToObservers(this, 1))
        this.getViewModel().recordStateEvent.observe(viewLifecycleOwner, ZenteToObservers(this, 2))
        com.bumptech.glide.c_2.i0(this.getViewModel().effectsState).observeWith(viewLifecycleOwner, ZenteToActions(this, 7))
        val voiceRecordEvent = this.getViewModel().currentEffect
        val lifecycleOwner = viewLifecycleOwner
        val voiceRecordAction = ZenteToActions(this, 1)
        voiceRecordEvent.observe(lifecycleOwner) { voiceRecordAction(it) }
        this.getViewModel().addEffectEvents.observe(viewLifecycleOwner, ZenteToObservers(this, 3))
        com.bumptech.glide.c_2.i0(this.getViewModel().originalVolumeState).observeWith(viewLifecycleOwner, ZenteToActions(this, 2))
    }

    override fun onPreviewProgress(i: Int) {
        val editorViewModel: BaseEditorViewModel = this.getViewModel()
        // Maps a 0 to 100 slider value to a fraction: 50 becomes 0.5f. The new effect list is
        // stored before it is pushed to the player.
        val volume = i / 100.0f
        editorViewModel.effectsRepository.musicVolume = volume
        val effects = withVolume(editorViewModel.videoEffects, volume)
        editorViewModel.videoEffects = effects
        val player = editorViewModel.playerEvents
        if (player != null) {
            (player as DefaultEditorPlayer).setEffects(-1, effects)
        }
    }

    /**
     * A null argument leaves that volume unchanged; num sets the original volume and num2 the
     * music volume, each divided by 100. Example: onApply(80, null) calls
     * handleVolumeChanges(true), setOriginalVolume(0.8f), then handleVolumeChanges(false).
     * onApply(null, null) skips both brackets and only returns to EDIT_MUSIC.
     */
    override fun onApply(num: Int?, num2: Int?) {
        val editorViewModel = this.getViewModel()
        // Both volume changes are applied as one update.
        val z = !(num == null && num2 == null)
        if (z) {
            editorViewModel.handleVolumeChanges(true)
        }
        if (num != null) {
            editorViewModel.setOriginalVolume(num / 100.0f)
        }
        if (num2 != null) {
            val volume = num2 / 100.0f
            editorViewModel.effectsRepository.musicVolume = volume
            val effects = withVolume(editorViewModel.videoEffects, volume)
            editorViewModel.videoEffects = effects
            val player = editorViewModel.playerEvents
            if (player != null) {
                (player as DefaultEditorPlayer).setEffects(-1, effects)
            }
        }
        if (z) {
            editorViewModel.handleVolumeChanges(false)
        }
        this.getViewModel().setViewState(EditorScreen.EDIT_MUSIC)
    }

    /**
     * Only switches back to EDIT_MUSIC; values already set through onSeekProgress or
     * onPreviewProgress are left as they are.
     */
    override fun onCancel() {
        Log.d("ZenteToFragment", "onAdvancedVolumeApply")
        this.getViewModel().setViewState(EditorScreen.EDIT_MUSIC)
    }

    override fun onSeekProgress(i: Int) {
        // Applied immediately on each change: 30 becomes 0.3f.
        this.getViewModel().setOriginalVolume(i / 100.0f)
    }

    override fun clearViewCache() {
        // After this call, findViewCached looks views up from the current root again.
        this.map.clear()
    }
}
