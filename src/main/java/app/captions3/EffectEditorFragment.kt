/*
 * Runs the effect editor screen. onAttach gives the shared view model its arguments. onViewCreated
 * binds the surface to the player, wires the timeline, playback controls, effect list and board,
 * and then observes the view model's streams. Sticker picks and rendered text frames become
 * effects at the current playback position, with a layer from the view model and coordinates
 * scaled by the board's canvas scale. The fragment also sizes and opens the captions sheet from
 * window positions and passes delete-dialog answers on to the dialog.
 */
package app.captions3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.animation2.LayoutChangeListener
import app.captions.BottomSheet
import app.captions.CaptionsHost
import app.captions2.CaptionsCancelled as CaptionsCanceled
import app.effects.frame.VideoRangeList as VideoEditorParams
import app.dialog.BaseFragment
import app.editor5.EffectSelectListener
import app.editor5.OverlayListener
import app.collect.EffectBoardAdapterHolder as PlaybackListener
import app.effects.coordinates.createObjectEffectCoordinatesParams
import app.haptics.ImageLoader as EffectImageLoader
import app.action.DispatchTask as BackPressedHandler
import app.effects5.StickerEffect
import app.effects5.TextEffect
import app.editor4.TimelineViewProvider as ObjectTimelineViewProvider
import app.editor4.StickerEffectCreationParams
import app.sticker.flow.EffectsAdapter
import text.overlay.TextOnVideoAppearanceParams as EffectTextParams
import app.calrolia.EffectEditorHandler as BoardActionHandler
import app.calrolia.EditorTimelineCallback as TimelineActionHandler
import app.util2.CommonUtils
import com.app.ellatro.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import java.util.UUID

class EffectEditorFragment : BaseFragment(), OverlayListener, EffectSelectListener, CaptionsHost {

    override val layoutResId: Int = R.layout.fragment_effect_editor

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the instance outlives this view
     * and other fragments of that activity see the same one.
     */
    val viewModel: EffectEditorCaptionsViewModel by sharedViewModel()

    /**
     * LazyThreadSafetyMode.NONE computes this on first read with no locking, so it must only be
     * read from the main thread, as onViewCreated does.
     */
    private val editorParams: VideoEditorParams by lazy(
        LazyThreadSafetyMode.NONE,
        EffectEditorProvider(this, 6) as () -> VideoEditorParams
    )
    /** The clips, for the timeline's callback (EditorTimelineCallback kind 2 reads them for thumbnails). */
    @JvmField val effectsState: Lazy<VideoEditorParams> = lazy { editorParams }
    /**
     * Resolved in onAttach for EffectEditorArgs and reused in onViewCreated to filter effectsData
     * down to this type.
     */
    val effectType: Class<*> by lazy(
        LazyThreadSafetyMode.NONE,
        EffectEditorProvider(this, 2) as () -> Class<*>
    )
    val captionsEnabled: Boolean by lazy(
        LazyThreadSafetyMode.NONE,
        EffectEditorProvider(this, 4) as () -> Boolean
    )
    /**
     * Registered in onAttach with this fragment as lifecycle owner, so the dispatcher enables it
     * only while the fragment is started and drops it on destroy.
     */
    private val backPressedCallback = BackPressedHandler(7, this)
    private val playbackCallback = PlaybackListener(this, 2)
    /**
     * Held by the fragment, not the view, so a recreated view gets the same adapter.
     */
    val timelineAdapter: EffectsAdapter by lazy(
        LazyThreadSafetyMode.NONE,
        EffectEditorProvider(this, 1) as () -> EffectsAdapter
    )
    private val timelineActionCallback = TimelineActionHandler(this, 2)
    private val boardActionCallback = BoardActionHandler(this, 1)

