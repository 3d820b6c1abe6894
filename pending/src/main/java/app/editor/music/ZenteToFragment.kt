package app.editor.music

import actions.AddMusicAction
import app.zenteto.DeleteAction
import actions.EditorAction
import actions.PickTrackAction
import actions.RecordVoiceAction
import actions.SplitAction
import actions.VoiceTimerAnimationProvider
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
import audio.withVolume
import clicks.setClickAction
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import dispatchers.AppDispatchers
import effects.BaseEditorViewModel
import effects.ListAdapterBase
import handlers.TimelineActionHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import listeners.CancelClickListener
import messages.statusMessage
import music.DefaultTrackValidator
import app.effects7.LoadStatus
import app.effects7.MusicTrack
import music.TimerAnimationProvider
import navigation.BackPressedHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import player.DefaultEditorPlayer
import results.ResultHandlers
import state.EffectsViewState
import timeline.TimelineViewProvider
import ui.showMessage
import volume.AdvancedVolumeListener

/**
 * Music editing screen. It receives volume callbacks both from the simple music slider and from
 * the advanced volume panel, and forwards them to the shared editor view model.
 */
class ZenteToFragment : BaseFragment(), MusicVolumeListener, AdvancedVolumeListener {

    private val viewModel: Lazy<EditorViewModel> = viewModel()
    /**
     * NONE skips synchronization, so this value must only be read from one thread. The view code
     * here reads it on the main thread.
     */
    val effectsState: Lazy<EffectsViewState> = lazy(LazyThreadSafetyMode.NONE, ZenteToInitializers(this, 1))
    val activityResultLauncher: ActivityResultLauncher<*>
    val playbackCallback = CancelClickListener(this, 1)
    val voiceRecordingCallback = VoiceRecordingCallback(this)

    val timelineAdapter = ListAdapterBase(emptyList(), ZenteToActions(this, 8))

    val backPressedCallback: OnBackPressedCallback

    override val layoutId: Int

    override val layoutRoots: Sequence<View?>
        get() = arrayOf<View?>(findViewCached(2131363344) as ConstraintLayout?).asSequence()


    init {
        // registerForActivityResult has to be called before the fragment reaches CREATED, so it
        // runs during construction.
        activityResultLauncher = registerForActivityResult(f.a_2(1), ResultHandlers(this, 26))
        backPressedCallback = BackPressedHandler(6, this)
        layoutId = 2131558562
    }

    val map = LinkedHashMap<Int, View>()

    companion object {
        @JvmStatic
        fun discardEffects(fragment: ZenteToFragment) {
            // Replaces every effect with an empty list, passing false for the second flag.
            fragment.getViewModel().applyEffects(emptyList(), false)
            fragment.I().S()
        }
    }

    // Looks a view up by id once and keeps it in the cache.
    fun findViewCached(i: Int): View? {
        val cached = this.map[i]
        if (cached != null) {
            return cached
        }
        // Returns null before the view exists or when the id is absent. Misses are not cached, so
        // a later call looks the id up again.
        val root = this.getView() ?: return null
        val view = root.findViewById<View>(i) ?: return null
        this.map[i] = view
        return view
    }

    fun getViewModel(): EditorViewModel {
        return this.viewModel.value
    }

    fun onEffectSelected(effect: MusicTrack?) {
        if (effect != null) {
            val validator = this.getViewModel().trackValidator
            val uri = effect.uri
            val maxDuration = this.getViewModel().editorParams.maxDurationMs
            val status = (validator as DefaultTrackValidator).validate(uri, maxDuration)
            if (status != LoadStatus.ACCEPTABLE) {
                val text = statusMessage(status, requireContext())
                if (text != null) {
                    val layout = findViewCached(2131362391) as CoordinatorLayout
                    showMessage(layout, text)
                }
            } else {
                val editorViewModel = this.getViewModel()
                // viewModelScope outlives this fragment's view, so applying the track finishes
                // even if the view is destroyed meanwhile. The work runs off the main thread.
                editorViewModel.viewModelScope.launch(
                    AppDispatchers.provider.background,
                    block = TrackApplyBlock(null, editorViewModel, effect)
                )
            }
        }
    }

