/*
 * Runs the video editor screen. It wires an EditorOverlayView to the activity-wide
 * EditorViewModel, runs a renderer on the overlay's surface, and turns overlay actions (stickers,
 * text frames, re-added or removed effects) into effects kept in the view model's
 * effectsRepository. onAttach picks the action callback and back handler. onViewCreated sets up
 * the captions check, the player, the feature switches and the observers, and onStart and onStop
 * start and release playback around visibility. onDetach posts a summary of applied effects. Views
 * come from a per-view cache that onDestroyView empties, and most overlay lookups cast without a
 * null check, so the overlay must be in the layout.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import android.view.SurfaceView
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.activity.EditorBackPressedCallback
import app.dialog.BaseFragment
import app.dialog.OneShotValue as Event
import app.calrolia.EffectEditorHandler as BoardActionCallback
import app.calrolia.LayoutChangeListener
import app.callbacks.EditorCallbacks
import app.editor5.EffectSelectListener
import app.editor5.OverlayListener
import app.editor5.PlayerIconState
import app.callbacks.VideoCreationHost
import app.captions4.SpeechAvailability as CaptionsStatus
import app.captions4.CaptionsProcessor2
import app.camera.features.FeatureFlags
import app.media.AppDispatchers
import app.di.DependencyInitializer
import app.ui.dialog.showDialog
import app.effects.bitmap.BitmapEffect as BitmapDrawableEffect
import app.effects5.TextEffect as BaseEffect
import app.effects5.BaseObjectEffect
import app.effects5.StickerEffect
import app.factory.ObjectEffectFactory
import app.flow.mapEvents
import app.geometry.createObjectEffectCoordinates
import app.files.AppUtils.addFragmentToStack as addFragment
import app.captions3.EffectEditorFragment as ObjectEffectEditorFragment
import app.observers.FunctionObserver
import app.observers.e
import app.observers.n
import app.effects.event.EmptyEffectState as PlaybackError
import app.effects.controller.PlaybackListener as VideoPlayerImpl
import app.effects.frame.VideoRangeList
import app.resources.EffectResourcesManager
import text.overlay.TextOnVideoAppearanceParams
import app.editor4.StickerEffectCreationParams
import app.transform.applyTransformation
import app.haptics.ImageLoader
import app.videoutils.isSlideshow
import app.videoutils.totalDurationMs
import app.view.overlayEvents
import app.widget.ToolbarState
import com.fenriro.sdk.core.effects.QuadCoords as EffectTransformation
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.fenriro.sdk.veui.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel as koinViewModel

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

class EditorFragment : BaseFragment(), EditorCallbacks, OverlayListener,
    EffectSelectListener {

    @JvmField var restorePending: Boolean = false

    /**
     * Set in onAttach from the parent fragment or the host context and cleared in onDetach, so it
     * is non-null only while attached and one of those implements OnActionCallback.
     */
    @JvmField var actionCallback: OnActionCallback? = null


    /**
     * Built on first access by DependencyInitializer under SYNCHRONIZED locking, so concurrent
     * first reads share one instance; onViewCreated casts the result to ImageLoader for the
     * overlay.
     */
    private val imageLoader = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer(this, null, EditorFragmentInitializer(this, 3), 2)
    )

    private val thumbnailsFactory = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer(this, null, null, 3)
    )

    private val layoutRes: Int = R.layout.vec_fragment_editor

    /**
     * Koin's activityViewModel scopes this to the activity, so the same EditorViewModel outlives
     * this fragment's view and its state survives view re-creation.
     */
    val viewModel: EditorViewModel by koinViewModel()

    /**
     * Not synchronized, so the first read must come from a single thread.
     */
    private val sessionParams = lazy(LazyThreadSafetyMode.NONE, EditorFragmentInitializer(this, 0))
    /** The screen's arguments under the name EditorActionLambda's kinds 6 and 7 read them by. */
    val toolbarState: Lazy<Any?> get() = sessionParams

    /**
     * Created on the first read of videoRanges, which onViewCreated and startPreview both perform.
     */
    private val videoRangesLazy = lazy(LazyThreadSafetyMode.NONE, EditorFragmentInitializer(this, 7))

    @JvmField val launchParams = lazy(LazyThreadSafetyMode.NONE, EditorFragmentInitializer(this, 6))

    /**
     * Two separate handler instances: this one goes to setActionEffectCallback and overlayCallback
     * becomes overlayView.callback, both in onViewCreated.
     */
    private val actionEffectListener: EditorEventHandler = EditorEventHandler(this)

    private val overlayCallback: EditorEventHandler = EditorEventHandler(this)

    private val boardListener: BoardActionCallback = BoardActionCallback(this, 2)

    /**
     * Registered in onAttach with this fragment as its lifecycle owner.
     */
    private val onBackPressedCallback: EditorBackPressedCallback = EditorBackPressedCallback(12, this)

    /**
     * The cast throws ClassCastException if the initializer yields anything other than a
     * VideoRangeList.
     */
    val videoRanges: VideoRangeList
        get() = videoRangesLazy.value as VideoRangeList

    /**
     * Opens the object-effect editor as a new fragment on the host's stack, passing the clip
     * ranges, the effect class and the captions flag as arguments; with a null effect the
     * EXTRA_EFFECT_UUID entry is null. Nothing happens when the activity is not a
     * VideoCreationHost, and requireActivity throws if the fragment is detached.
     */
    fun openObjectEffectEditor(
        effectType: KClass<*>,
        effect: BaseObjectEffect? = null,
        isCaptions: Boolean = false
    ) {
        val fragmentReference: Reference<EditorFragment> = WeakReference(this)
        val ranges = videoRanges
        val host = fragmentReference.get()?.requireActivity() as? VideoCreationHost
        if (host != null) {
            val editorFragment = ObjectEffectEditorFragment()
            editorFragment.arguments = bundleOf(
                "EXTRA_VIDEO_RANGES" to ranges,
                "EXTRA_EFFECT_UUID" to effect?.uuid,
                "EXTRA_EFFECT_TYPE" to effectType.java,
                "EXTRA_IS_CAPTIONS" to isCaptions
            )
            // The host is also expected to be a VideoCreationActivity; the cast throws otherwise.
            val fragmentManager = (host as VideoCreationActivity).supportFragmentManager
            addFragment(fragmentManager, editorFragment, "ObjectEffectEditorFragment", true, false)
        }
    }

    /**
     * Maps each raw event from the overlay view through EditorViewCallback kind 17 to form this
     * fragment's event flow.
     */
    override fun createOverlayEvents(): Flow<Any?> {
        val overlayView = findViewCached(R.id.editorOverlayView) as EditorOverlayView
        return mapEvents(overlayEvents(overlayView), EditorViewCallback(this, 17))
    }

    override fun onClear() {
        // Only forwards the clear once the fragment is at least STARTED, so an overlay that is not
        // on screen is left untouched.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (findViewCached(R.id.editorOverlayView) as EditorOverlayView).onClear()
        }
    }

    override fun findViewCached(viewId: Int): View? {
        // The return inside getOrPut leaves findViewCached with null and stores nothing. A view
        // that is missing now, or any lookup while the fragment has no view, is therefore retried
        // next time, while found views stay cached until clearViewCache.
        return viewCache.getOrPut(viewId) { this.view?.findViewById(viewId) ?: return null }
    }

    /**
     * Acquires a renderer sized to the current canvas and attaches it to the overlay surface. This
     * mirrors the setup in onViewCreated, but uses the unprepared ranges and sets neither
     * thumbnails nor duration. If the renderer is not initialized, a PlaybackError event is posted
     * instead. In both cases the surface view, the board and its gestures are switched on and
     * startPlayback is called.
     */
    fun startPreview() {
        val editorViewModel = viewModel
        val surfaceHolder = (findViewCached(R.id.editorOverlayView) as EditorOverlayView).surfaceHolder
        val ranges = videoRanges.data
        val player = editorViewModel.videoPlayerProvider.acquireRenderer(editorViewModel.computeCanvasSize())
            .let { it as VideoPlayerImpl }.also { editorViewModel.videoPlayer = it }
        if (player.isInitialized()) {
            player.setZenteToMode(false)
            player.setScaleType(editorViewModel.playerScaleType)
            player.setCallback(editorViewModel.playerStateCallback)
            player.setSurfaceHolder(surfaceHolder)
            player.setEffects(0, ranges)
            val editorState = editorViewModel.effectsRepository
            player.setEffectState(editorState.state)
            player.updateMusicEffects(editorState.musicEffects.toList())
            // When the player has a handler, the view model's position callback is queued to it as
            // message code 34, with the callback as the message object.
            player.handler?.let { handler ->
                handler.sendMessage(handler.obtainMessage(34, editorViewModel.positionCallback))
            }
            // Registered on the repository so later effect and music changes reach the view
            // model's callbacks.
            editorState.effectListeners.add(editorViewModel.effectsCallback)
            editorState.musicListeners.add(editorViewModel.musicCallback)
        } else {
            // Assigning value must happen on the main thread, unlike postValue.
            editorViewModel.playerErrorEvent.value = Event(PlaybackError.INSTANCE)
        }
        (findViewCached(R.id.editorOverlayView) as EditorOverlayView?)?.let { overlayView ->
            (overlayView.b(R.id.editorSurfaceView) as SurfaceView).visibility = View.VISIBLE
            overlayView.setBoardVisible(true)
            overlayView.setBoardGesturesEnabled(true)
        }
        viewModel.startPlayback()
    }

    /**
     * Shows the view model's editor dialog over childFragmentManager. The activity goes in a
     * WeakReference, so the dialog manager holds it only weakly; onConfirmClicked defaults to a
     * no-op.
     */
    fun showEditorSheet(
        confirmButtonText: app.haptics.DialogStrings,
        onCancelClicked: () -> Unit,
        onConfirmClicked: () -> Unit = {}
    ) {
        val editorViewModel = viewModel
        val activityReference = WeakReference<Context>(requireActivity())
        editorViewModel.dialogManager.showDialog(
            activityReference,
            childFragmentManager,
            confirmButtonText,
            onCancelClicked,
            onConfirmClicked,
        )
    }

    /**
     * The parent fragment wins over the host context when both implement OnActionCallback. If
     * neither does, the field stays null, and a wtf log tells whether the context is missing or
     * just of the wrong type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment
        actionCallback = when {
            parent is OnActionCallback -> parent
            this.context is OnActionCallback -> this.context as OnActionCallback
            else -> {
                if (this.context == null) {
                    Log.wtf(this::class.java.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(
                        this::class.java.simpleName,
                        "Can not get ${OnActionCallback::class.java.simpleName} callback"
                    )
                }
                null
            }
        }

        // With this fragment as lifecycle owner, the dispatcher enables the callback only while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the cached overlay reference to detach its surface before the cache is emptied, so
        // the next view creation looks every view up afresh.
        viewModel.detachSurface((findViewCached(R.id.editorOverlayView) as EditorOverlayView).surfaceHolder)
        clearViewCache()
    }

    /**
     * Clears the music list, then posts an AppliedEffectsState built from the repository unless
     * the view model reports an update in progress. It also releases captions processing if
     * onViewCreated enabled it.
     */
    override fun onDetach() {
        super.onDetach()
        actionCallback = null

        val editorViewModel = viewModel
        val editorState = editorViewModel.effectsRepository
        editorState.setMusicEffects(emptyList<Any>())
        if (!editorViewModel.isUpdating.get()) {
            val hasVisualEffects = editorState.hasType0Effect()
            val hasTimeEffects = editorState.hasType1Effect()
            val hasObjectEffects = editorState.hasPendingRecords()
            val hasAudio = editorState.musicEffects.isNotEmpty() || editorState.hasVolumeChange()
            val hasMaskEffects = editorState.hasType7Effect()
            val hasColorEffects = editorState.hasType2Effect()
            val canSaveDraft = editorViewModel.hasInteractionEffects()
            val hasBlurEffects = editorState.hasType4Effect()
            val hasCaptions = editorState.hasType6Effect()
            // canApplyAutoCut needs a type-10 effect and no items, while isAutoCutApplied is
            // hasItems, so the two are never true together. A type-10 effect with no items gives
            // true/false, and any items give false/true.
            val canApplyAutoCut = editorState.hasType10Effect() && !editorState.hasItems()
            val isAutoCutApplied = editorState.hasItems()
            val canExport = editorViewModel.isAutoCutAvailable
            // postValue hands the state to the main thread, so observers see it only after this
            // callback returns.
            editorViewModel.stateData.postValue(
                AppliedEffectsState(
                    hasVisualEffects,
                    hasObjectEffects,
                    hasTimeEffects,
                    hasBlurEffects,
                    hasAudio,
                    hasMaskEffects,
                    hasColorEffects,
                    canSaveDraft,
                    hasCaptions,
                    canApplyAutoCut,
                    isAutoCutApplied,
                    canExport
                )
            )
        }
        // hasShownHint is the flag onViewCreated sets when captions are supported. The release
        // runs in viewModelScope, so it can finish after the fragment is gone.
        if (editorViewModel.hasShownHint) {
            Log.d("EditorViewModel", "Destroy captions")
            editorViewModel.viewModelScope.launch(EmptyCoroutineContext) { editorViewModel.captionsProcess.release() }
        }
    }

    /**
     * Marks the view model started, launches PlaybackStateJob with the two flags, shows the
     * loading state and observes three sources that onStop detaches again.
     */
    override fun onStart() {
        super.onStart()
        Log.d("VEFragmentsFlow", "EditorFragment - onStart")
        // Overlay modes 100, 101 and 106 mean the user returns from another editor screen.
        val cameFromCameraEditor =
            (findViewCached(R.id.editorOverlayView) as EditorOverlayView).viewState == 100
                    || (findViewCached(R.id.editorOverlayView) as EditorOverlayView).viewState == 101
                    || (findViewCached(R.id.editorOverlayView) as EditorOverlayView).viewState == 106
        val restoreCameraEditorEffect =
            (findViewCached(R.id.editorOverlayView) as EditorOverlayView).viewState == 100

        val editorViewModel = viewModel
        Log.d("EditorViewModel", "onStart, needRestoreEffects = $restoreCameraEditorEffect")
        editorViewModel.isStarted = true
        editorViewModel.viewModelScope.launch(EmptyCoroutineContext) {
            // The job gets the restore flag and the negated return flag. Mode 100 gives (true,
            // false), modes 101 and 106 give (false, false), and any other mode gives (false,
            // true).
            PlaybackStateJob(editorViewModel, restoreCameraEditorEffect, !cameFromCameraEditor).run(this)
        }

        (findViewCached(R.id.editorOverlayView) as EditorOverlayView).setLoading(true)

        com.bumptech.glide.c_2.i0(viewModel.stateData)
            .n(viewLifecycleOwner, EditorViewCallback(this, 14))
        com.bumptech.glide.c_2.i0(viewModel.selectedEffectsState)
            .n(viewLifecycleOwner, EditorViewCallback(this, 15))
        // These three registrations are the ones onStop removes, so each start adds them again
        // after the previous stop.
        viewModel.trackState.observe(
            viewLifecycleOwner,
            FunctionObserver(7, EditorViewCallback(this, 16))
        )
    }

    /**
     * Releases the renderer with release(false), shows the paused icon and clears loading, then
     * removes the observers on the three sources onStart uses. removeObservers with
     * viewLifecycleOwner drops every observer on those LiveData tied to that owner, including ones
     * not added in onStart.
     */
    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "EditorFragment - onStop")
        val editorViewModel = viewModel
        editorViewModel.videoPlayer?.let { (it as VideoPlayerImpl).release(false) }
        editorViewModel.playerIconState.value = PlayerIconState.PAUSED
        (findViewCached(R.id.editorOverlayView) as EditorOverlayView).setLoading(false)
        viewModel.stateData.removeObservers(viewLifecycleOwner)
        viewModel.selectedEffectsState.removeObservers(viewLifecycleOwner)
        viewModel.trackState.removeObservers(viewLifecycleOwner)
    }

    /**
     * Builds the editor for the current clip ranges: decides on captions, sets up the renderer,
     * configures the overlay from editorConfig and feature flags, attaches the observers to the
     * view lifecycle and records the board size.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEFragmentsFlow", "EditorFragment - onViewCreated")

        val editorViewModel = viewModel
        val surfaceHolder = (findViewCached(R.id.editorOverlayView) as EditorOverlayView).surfaceHolder
        val ranges = videoRanges.data
        editorViewModel.isSlideshow = isSlideshow(ranges)
        Log.d("EditorViewModel", "Open editor : $ranges")
        val editorState = editorViewModel.effectsRepository
        editorState.loadSettings()
        // The cast requires the ranges to be a list of VideoRecordRange.
        val captionsAvailable = CaptionsProcessor2.checkAvailability(ranges as List<app.effects.frame.VideoRecordRange>) == CaptionsStatus.AVAILABLE
        // Captions need all four conditions: the feature flag, a non-slideshow, available speech
        // for these ranges and no music. For example, a slideshow gives false even when speech is
        // available.
        editorViewModel.hasShownHint = FeatureFlags.config().isCaptionsEnabled &&
                !editorViewModel.isSlideshow && captionsAvailable && !editorState.hasMusic
        Log.d("CaptionsProcessor", "Supports caption processing = " + editorViewModel.hasShownHint)
        if (editorViewModel.hasShownHint) {
            // Preparation runs in viewModelScope so it outlives this view; onDetach releases it
            // under the same flag.
            editorViewModel.viewModelScope.launch(EmptyCoroutineContext) { PrepareCaptionsJob(editorViewModel, ranges).run(this) }
        }
        val player = editorViewModel.videoPlayerProvider.acquireRenderer(editorViewModel.computeCanvasSize())
            .let { it as VideoPlayerImpl }.also { editorViewModel.videoPlayer = it }
        if (player.isInitialized()) {
            // The ranges are prepared once, and the same list feeds both the player and the
            // duration below.
            val preparedRanges = editorViewModel.prepareVideoRanges(ranges)
            player.setZenteToMode(false)
            player.setScaleType(editorViewModel.playerScaleType)
            player.setCallback(editorViewModel.playerStateCallback)
            player.setSurfaceHolder(surfaceHolder)
            player.setEffects(0, preparedRanges)
            player.setEffectState(editorState.state)
            player.updateMusicEffects(editorState.musicEffects.toList())
            player.handler?.let { handler ->
                handler.sendMessage(handler.obtainMessage(34, editorViewModel.positionCallback))
            }
            editorState.effectListeners.add(editorViewModel.effectsCallback)
            editorState.musicListeners.add(editorViewModel.musicCallback)
            editorViewModel.startThumbCollection()
            val totalDuration = totalDurationMs(preparedRanges)
            // Stored as Int; onSelected and onFrame later read this value as the end time for new
            // effects, using 0 while it is unset.
            editorViewModel.videoDuration.value = totalDuration.toInt()
        } else {
            editorViewModel.playerErrorEvent.value = Event(PlaybackError.INSTANCE)
        }

        val overlayView = findViewCached(R.id.editorOverlayView) as EditorOverlayView
        // Shows the drafts close button while a session is active, otherwise the normal one.
        overlayView.setCloseButtonState(
            if (viewModel.isSessionActive) ToolbarState.DRAFTS else ToolbarState.NORMAL
        )
        overlayView.callback = overlayCallback
        overlayView.setSupportsConfigView(viewModel.editorConfig.showEditorConfig)
        val config = viewModel.editorConfig
        // The config view gets plain multi-line text of these editorConfig values. The labels of
        // the interaction lines differ from the property names they print.
        overlayView.setConfig(
            "EditorConfig {\n        minTotalVideoDurationMs: " + config.minTotalVideoDurationMs +
                    "\n        maxTotalVideoDurationMs: " + config.maxTotalVideoDurationMs +
                    "\n        trimmerMaxVideoSources: " + config.maxMediaSources +
                    "\n        trimmerMinSourceVideoDurationMs: " + config.trimmerMinSourceVideoDurationMs +
                    "\n        slideShowSourceVideoDurationMs: " + config.slideShowSourceVideoDurationMs +
                    "\n        editorSupportsTimeEffects: " + config.editorSupportsTimeEffects +
                    "\n        editorSupportsVisualEffects: " + config.editorSupportsVisualEffects +
                    "\n        editorSupportsMusicMixer: " + config.editorSupportsMusicMixer +
                    "\n        editorFenriroColorEffectsAssetsPath: " + config.editorFenriroColorEffectsAssetsPath +
                    "\n        textOnVideoMaxSymbols: " + config.textOnVideoMaxSymbols +
                    "\n        hasQuestionOnVideo: " + config.supportsInteractionQuestion +
                    "\n        hasQuizOnVideo: " + config.supportsInteractionQuiz +
                    "\n        hasInterestOnVideo: " + config.supportsInteractionInterest +
                    "\n        hasPollOnVideo: " + config.supportsInteractionPoll + "\n}"
        )
        overlayView.setSupportsTimeEffects(viewModel.hasTimeEffects)
        overlayView.setSupportsVisualEffects(viewModel.hasVisualEffects)
        // Mask effects are always off here, whatever the config says.
        overlayView.setSupportsMaskEffects(false)
        overlayView.setSupportsMusicMixer(viewModel.editorConfig.editorSupportsMusicMixer)
        val colorEffectsPath = viewModel.editorConfig.editorFenriroColorEffectsAssetsPath
        // Color effects count as supported only with a non-null, non-empty assets path.
        overlayView.setSupportsColorEffects(!colorEffectsPath.isNullOrEmpty())
        overlayView.setSupportsTextOnVideo(viewModel.editorConfig.supportsTextOnVideo)
        overlayView.setSupportsInteractions(viewModel.editorConfig.hasInteractionFeatures())
        overlayView.setSupportsStickersInteractions(viewModel.editorConfig.supportsStickersOnVideo)
        overlayView.setSupportsBlurEffects(viewModel.editorConfig.supportsBlurEffect)
        val autoCutViewModel = viewModel
        // AutoCut needs three conditions: the feature flag, a non-slideshow and hasNoAutoCut
        // false.
        overlayView.setSupportsAutoCut(
            FeatureFlags.config().isAutoCutEnabled && !autoCutViewModel.isSlideshow &&
                    !autoCutViewModel.hasNoAutoCut
        )
        overlayView.setActionEffectCallback(actionEffectListener)
        overlayView.setBoardCallback(boardListener)
        overlayView.setImageLoader(imageLoader.value as ImageLoader)

        val observedViewModel = viewModel
        com.bumptech.glide.c_2.i0(observedViewModel.effectsLiveData)
            .n(viewLifecycleOwner, EditorViewCallback(this, 7))
        // Observers bound to viewLifecycleOwner are dropped by LiveData when the view is
        // destroyed, so each onViewCreated adds a fresh set.
        observedViewModel.effectsState.observe(viewLifecycleOwner, EditorEventObserver(this, 0))
        com.bumptech.glide.c_2.i0(observedViewModel.playerIconState)
            .n(viewLifecycleOwner, EditorViewCallback(this, 8))
        com.bumptech.glide.c_2.i0(observedViewModel.thumbsLiveData)
            .n(viewLifecycleOwner, EditorViewCallback(this, 9))
        // The view owner's lifecycleScope cancels this collection when the view is destroyed.
        val effectsScope = viewLifecycleOwner.lifecycleScope
        effectsScope.launch { observedViewModel.sessionStateFlow.collect(EditorStateCollector(this@EditorFragment, 0)) }
        // Each progress value shows or updates the wait dialog with the SAVING state.
        observedViewModel.progressState.observe(viewLifecycleOwner) { (findViewCached(R.id.editorOverlayView) as EditorOverlayView).showWaitDialog(it, app.editor2.SaveState.SAVING) }
        com.bumptech.glide.c_2.i0(observedViewModel.playerPosition)
            .n(viewLifecycleOwner, EditorViewCallback(this, 10))
        observedViewModel.editingEffectUuid.observe(
            viewLifecycleOwner,
            FunctionObserver(8, EditorViewCallback(this, 11))
        )
        com.bumptech.glide.c_2.i0(observedViewModel.videoDuration)
            .n(viewLifecycleOwner, EditorViewCallback(this, 12))
        com.bumptech.glide.c_2.i0(observedViewModel.hasEffectOfType)
            .n(viewLifecycleOwner, EditorViewCallback(this, 13))
        com.bumptech.glide.c_2.i0(observedViewModel.timelineCallback)
            .n(viewLifecycleOwner, EditorViewCallback(this, 1))
        com.bumptech.glide.c_2.i0(observedViewModel.timelineHistory)
            .n(viewLifecycleOwner, EditorViewCallback(this, 2))
        com.bumptech.glide.c_2.i0(observedViewModel.stickerErrorEvent)
            .n(viewLifecycleOwner, EditorViewCallback(this, 3))
        com.bumptech.glide.c_2.i0(observedViewModel.playerErrorEvent)
            .e(viewLifecycleOwner, EditorEventObserver(this, 1))
        com.bumptech.glide.c_2.i0(observedViewModel.captionsHost)
            .n(viewLifecycleOwner, EditorViewCallback(this, 4))
        com.bumptech.glide.c_2.i0(observedViewModel.undoState)
            .n(viewLifecycleOwner, EditorViewCallback(this, 5))
        com.bumptech.glide.c_2.i0(observedViewModel.redoState)
            .e(viewLifecycleOwner, EditorEventObserver(this, 2))
        val serviceScope = viewLifecycleOwner.lifecycleScope
        // ServiceStateCollector runs in the same view-bound scope and stops with the view.
        serviceScope.launch(
            block = {
                ServiceStateCollector(observedViewModel, this@EditorFragment).run()
            }
        )
        com.bumptech.glide.c_2.i0(observedViewModel.historyState)
            .n(viewLifecycleOwner, EditorViewCallback(this, 6))

        // If the view is already laid out with no layout pending, the board size is read at once.
        // Otherwise LayoutChangeListener kind 5 takes over, because width and height are 0 before
        // layout.
        if (view.isLaidOut && !view.isLayoutRequested) {
            viewModel.boardSize = Size(
                (findViewCached(R.id.img_canvas) as BoardView).width,
                (findViewCached(R.id.img_canvas) as BoardView).height
            )
        } else {
            view.addOnLayoutChangeListener(LayoutChangeListener(this, 5))
        }
    }

    /**
     * Replaces the given effect with a copy under a fresh UUID. The old effect leaves the
     * repository and the selection and its files are deleted; the copy's bitmap is saved, a
     * BitmapDrawableEffect with the new UUID is added, and the selection LiveData gets the updated
     * set.
     */
    override fun onItemAdded(effect: BaseEffect) {
        val editorViewModel = viewModel
        val objectEffectsLive = editorViewModel.selectedEffectsState
        // toMutableSet builds a new set, so the LiveData later receives a different object rather
        // than a mutated one. An empty selection starts from an empty LinkedHashSet.
        val effects = objectEffectsLive.value?.toMutableSet() ?: LinkedHashSet()
        val uuid = effect.uuid.uuid
        val editorState = editorViewModel.effectsRepository
        editorState.removeEffect(uuid)
        // Removal from the set depends on the effect's equality with the stored entry.
        effects.remove(effect)
        editorViewModel.deleteEffectFiles(effect)
        val transformation = EffectTransformation()
        // newEffectUuid goes both into the drawable effect and into the copy, whose uuid also keys
        // the saved bitmap.
        val newEffectUuid = UUID.randomUUID()
        val drawableEffect = BitmapDrawableEffect(newEffectUuid, effect.bitmap, transformation, 1)
        val copiedEffect = BaseEffect.copy(
            effect, ParcelUuid(newEffectUuid), 0L, 0L, 0, effect.coordinatesParams,
            System.currentTimeMillis(), effect.appearanceParams, effect.bitmap, 0xDE
        )
        (editorViewModel.effectResources as EffectResourcesManager)
            .saveBitmap(copiedEffect.uuid, copiedEffect.bitmap, true)
        val coordinates = copiedEffect.coordinatesParams
        // Computes the drawable's transformation from the copy's position, size, scale and
        // rotation, under the view model's surfaceTransform.
        applyTransformation(
            transformation,
            coordinates.x,
            coordinates.y,
            coordinates.width,
            coordinates.height,
            coordinates.scale,
            coordinates.rotation,
            editorViewModel.surfaceTransform
        )
        effects.add(copiedEffect)
        editorState.addEffect(
            editorViewModel.createEffectInstance(
                drawableEffect,
                copiedEffect.startOnTimelineMs.toInt(),
                copiedEffect.effectDurationMs.toInt()
            )
        )
        // Assigning value here requires the main thread.
        objectEffectsLive.value = effects
    }

    /**
     * Undoes what startPreview switched on: playback is paused, the surface view is hidden and
     * detached, and the board is hidden with its gestures off.
     */
    override fun onCancel() {
        viewModel.pausePlayback()
        (findViewCached(R.id.editorOverlayView) as EditorOverlayView)
            .b(R.id.editorSurfaceView).let { it as SurfaceView }.visibility = View.GONE
        viewModel.detachSurface((findViewCached(R.id.editorOverlayView) as EditorOverlayView).surfaceHolder)
        (findViewCached(R.id.editorOverlayView) as EditorOverlayView).setBoardVisible(false)
        (findViewCached(R.id.editorOverlayView) as EditorOverlayView).setBoardGesturesEnabled(false)
    }

    /**
     * Adds a sticker that spans the whole video. Its file is imported under a new UUID. On success
     * a StickerEffect joins the selection, a drawable instance running from 0 to the video end
     * goes to the repository, and the media import continues on the io dispatcher.
     */
    override fun onSelected(params: StickerEffectCreationParams) {
        val editorViewModel = viewModel
        val objectEffectsLive = editorViewModel.selectedEffectsState
        val effects = objectEffectsLive.value?.toMutableSet() ?: LinkedHashSet()
        val size = editorViewModel.computeCanvasSize()
        val coordinates = createObjectEffectCoordinates(
            width = params.width,
            height = params.height,
            canvasSize = size,
            rotation = 1 / (findViewCached(R.id.editorBoardView) as BoardView).canvasScale()
        )
        val transformation = EffectTransformation()
        val parcelUuid = ParcelUuid(UUID.randomUUID())
        val uri = (editorViewModel.effectResources as EffectResourcesManager)
            .importSticker(parcelUuid.toString(), params.stickerBuffer)
        // A failed import posts StickerLoadFailed and adds nothing to the selection or the
        // repository.
        if (uri == null) {
            editorViewModel.stickerErrorEvent.value = Event(StickerLoadFailed)
        } else {
            val stickerDrawable = ObjectEffectFactory.createStickerEffect(parcelUuid.uuid, uri, transformation)
            // An unknown duration gives 0. For example, a 15000 ms video makes both the sticker
            // and its instance run from 0 to 15000.
            val endTimeMs: Long = editorViewModel.videoDuration.value?.toLong() ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            val stickerEffect = StickerEffect(
                0,
                0L,
                endTimeMs,
                currentTimeMillis,
                uri,
                parcelUuid,
                coordinates,
                params.title,
                params.hiResUrl,
                false
            )
            applyTransformation(
                transformation,
                coordinates.x,
                coordinates.y,
                coordinates.width,
                coordinates.height,
                coordinates.scale,
                coordinates.rotation,
                editorViewModel.surfaceTransform
            )
            effects.add(stickerEffect)
            editorViewModel.effectsRepository.addEffect(editorViewModel.createEffectInstance(stickerDrawable, 0, endTimeMs.toInt()))
            objectEffectsLive.value = effects
            val title = params.title
            editorViewModel.viewModelScope.launch(AppDispatchers.current.io) { ImportMediaJob(editorViewModel, uri, "$parcelUuid", parcelUuid).run(this) }
        }
    }

    /**
     * Adds a text effect made from the rendered bitmap, spanning 0 to the video duration. The
     * rotation is divided by the board's canvasScale, so 90 with scale 2 gives 45.
     */
    override fun onFrame(bitmap: Bitmap, params: TextOnVideoAppearanceParams, rotation: Float) {
        val editorViewModel = viewModel
        val size = editorViewModel.computeCanvasSize()
        val coordinates = createObjectEffectCoordinates(
            width = bitmap.width,
            height = bitmap.height,
            canvasSize = size,
            rotation = rotation / (findViewCached(R.id.editorBoardView) as BoardView).canvasScale()
        )
        val uuid = ParcelUuid(UUID.randomUUID())
        val effect = editorViewModel.createTextEffect(
            uuid,
            bitmap,
            params,
            coordinates,
            0L,
            editorViewModel.videoDuration.value?.toLong() ?: 0L,
            0,
            System.currentTimeMillis()
        )
        // Unlike onSelected, this leaves the selection LiveData unchanged; only the repository
        // receives the effect.
        editorViewModel.effectsRepository.addEffect(effect)
    }

    override fun onApply() {
        startPreview()
    }

    override fun onItemRemoved(effect: BaseEffect) {
        viewModel.removeEffect(effect, true)
    }

    override fun onPreviewRestart(attachSurface: Boolean) {
        // With attachSurface true the overlay surface is detached first; startPreview then sets it
        // on a newly acquired renderer in either case.
        if (attachSurface) {
            viewModel.detachSurface((findViewCached(R.id.editorOverlayView) as EditorOverlayView).surfaceHolder)
        }
        startPreview()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int = layoutRes

    companion object {
        /** Read by the editor's Java listeners (a class-loading touch in the first commit). */
        const val NO_FLAGS = 0

        /** Written from its callers (EditorEventHandler, EditorOverlayClickListener2): the dialog of [type], whose confirm runs [onConfirm]. */
        @JvmStatic
        fun openEditorDialog(fragment: EditorFragment, type: app.editor4.DialogType, onConfirm: () -> Unit) =
            fragment.showEditorSheet(type, onConfirm, {})
    }
}
