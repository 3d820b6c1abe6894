/*
 * Sets up the object-effect editing screen: a surface the view model's player draws into, a
 * timeline of the video ranges, a playback bar, an effects list and a board for placing effects.
 * Its callbacks and lazily created inputs are built from the fragment itself. The board's actions
 * go through an EffectEditorHandler of type 0, which casts its host back to this class.
 * onViewCreated binds views and observers to the view lifecycle, onDestroyView releases the
 * surface and detaches the player, and onStop halts playback.
 */
package app.calrolia

import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.action.DispatchTask
import app.dialog.BaseFragment
import app.editor4.TimelineViewProvider
import app.effects.controller.PlaybackListener
import app.haptics.ImageLoader
import app.collect.EffectBoardAdapterHolder
import app.presentation.events.EventHandler
import app.profile.ui.ComposeUiUtils
import app.sticker.flow.EffectsAdapter
import app.util2.CommonUtils
import app.effects.frame.VideoRangeList
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import com.app.ellatro.R

class ObjectEffectEditorFragment : BaseFragment() {

    companion object {
        /**
         * Matches the type passed to EffectEditorHandler below, which selects the branches that
         * treat the host as this fragment.
         */
        const val editorType: Int = 0
    }

    override val layoutResId: Int = R.layout.fragment_object_effect

    override val titleViews: Sequence<View>
        get() = sequenceOf(requireView().findViewById<ConstraintLayout>(R.id.rootContainer))

    val viewModel: CalroLiaViewModel by viewModel()

    /**
     * These lazies are unsynchronised. onViewCreated reads editorData as a VideoRangeList and
     * effectUuid as a ParcelUuid, so a value of another type throws ClassCastException there.
     */
    private val editorData = lazy(LazyThreadSafetyMode.NONE, EffectsSupplier(this, 4))

    private val effectUuid = lazy(LazyThreadSafetyMode.NONE, EffectsSupplier(this, 2))

    private val onBackPressedCallback = DispatchTask(5, this)

    private val adapter = lazy(LazyThreadSafetyMode.NONE, EffectsSupplier(this, 0))
    /**
     * The adapter and editorData lazies are also exposed as fields, so code outside this class
     * shares the same lazily created values.
     */
    @JvmField val adapterLazy: Lazy<Any?> = adapter
    @JvmField val editorDataLazy: Lazy<Any?> = editorData

    private val timelineActionCallback = EditorTimelineCallback(this, 0)

    private val playbackCallback = EffectBoardAdapterHolder(this, 0)

    private val boardActionCallback = EffectEditorHandler(this, 0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner removes the back callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player's surface is released before detachPlayer; when the player is null, only
        // detachPlayer runs.
        val holder = requireView().findViewById<SurfaceView>(R.id.timelineEffectEditorSurfaceView).holder as SurfaceHolder
        val player = viewModel.mediaPlayer
        if (player != null) {
            (player as PlaybackListener).releaseSurface(holder)
        }
        viewModel.detachPlayer()
    }

    override fun onStop() {
        super.onStop()
        viewModel.setPlayState(false, false)
        viewModel.selectedTimelineIndex = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // titleIndexUuid is set before the player is attached with the ranges.
        viewModel.titleIndexUuid = effectUuid.value as ParcelUuid

        val surface = requireView().findViewById<SurfaceView>(R.id.timelineEffectEditorSurfaceView)
        val holder = surface.holder as SurfaceHolder
        viewModel.attachPlayer(holder, (editorData.value as VideoRangeList).data.toList())

        val timelineView = requireView().findViewById<TimelineContainerView>(R.id.timeline)
        timelineView.actionCallback = timelineActionCallback
        // The timeline gets the ranges with no transitions, a time label from
        // CommonUtils.totalSize of those ranges, and its count from nextTimelineIndex.
        timelineView.setRangesAndTransitions((editorData.value as VideoRangeList).data, emptyList())
        timelineView.setTimeLabel(CommonUtils.totalSize((editorData.value as VideoRangeList).data))
        timelineView.setTimelineViewProvider(
            inject<TimelineViewProvider>(named("objectEffectTimelineViewProvider")).value,
        )
        timelineView.setTimelineCount(viewModel.nextTimelineIndex)
        timelineView.setMaxVisibleTimelineCount(viewModel.blurEffectConfig.objectMaxVisibleTimelineCount)
        timelineView.hideVideoVolume()

        val playbackView = requireView().findViewById<PlaybackControllerView>(R.id.playbackControllerView)
        playbackView.callback = playbackCallback

        val effectsList = requireView().findViewById<RecyclerView>(R.id.effectsList)
        effectsList.setAdapter(adapter.value as EffectsAdapter)

        val boardView = requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView)
        boardView.setImageLoader(inject<ImageLoader>(parameters = EffectsSupplier(this, 1) as () -> org.koin.core.parameter.ParametersHolder).value)
        boardView.onActionCallback = boardActionCallback
        requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView).visibility = View.VISIBLE

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again with the next view.
        c_2.i0(viewModel.isPlaying).observeNonNull(
            viewLifecycleOwner,
            TimelineStateHandler(this, 2),
        )

        c_2.i0(viewModel.errorEvents).observe(
            viewLifecycleOwner,
            EditorStateObserver(this, 0),
        )

        c_2.i0(viewModel.timelinePosition).observeNonNull(
            viewLifecycleOwner,
            TimelineStateHandler(this, 3),
        )

        val thumbsAsFlow = d_2.A(viewModel.thumbsLiveData)
        c_2.i0(thumbsAsFlow).observeNonNull(
            viewLifecycleOwner,
            TimelineStateHandler(this, 4),
        )

        // The flow is collected only while the view lifecycle is at least started, and collection
        // is suspended below that state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effectsFlowWrapper.collect(EventHandler(this@ObjectEffectEditorFragment, 2))
        }

        c_2.i0(viewModel.effectsState).observeNonNull(
            viewLifecycleOwner,
            TimelineStateHandler(this, 5),
        )

        viewModel.selectedEffect.observe(
            viewLifecycleOwner,
            CallbackObserver(0, TimelineStateHandler(this, 6)),
        )

        val canRemoveFlow = ComposeUiUtils.stateFlowToLiveData(viewModel.canRemoveState)
        c_2.i0(d_2.A(canRemoveFlow)).observeNonNull(
            viewLifecycleOwner,
            TimelineStateHandler(this, 7),
        )

        viewModel.addEffectEvents.observe(
            viewLifecycleOwner,
            EditorStateObserver(this, 1),
        )

        viewModel.effectsLiveData.observe(
            viewLifecycleOwner,
            CallbackObserver(1, TimelineStateHandler(this, 1)),
        )

        viewModel.effectsLiveData2.observe(
            viewLifecycleOwner,
            EditorStateObserver(this, 2),
        )

        // If the view still needs layout, a listener handles it once layout is done; otherwise the
        // board already has its measured size.
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            view.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
        } else {
            // The board size is measured here but not passed on.
            viewModel
            Size(boardView.width, boardView.height)
        }
    }
}