    /**
     * The peek height comes from getBottomSheetPeekHeight, and the maximum runs from the surface
     * view's top down to its container's bottom in window coordinates. For example, a container at
     * y=200 with height 900 ends at 1100, and a surface view at y=260 then gives 840.
     */
    fun showCaptionsBottomSheet() {
        val peekHeight = getBottomSheetPeekHeight()
        val location = IntArray(2)
        // The array is reused: location[1] holds the container's top here and is then overwritten
        // by the surface view's top.
        timelineEffectEditorSurfaceViewContainer.getLocationInWindow(location)
        val containerBottom = timelineEffectEditorSurfaceViewContainer.height + location[1]
        timelineEffectEditorSurfaceView.getLocationInWindow(location)
        val maxHeight = containerBottom - location[1]
        val bottomSheet = BottomSheet()
        bottomSheet.arguments = bundleOf("PEEK_HEIGHT" to peekHeight, "MAX_HEIGHT" to maxHeight)
        // Shown on the activity's fragment manager, not this fragment's child manager.
        bottomSheet.show(requireActivity().supportFragmentManager, "CaptionsBottomSheet")
    }

    override val titleViews: Sequence<View> get() = sequenceOf(timelineEffectEditorContainer)

    override fun onEditorShown() {
        setBoardVisible(true)
    }

    /**
     * Adds the controller's height to the distance from its top to the bottom of the whole
     * display, as Resources.getSystem reports it, not this window. A 2000-pixel display with the
     * controller at 1700 and 120 tall gives 300 + 120 = 420.
     */
    fun getBottomSheetPeekHeight(): Int {
        val location = IntArray(2)
        playbackControllerView.getLocationInWindow(location)
        val distanceToScreenBottom = Resources.getSystem().displayMetrics.heightPixels - location[1]
        return playbackControllerView.height + distanceToScreenBottom
    }

    /**
     * INVISIBLE rather than GONE, so the hidden board keeps its place and size in the layout.
     */
    fun setBoardVisible(visible: Boolean) {
        timelineEffectEditorBoardView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Runs before any view exists, so the view model has its arguments and captions flag before
     * onViewCreated starts the player. requireArguments throws IllegalStateException without
     * arguments, and a missing EXTRA_EFFECT_UUID passes null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.editorArgs = EffectEditorArgs(
            requireArguments().getParcelable<ParcelUuid>("EXTRA_EFFECT_UUID"),
            effectType
        )
        viewModel.captionsEnabled = captionsEnabled
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * The view is still attached during onDestroyView, so the surface view can be found. The
     * player, if any, releases that surface before the view model is told.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val holder = timelineEffectEditorSurfaceView.holder
        viewModel.player?.releaseSurface(holder)
        viewModel.onSurfaceDestroyed()
    }