    fun updateTabs(z: Boolean) {
        val config = this.getViewModel().actionsConfig
        val actions = arrayListOf<EditorAction>(AddMusicAction(), RecordVoiceAction(), VolumeAction())
        // The pick-track action appears only when the config has items. The other actions keep
        // this fixed order.
        if (config.items.isNotEmpty()) {
            actions.add(PickTrackAction())
        }
        actions.add(SplitAction())
        actions.add(DeleteAction())
        // With z true, only actions whose state is 3 are enabled. With z false, every action is
        // enabled except those whose state is 2.
        val buttons = actions.map { action ->
            TimelineEffectEditorActionButton(action, if (z) action.state == 3 else action.state != 2)
        }
        timelineAdapter.setItems(buttons)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, this.backPressedCallback)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A weak reference lets the view model, which lives longer, hold the fragment without
        // keeping it in memory.
        this.getViewModel().fragmentReference.set(WeakReference<ZenteToFragment>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val editorViewModel: BaseEditorViewModel = getViewModel()
        // The surface is detached before the player is released. The view cache is cleared last
        // because this lookup still goes through it.
        val holder = (findViewCached(2131363346) as SurfaceView).holder
        val player = editorViewModel.player
        if (player != null) {
            (player as DefaultEditorPlayer).removeSurface(holder)
        }
        getViewModel().releasePlayer()
        // Cached views belong to the destroyed hierarchy. Without this, a recreated view would be
        // served the old instances.
        clearViews()
    }

    override fun onPause() {
        super.onPause()
        val provider = (findViewCached(2131363349) as VoiceRecordingButton).x
        if (provider != null) {
            // Stops the voice recording timer if it is still running.
            val recordingTimer = (provider as VoiceTimerAnimationProvider).recordingTimer
            if (recordingTimer != null && recordingTimer.isRunning) {
                recordingTimer.isRunning = false
                recordingTimer.timer?.cancel()
                recordingTimer.timer = null
                // The timer is not an animator, so listeners get a new, unrelated ValueAnimator.
                // They must not depend on which animator they are given.
                recordingTimer.animatorListener?.onAnimationCancel(ValueAnimator())
            }
        }
    }


    override fun setScrubbing(z: Boolean) {
        this.getViewModel().setScrubbing(z)
    }

    override fun onStop() {
        super.onStop()
        this.getViewModel().stopPlayback()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val editorViewModel: BaseEditorViewModel = this.getViewModel()
        val holder = (this.findViewCached(2131363346) as SurfaceView).holder
        // The player is attached with a copy of the current effects before the timeline and
        // observers are set up.
        editorViewModel.attachPlayer(holder, this.effectsState.value.effects.toList())
        val timerAnimationProvider: TimerAnimationProvider by inject(named("voiceRecordTimerAnimationProvider"))
        (this.findViewCached(2131363349) as VoiceRecordingButton).setTimerAnimationProvider(timerAnimationProvider)
        val timelineView = this.findViewCached(2131363348) as TimelineContainerView
        timelineView.t(this.effectsState.value.effects, emptyList<Any>())
        (this.findViewCached(2131363348) as TimelineContainerView).setActionCallback(TimelineActionHandler(this))
        val timelineViewProvider: TimelineViewProvider by inject(named("musicEffectTimelineViewProvider"))
        (this.findViewCached(2131363348) as TimelineContainerView).setTimelineViewProvider(timelineViewProvider)
        (this.findViewCached(2131363348) as TimelineContainerView).setTimelineCount(this.getViewModel().editorParams.timelineCount)
        (this.findViewCached(2131363348) as TimelineContainerView).u()
        (this.findViewCached(2131363348) as TimelineContainerView).v(te.e_2.B(this.effectsState.value.effects))
        (this.findViewCached(2131363004) as PlaybackControllerView).setCallback(this.playbackCallback)
        (this.findViewCached(2131363349) as VoiceRecordingButton).setCallback(this.voiceRecordingCallback)
        val undoButton = this.findViewCached(2131363514) as TextView
        setClickAction(undoButton, ZenteToActions(this, 0))
        (this.findViewCached(2131363342) as RecyclerView).adapter = this.timelineAdapter
        this.updateTabs(false)
        val volumeViewModel = this.getViewModel()
        val settings = volumeViewModel.volumeSettings
        val videoVolume = settings.videoVolume
        // The current volumes are stored as the initial values every time the view is created.
        volumeViewModel.initialVideoVolume = videoVolume
        volumeViewModel.initialMusicVolume = settings.musicVolume
        volumeViewModel.videoVolumeData.l(videoVolume)
        // All observers are bound to viewLifecycleOwner. They stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        com.bumptech.glide.c_2.i0(this.getViewModel().timelineEffects).observeWith(viewLifecycleOwner, ZenteToActions(this, 3))
        com.bumptech.glide.c_2.i0(this.getViewModel().playbackPosition).observe(viewLifecycleOwner, ZenteToObservers(this, 0))
        com.bumptech.glide.c_2.i0(this.getViewModel().selectedEffect).observeWith(viewLifecycleOwner, ZenteToActions(this, 4))
        com.bumptech.glide.c_2.i0(this.getViewModel().isPlaying).observeWith(viewLifecycleOwner, ZenteToActions(this, 5))
        com.bumptech.glide.c_2.i0(com.bumptech.glide.d_2.A(this.getViewModel().playerState)).observeWith(viewLifecycleOwner, ZenteToActions(this, 6))
        lifecycleScope.a(ZenteToStateCollector(this, null))
        this.getViewModel().errorEvent.observe(viewLifecycleOwner, ZenteToObservers(this, 1))
        this.getViewModel().recordingState.observe(viewLifecycleOwner, ZenteToObservers(this, 2))
        com.bumptech.glide.c_2.i0(this.getViewModel().timelineState).observeWith(viewLifecycleOwner, ZenteToActions(this, 7))
        val voiceRecordEvent = this.getViewModel().voiceRecordEvent
        val lifecycleOwner = viewLifecycleOwner
        val voiceRecordAction = ZenteToActions(this, 1)
        voiceRecordEvent.observe(lifecycleOwner, voiceRecordAction)
        this.getViewModel().navigationEvent.observe(viewLifecycleOwner, ZenteToObservers(this, 3))
        com.bumptech.glide.c_2.i0(this.getViewModel().videoVolumeData).observeWith(viewLifecycleOwner, ZenteToActions(this, 2))
    }