    /**
     * Each restart of the fragment reruns a captions process left in the canceled state, but only
     * when captions are available.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isCaptionsAvailable() && viewModel.captionsSettings is CaptionsCanceled) {
            Log.d("EffectEditorViewModel", "Previous captions process was canceled. Restart!")
            viewModel.startCaptions()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEditorStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initPlayer(timelineEffectEditorSurfaceView.holder, editorParams.data.toList())
        timelineEffectEditorVideoTimelineView.actionCallback = timelineActionCallback
        timelineEffectEditorVideoTimelineView.setRangesAndTransitions(editorParams.data, emptyList())
        timelineEffectEditorVideoTimelineView.setTimeLabel(CommonUtils.totalSize(editorParams.data))
        // Koin's inject is lazy, so the binding named objectEffectTimelineViewProvider is resolved
        // when the next line reads it.
        val timelineViewProvider: ObjectTimelineViewProvider by inject(named("objectEffectTimelineViewProvider"))
        timelineEffectEditorVideoTimelineView.setTimelineViewProvider(timelineViewProvider)
        timelineEffectEditorVideoTimelineView.setTimelineCount(viewModel.timelineCount)
        timelineEffectEditorVideoTimelineView.setMaxVisibleTimelineCount(viewModel.timelineConfig.maxVisibleCount)
        timelineEffectEditorVideoTimelineView.hideVideoVolume()
        playbackControllerView.callback = playbackCallback
        timelineEffectEditorActionsView.adapter = timelineAdapter
        val imageLoader: EffectImageLoader by inject(
            parameters = EffectEditorProvider(this, 3) as ParametersDefinition
        )
        timelineEffectEditorBoardView.setImageLoader(imageLoader)
        timelineEffectEditorBoardView.onActionCallback = boardActionCallback
        timelineEffectEditorBoardView.visibility = View.VISIBLE
        timelineEffectEditorVideoTimelineView.addOnLayoutChangeListener(LayoutChangeListener(this, 2))

        com.bumptech.glide.c_2.i0(viewModel.editorState).n(viewLifecycleOwner, EditorUpdateHandler(this, 2))
        com.bumptech.glide.c_2.i0(viewModel.boardEffects).e(viewLifecycleOwner, EditorStateObserver(this, 0))
        com.bumptech.glide.c_2.i0(viewModel.playbackPosition).n(viewLifecycleOwner, EditorUpdateHandler(this, 3))
        com.bumptech.glide.c_2.i0(com.bumptech.glide.d_2.A(viewModel.captionsProgress))
            .n(viewLifecycleOwner, EditorUpdateHandler(this, 4))
        // This runs in the view's scope, so it ends with the view, and collection suspends
        // whenever the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(EditorStateCollector(this))
        // Only effects accepted by EffectTypeFilter for this screen's effectType reach this
        // handler; the next line observes the unfiltered data.
        com.bumptech.glide.c_2.i0(
            com.bumptech.glide.d_2.R(viewModel.effectsData, EffectTypeFilter(viewModel, effectType))
        ).n(viewLifecycleOwner, EditorUpdateHandler(this, 5))
        com.bumptech.glide.c_2.i0(viewModel.effectsData).n(viewLifecycleOwner, EditorUpdateHandler(this, 6))
        // LiveData observers tied to viewLifecycleOwner are removed with the view, so a recreated
        // view adds fresh ones without stacking duplicates.
        viewModel.errorEvent.observe(viewLifecycleOwner, app.calrolia.CallbackObserver(0, EditorUpdateHandler(this, 7)))
        com.bumptech.glide.c_2.i0(com.bumptech.glide.d_2.A(viewModel.captionsFlow.asLiveData()))
            .n(viewLifecycleOwner, EditorUpdateHandler(this, 8))
        viewModel.playbackState.observe(viewLifecycleOwner, EditorStateObserver(this, 1))
        viewModel.messageEvent.observe(viewLifecycleOwner, app.calrolia.CallbackObserver(0, EditorUpdateHandler(this, 1)))
        viewModel.captionsAvailability.observe(viewLifecycleOwner, EditorStateObserver(this, 2))

        // The board is measured once laid out; the view model places the video in it by its size.
        view.doOnLayout {
            viewModel.boardSize =
            Size(timelineEffectEditorBoardView.width, timelineEffectEditorBoardView.height)
        }
    }

    override fun onItemAdded(effect: TextEffect) {
        viewModel.updateEffect(effect)
    }

    /**
     * Starts the sticker at the current playback position, or 0 if none has been posted yet, with
     * the default duration and a layer computed from the timeline effects. One fresh UUID names
     * both the stored sticker copy and the effect. If copySticker returns null, nothing is added
     * or loaded.
     */
    override fun onSelected(params: StickerEffectCreationParams) {
        val startTime = (viewModel.playbackPosition.value ?: 0).toLong()
        val layer = viewModel.calculateLayer(viewModel.timelineEffects, startTime, viewModel.effectDuration())
        val videoSize = viewModel.videoSize()
        val coordinates = createObjectEffectCoordinatesParams(
            width = params.width,
            height = params.height,
            videoSize = videoSize,
            rotation = 1 / timelineEffectEditorBoardView.canvasScale()
        )
        val uuid = ParcelUuid(UUID.randomUUID())
        val uri = viewModel.effectStorage.copySticker(uuid.toString(), params.uri)
        if (uri != null) {
            val effect = StickerEffect(
                layer,
                startTime,
                viewModel.effectDuration(),
                System.currentTimeMillis(),
                uri,
                uuid,
                coordinates,
                params.source,
                params.mediaType,
                false
            )
            viewModel.addEffect(effect)
            // Loading starts after the effect is in the view model, under the same UUID.
            viewModel.loadSticker(uuid, uri, params.mediaType)
        }
    }