    override fun onPreviewProgress(i: Int) {
        val editorViewModel: BaseEditorViewModel = this.getViewModel()
        // The slider gives 0 to 100, and it is scaled to 0.0 to 1.0. For example, 75 becomes 0.75.
        val volume = i / 100.0f
        editorViewModel.volumeSettings.musicVolume = volume
        // The music effects are replaced with copies at the new volume. The player is updated only
        // if one exists.
        val effects = withVolume(editorViewModel.musicEffects, volume)
        editorViewModel.musicEffects = effects
        val player = editorViewModel.player
        if (player != null) {
            (player as DefaultEditorPlayer).updateEffects(-1, effects)
        }
    }

    override fun onApply(num: Int?, num2: Int?) {
        val editorViewModel = this.getViewModel()
        // Both volume changes are applied as one update.
        val z = !(num == null && num2 == null)
        // Scrubbing is switched on only when at least one value is present. If both values are
        // null, only the screen switch below happens.
        if (z) {
            editorViewModel.setScrubbing(true)
        }
        if (num != null) {
            // The video volume is scaled the same way as the music volume. For example, 40 becomes
            // 0.4.
            editorViewModel.setVideoVolume(num / 100.0f)
        }
        if (num2 != null) {
            val volume = num2 / 100.0f
            editorViewModel.volumeSettings.musicVolume = volume
            val effects = withVolume(editorViewModel.musicEffects, volume)
            editorViewModel.musicEffects = effects
            val player = editorViewModel.player
            if (player != null) {
                (player as DefaultEditorPlayer).updateEffects(-1, effects)
            }
        }
        if (z) {
            editorViewModel.setScrubbing(false)
        }
        // The screen returns to music editing whether or not anything changed.
        this.getViewModel().openScreen(EditorScreen.EDIT_MUSIC)
    }

    override fun onCancel() {
        Log.d("ZenteToFragment", "onAdvancedVolumeApply")
        this.getViewModel().openScreen(EditorScreen.EDIT_MUSIC)
    }

    override fun onSeekProgress(i: Int) {
        this.getViewModel().setVideoVolume(i / 100.0f)
    }

    override fun clearViews() {
        this.map.clear()
    }
}