    /**
     * Uses the same placement as onSelected, for a text frame rendered to a bitmap. The bitmap's
     * size gives the coordinates' width and height, and the rotation is divided by the board's
     * canvas scale, so 90 at scale 2 becomes 45.
     */
    override fun onFrame(bitmap: Bitmap, textParams: EffectTextParams, rotation: Float) {
        val startTime = (viewModel.playbackPosition.value ?: 0).toLong()
        val layer = viewModel.calculateLayer(viewModel.timelineEffects, startTime, viewModel.effectDuration())
        val videoSize = viewModel.videoSize()
        val coordinates = createObjectEffectCoordinatesParams(
            width = bitmap.width,
            height = bitmap.height,
            videoSize = videoSize,
            rotation = rotation / timelineEffectEditorBoardView.canvasScale()
        )
        val effect = TextEffect(
            ParcelUuid(UUID.randomUUID()),
            startTime,
            viewModel.effectDuration(),
            layer,
            coordinates,
            System.currentTimeMillis(), textParams, bitmap, false
        )
        viewModel.addEffect(effect)
        viewModel.effectStorage.saveBitmap(effect.uuid, effect.bitmap, true)
    }

    override fun onItemRemoved(effect: TextEffect) {
        viewModel.removeEffect(effect)
    }

    override fun onCaptionsSheetClosed() {
        setBoardVisible(true)
    }

    // Not in the first commit's Kotlin form: the overlay's clear (OverlayListener: the text editor over this screen has
    // closed, its discardEdit) shows the board again (onEditorShown), the
    // Java handlers' static opener of the captions sheet, and the delete dialog's answers (CaptionsDeleteDialog
    // finds this screen as its parent), handed to the Java form's CaptionDialogClickListener, kinds 2, 0 and 0 (each closes the dialog).
    override fun onClear() = onEditorShown()

    override fun onDeleteConfirmed() = deleteDialogClick(2)

    override fun onDeleteCancelled() = deleteDialogClick(0)

    override fun onDeleteDismissed() = deleteDialogClick(0)

    /**
     * Looks up the dialog among this fragment's children by its tag and calls onClick with no
     * view. If no dialog is found, or the tag holds another type, the answer is dropped.
     */
    private fun deleteDialogClick(kind: Int) {
        (childFragmentManager.findFragmentByTag("CaptionsDeleteDialog") as? app.captions.CaptionsDeleteDialog)
            ?.let { app.captions.CaptionDialogClickListener(it, kind).onClick(null) }
    }

    companion object {
        /** Read (and unused) by the timeline's callback, EditorTimelineCallback, before each kind 2 call. */
        const val ZERO_FLAG = 0

        @JvmStatic
        fun showCaptionsSheet(fragment: EffectEditorFragment) = fragment.showCaptionsBottomSheet()
    }
}

// The views that the first commit read through kotlinx.android.synthetic, by their ids in fragment_effect_editor.
private val EffectEditorFragment.timelineEffectEditorContainer: View
    get() = requireView().findViewById(R.id.timelineEffectEditorContainer)
/**
 * Each accessor calls findViewById on every read, with no caching, and requireView throws
 * IllegalStateException once the fragment has no view.
 */
private val EffectEditorFragment.timelineEffectEditorSurfaceViewContainer: View
    get() = requireView().findViewById(R.id.timelineEffectEditorSurfaceViewContainer)
private val EffectEditorFragment.timelineEffectEditorSurfaceView: android.view.SurfaceView
    get() = requireView().findViewById(R.id.timelineEffectEditorSurfaceView)
private val EffectEditorFragment.timelineEffectEditorBoardView: com.fenriro.sdk.veui.ui.widget.BoardView
    get() = requireView().findViewById(R.id.timelineEffectEditorBoardView)
private val EffectEditorFragment.timelineEffectEditorVideoTimelineView: com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
    get() = requireView().findViewById(R.id.timeline)
private val EffectEditorFragment.timelineEffectEditorActionsView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.effectsList)
private val EffectEditorFragment.playbackControllerView: com.fenriro.sdk.veui.ui.PlaybackControllerView
    get() = requireView().findViewById(R.id.playbackControllerView)

// The sticker's picture, name and address as the sticker picker hands them (StickerEffectCreationParams).
private val StickerEffectCreationParams.uri: java.nio.ByteBuffer get() = stickerBuffer
private val StickerEffectCreationParams.source: String get() = title
private val StickerEffectCreationParams.mediaType: String get() = hiResUrl
