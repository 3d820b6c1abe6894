/*
 * Runs the video trimmer screen. It reads the clip list from the fragment arguments and seeds the
 * view model once per session with clips, transitions and aspect. It then wires the timeline,
 * buttons, four lists and the player surface to that model, and subscribes to its live data and
 * flows for the lifetime of the view. Host callbacks are resolved in onAttach and dropped in
 * onDetach. The binding exists only from onCreateView to onDestroyView, and onDestroyView also
 * releases the surface, player, thumbnail loaders and list adapters. The interface methods at the
 * end carry dialog and gallery results (percent values, a boolean choice) back into the view
 * model.
 */
package app.trimmer

import com.app.ellatro.R

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import app.dialog.BaseFragment
import app.dialog.BooleanCallback
import app.dialog.ContentCommand
import app.dialog.RequestUiCommand
import app.captions2.TypedAdapter
import app.binding.TrimmerBinding
import app.media2.BaseImageDecoder
import app.trimmer.CollectFlowCoroutine
import app.haptics.ProcessingMode as DialogType
import app.haptics.DialogStrings as DialogConfig
import app.effects.transition.EmptyTransitionProvider
import app.effects.transition.TransitionData
import app.formats.VideoSourceFormats
import app.effects7.MediaHelper
import app.effects7.OnGalleryResultHandler
import app.audio.VideoSource
import app.audio.MediaType
import app.effects.frame.VideoRangeList
import app.timeline.SelectionMode
import app.ui.dialog.showDialog
import views.setOnClick as setOnThrottledClickListener
import app.util.hasAnyFlagged
import kotlinx.coroutines.Dispatchers
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.lang.ref.WeakReference

class VideoTrimmerFragment : BaseFragment(),
                             BooleanCallback,
                             PlaybackListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding read goes through
     * requireBinding, which throws IllegalArgumentException outside that window.
     */
    private var _binding: TrimmerBinding? = null
    val binding: TrimmerBinding get() = requireBinding()
    /**
     * Filled in onAttach from the parent fragment first, then the host context, and cleared in
     * onDetach; null when neither implements EditorCallbacks, in which case the trackLoadState
     * observer's safe call does nothing.
     */
    @JvmField var actionCallback: EditorCallbacks? = null
    /**
     * Set in onViewCreated from the theme attribute videoEditorShowAspects; decides whether the
     * aspect button may stay visible.
     */
    private var hasAspectButton = false
    /**
     * Resolved the same way as actionCallback and used only by the ContentCommand branch of
     * openGallery.
     */
    @JvmField var galleryResultHandler: OnGalleryResultHandler? = null

    override val layoutResId: Int = R.layout.trimmer
    /**
     * The view model outlives view recreation, which is why onViewCreated guards its one-time
     * setup with sessionInitialized.
     */
    val viewModel: VideoTrimmerViewModel by viewModel()

    /**
     * Resolved from Koin on first access without synchronization, so it must only be read from the
     * main thread, as all uses here are.
     */
    private val trimSurfaceHolderProvider by inject<VideoSource>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Qualified by name; it must be true together with editorConfig.supportsGalleryOnTrimmer for
     * the timeline to offer the gallery.
     */
    private val galleryEnabledProvider by inject<Boolean>(
        named("video_editor_enable_gallery"),
        LazyThreadSafetyMode.NONE
    )
    private val aspectSettingsProvider by inject<AspectSettings>(mode = LazyThreadSafetyMode.NONE)

    /**
     * These adapters are fields, so they outlive each view; onDestroyView detaches them from their
     * RecyclerViews.
     */
    @JvmField val firstAdapter = TypedAdapter(2, PlaybackListenerCallback(this, 0))
    @JvmField val secondAdapter = TypedAdapter(3, PlaybackListenerCallback(this, 19))
    @JvmField val thumbnailAdapter = ListItemAdapter(PlaybackListenerCallback(this, 18))

    /**
     * Registered in onAttach with the activity's back-press dispatcher, bound to this fragment's
     * lifecycle.
     */
    @JvmField val galleryLauncher = CollectFlowCoroutine(15, this)
    /**
     * Three separate handler instances: this one serves trimmerView, containerCallback serves
     * timelineContainer, and itemTouchCallback drives drag handling on thumbList.
     */
    private val timelineCallback = ThumbCollectorHandler(this)
    @JvmField val containerCallback = ThumbCollectorHandler(this)
    /**
     * Lazy, so observeTrimState and setupTrimmerTimeline both use the same instance;
     * removeObserver only detaches the exact object that was observed.
     */
    private val trimStateObserver by lazy(LazyThreadSafetyMode.NONE) { TrimStateObserver(this) }
    /**
     * Built once on first use and cast to ClipListAdapter; it is reattached to each new thumbList,
     * and onDestroyView unhooks it.
     */
    val recyclerAdapterProvider by lazy(LazyThreadSafetyMode.NONE) { EditorArgumentProvider(this, 7).invoke() as ClipListAdapter }
    private val itemTouchCallback = ThumbCollectorHandler(this)

    override val titleViews: Sequence<View> get() =
        sequenceOf(requireBinding().trimmerPlayerContainer)

    /**
     * Hiding a SurfaceView destroys its surface and showing it again creates a new one, so the
     * player set up between the two calls attaches to a fresh surface.
     */
    fun restartPlayerSurface() {
        val trimSurfaceView = requireBinding().trimSurfaceView
        trimSurfaceView.isVisible = false
        viewModel.setupPlayer(trimSurfaceView.holder, trimSurfaceHolderProvider)
        trimSurfaceView.isVisible = true
    }

    fun requireBinding(): TrimmerBinding = requireNotNull(_binding)

    fun observeTrimState() {
        viewModel.trimStateLiveData.observe(viewLifecycleOwner, trimStateObserver)
    }

    /**
     * Builds a gallery request limited to the free media slots and the media types the editor
     * config allows, then acts on the kind of command the gallery provider returns.
     */
    fun openGallery() {
        val editorConfig = viewModel.editorConfig
        val context = requireContext()
        // Remaining free slots on the trimmer
        val availableCount =
            editorConfig.maxMediaSources - (viewModel.videoData.value?.ranges?.size ?: 0)
        // If the config allows neither videos nor images, the list stays empty and is passed on as
        // is.
        val mediaTypes = ArrayList<MediaType>()
        if (editorConfig.gallerySupportsVideo) {
            mediaTypes.add(MediaType.Video)
        }
        if (editorConfig.gallerySupportsImage) {
            mediaTypes.add(MediaType.Image)
        }
        val requestType = DialogType.ADD_TO_TRIMMER
        val args = MediaHelper.buildMediaRequestArgs(
            requestType,
            mediaTypes,
            availableCount,
            VideoSourceFormats.VIDEO.supportedFormats
        )
        val result = viewModel.galleryFeatureProvider.createCommand(context, args)
        // A RequestUiCommand starts the gallery's intent and returns its result through a
        // callback. A ContentCommand hands the handler an empty list right away. Anything else is
        // only logged.
        when (result) {
            is RequestUiCommand -> viewModel.galleryFeatureProvider.navigate(WeakReference(this),
                result.intent,
                PlaybackListenerCallback(this, 17))
            is ContentCommand -> (galleryResultHandler as VideoCreationActivity?)?.E(requestType, emptyList<Any>())
            else -> Log.d("VEFragmentsFlow", "FeatureProvider result is NULL")
        }
    }

    /**
     * Detaches the trim-state observer before showing the dialog, so trim state changes are not
     * applied while it is open; observeTrimState attaches it again.
     */
    fun setupTrimmerTimeline(config: DialogConfig) {
        viewModel.trimStateLiveData.removeObserver(trimStateObserver)
        viewModel.dialogManager.showDialog(WeakReference(requireContext()),
            childFragmentManager,
            config,
            TrimmerValueProvider(this, 4),
            TrimmerValueProvider(this, 15),
            TrimmerValueProvider(this, 14))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host context; both failure branches only log and leave
        // the callback null.
        actionCallback = when {
            parentFragment is EditorCallbacks -> parentFragment as EditorCallbacks
            this.context is EditorCallbacks -> this.context as EditorCallbacks
            this.context == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }
            else -> {
                Log.wtf(javaClass.simpleName,
                    "Can not get ${EditorCallbacks::class.java.simpleName} callback")
                null
            }
        }

        galleryResultHandler = when {
            parentFragment is OnGalleryResultHandler -> parentFragment as OnGalleryResultHandler
            this.context is OnGalleryResultHandler -> this.context as OnGalleryResultHandler
            this.context == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }
            else -> {
                Log.wtf(javaClass.simpleName,
                    "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback")
                null
            }
        }

        // With this fragment as owner, the dispatcher enables the callback only while the fragment
        // is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, galleryLauncher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, not per view; the weak reference stops the
        // provider from keeping the fragment alive.
        viewModel.galleryFeatureProvider.register(WeakReference(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the same layout named by layoutResId and keeps the binding until onDestroyView.
        _binding = TrimmerBinding.bind(inflater.inflate(R.layout.trimmer, container, false))
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onDestroyView")
        // The holder must be read before _binding is cleared at the end of this method.
        val holder = requireBinding().trimSurfaceView.holder
        viewModel.eventListener?.releaseSurface(holder)

        // Loaders are cancelled and nulled so the next view starts new ones and none writes into a
        // destroyed view.
        viewModel.videoThumbsLoader?.cancel()
        viewModel.videoThumbsLoader = null
        viewModel.recordThumbsLoader?.cancel()
        viewModel.recordThumbsLoader = null
        viewModel.setScrubbing(false)
        viewModel.playerManager.release()
        // The listener is unregistered only if one exists, then cleared so later calls such as
        // onApply skip it.
        viewModel.eventListener?.let(viewModel.effectsRepository::unregister)
        viewModel.eventListener = null

        // The adapters are fields that outlive the view, so the RecyclerViews are cut loose here
        // to avoid keeping the old view tree reachable.
        requireBinding().run {
            filterList.adapter = null
            toolList.adapter = null
            clipList.adapter = null
            thumbList.adapter = null
        }

        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        actionCallback = null
        galleryResultHandler = null
    }

    /**
     * Forwards to the same switch that onApply sets around its updates.
     */
    override fun setScrubbing(isScrubbing: Boolean) {
        viewModel.onVolumeChanging(isScrubbing)
    }

    override fun onResume() {
        super.onResume()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onResume")
    }

    override fun onStart() {
        super.onStart()
        viewModel.run {
            // Playback resumes only when canTrimState holds an ExoAudioPlayer, whereas onStop
            // always pauses and clears scrubbing.
            if (canTrimState.value is ExoAudioPlayer) {
                resumePlayback()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onStop")
        viewModel.run {
            pausePlayback()
            setScrubbing(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onViewCreated")
        // A missing EXTRA_VIDEO_LIST throws IllegalArgumentException; a parcelable of another type
        // fails the cast below with ClassCastException.
        val parcelable = requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        val videoRangeList = parcelable as VideoRangeList

        val isSessionRestored = requireArguments().getBoolean("EXTRA_SESSION_WAS_RESTORED", false)
        val aspectSettings = aspectSettingsProvider
        val videoList = videoRangeList.data

        // Runs once per view model; later view recreations skip straight to view setup.
        if (!viewModel.sessionInitialized) {
            // A new session keeps copies of each clip; a restored session starts with no
            // transition clips.
            viewModel.transitionClips = if (!isSessionRestored) {
                videoList.map { it.copy() }
            } else {
                emptyList()
            }

            val transitions = if (viewModel.editorConfig.supportsTransitions) {
                val savedTransitionNames = viewModel.effectsManager.transitions.appliedNames.value
                // windowed(2) pairs neighbouring clips: clips A, B, C give A–B and B–C, so two
                // transitions. One clip or none gives an empty list.
                videoList.windowed(2).mapIndexed { index, pair ->
                    val first = pair[0]
                    val second = pair[1]
                    val transitionName = savedTransitionNames.getOrNull(index) ?: ""
                    // Transitions are only allowed between clips longer than 500 ms
                    val isTransitionAllowed = first.durationMs > 500L && second.durationMs > 500L
                    // Each provider's provide() result is compared by class simple name with the
                    // saved name at the same index. When no provider matches, an
                    // EmptyTransitionProvider is used.
                    val provider = viewModel.transitionEffectsConfig.providers.firstOrNull {
                        it.provide().javaClass.simpleName == transitionName
                    } ?: EmptyTransitionProvider()
                    TransitionData(first.uuid, second.uuid, isTransitionAllowed, provider)
                }
            } else {
                emptyList()
            }

            viewModel.trimmerState.value = VideoData2(
                -1L,
                videoList,
                transitions
            )

            // Selects the first clip, or null when the list is empty.
            viewModel.videoDataLiveData.value = videoList.firstOrNull()

            if (!isSessionRestored) {
                viewModel.refreshThumbnails()
            }

            if (viewModel.getClips().hasAnyFlagged()) {
                viewModel.isTrimEnabledLiveData.value = viewModel.buildToolList(true)
            }

            // A restored session takes the view model's default aspect; a new one prefers the
            // injected settings and falls back to the provider's default.
            val activeAspect = if (isSessionRestored) {
                viewModel.getDefaultAspect()
            } else {
                aspectSettings ?: viewModel.aspectsProvider.provide().default
            }

            viewModel.applyAspect(activeAspect)
            viewModel.refreshVideoBitmaps()
            viewModel.refreshRecordThumbs()
            // Set last, so if any step above throws, the next onViewCreated repeats the whole
            // setup.
            viewModel.sessionInitialized = true
        }
        // region setup of views
        requireBinding().run {
            timelineContainer.run {
                actionCallback = containerCallback
                mode = SelectionMode.SINGLE
                setShouldSetThumbsParamsDirectly(true)
                hideVideoVolume()
                findViewById<TimelineVideoContainerView>(R.id.veTimelineVideoContainer).showLabels =
                    viewModel.editorConfig.supportsTransitions
                // The gallery entry appears only when both the config flag and the injected flag
                // are true.
                setSupportsGallery(viewModel.editorConfig.supportsGalleryOnTrimmer && galleryEnabledProvider)
            }

            trimPlayButton.setOnThrottledClickListener(
                PlaybackListenerCallback(this@VideoTrimmerFragment, 1))

            trimmerView.actionCallback = timelineCallback
            val typedValue = TypedValue()
            trimmerParentView.context.theme.resolveAttribute(R.attr.videoEditorShowAspects,
                typedValue, true)
            // A nonzero attribute value counts as enabled.
            hasAspectButton = typedValue.data != 0

            // The button stays visible only if the layout already shows it and the theme enables
            // aspects.
            trimAspectBtn.isVisible = trimAspectBtn.isVisible && hasAspectButton

            trimAspectBtn.setOnThrottledClickListener(
                PlaybackListenerCallback(this@VideoTrimmerFragment, 2))
            trimmerActionCancelButton.setOnThrottledClickListener(
                PlaybackListenerCallback(this@VideoTrimmerFragment, 3))
            trimmerActionDoneButton.setOnThrottledClickListener(
                PlaybackListenerCallback(this@VideoTrimmerFragment, 4))
            // Next: the trim changes are saved (SyncStateCoroutineB); their result (trackLoadState) opens the editor.
            trimmerNextButton.setOnThrottledClickListener { viewModel.viewModelScope.launch { SyncStateCoroutineB(viewModel) } }

            filterList.apply {
                adapter = firstAdapter
                // Disabling the item animator makes list updates appear at once, without
                // animation.
                itemAnimator = null
            }

            toolList.apply {
                adapter = secondAdapter
                itemAnimator = null
            }

            clipList.apply {
                adapter = thumbnailAdapter
                itemAnimator = null
            }

            thumbList.layoutManager = LinearLayoutManager(this@VideoTrimmerFragment.context,
                LinearLayoutManager.HORIZONTAL, false)
            thumbList.adapter = recyclerAdapterProvider
            // Keeps add, move and remove animations but makes change updates instant.
            thumbList.itemAnimator?.changeDuration = 0L
            // Attaches the drag handler to thumbList; the helper holds itemTouchCallback for the
            // lifetime of this view.
            ItemTouchHelper(ItemTouchCallbackHelper(itemTouchCallback)).apply {
                attachToRecyclerView(thumbList)
            }
        }

        // Runs on every view creation because each new view brings a new surface holder.
        viewModel.setupPlayer(requireBinding().trimSurfaceView.holder, trimSurfaceHolderProvider)

        // endregion
        viewModel.isTrimEnabledLiveData.observe(viewLifecycleOwner,
            Observer(PlaybackListenerCallback(this, 12)))
        com.bumptech.glide.c_2.i0(viewModel.videoData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 13))
        viewModel.videoDataLiveData.observe(viewLifecycleOwner,
            Observer(PlaybackListenerCallback(this, 14)))
        com.bumptech.glide.c_2.i0(viewModel.selectedRangeLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 15))
        com.bumptech.glide.c_2.i0(viewModel.thumbsLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 16))
        com.bumptech.glide.c_2.i0(viewModel.playbackPositionState)
            .observe(viewLifecycleOwner, TrimmerObserver(this, 0))
        com.bumptech.glide.c_2.i0(viewModel.transitionListState)
            .observe(viewLifecycleOwner, TrimmerObserver(this, 1))
        com.bumptech.glide.c_2.i0(viewModel.aspectLiveData)
            .observe(viewLifecycleOwner, TrimmerObserver(this, 2))
        // launchWhenStarted suspends the collector while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(TrimmerFlowCollector(viewModel, this, null))
        com.bumptech.glide.c_2.i0(viewModel.editModeLiveData)
            .observe(viewLifecycleOwner, TrimmerObserver(this, 3))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(TrimmerStateCollector(viewModel, this, null))
        com.bumptech.glide.c_2.i0(viewModel.errorLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 5))
        com.bumptech.glide.c_2.i0(viewModel.canTrimState)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 6))
        com.bumptech.glide.c_2.i0(viewModel.trimRangeLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 7))
        com.bumptech.glide.c_2.i0(viewModel.loadingLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 8))
        // Attaches the trim-state observer that setupTrimmerTimeline removes while its dialog is
        // shown.
        observeTrimState()
        com.bumptech.glide.c_2.i0(viewModel.dialogLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 9))
        com.bumptech.glide.c_2.i0(viewModel.transitionsLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 10))
        com.bumptech.glide.c_2.i0(viewModel.doneLiveData)
            .n(viewLifecycleOwner, PlaybackListenerCallback(this, 11))
        // The saved clips (Success) go on to the editor in the flow's activity.
        viewModel.trackLoadState.observe(viewLifecycleOwner) { result ->
            val state = result.take()
            // Only a Success result opens the editor with its ranges; other states are ignored.
            if (state is Success) (actionCallback as VideoCreationActivity?)?.openEditor(state.videoRecordRanges)
        }
    }

    /**
     * The value is a percentage: 50 becomes 0.5f.
     */
    override fun onPreviewProgress(value: Int) {
        viewModel.setVolume(value / 100f)
    }

    /**
     * Applies whichever of the two percentages is present, for example speed 150 as 1.5f and
     * volume 80 as 0.8f. When both are null nothing happens, not even the onVolumeChanging calls.
     */
    override fun onApply(speed: Int?, volume: Int?) {
        val isVolumeChange = speed != null || volume != null
        if (isVolumeChange) {
            viewModel.onVolumeChanging(true)
        }

        // The converted speed goes both to the event listener (skipped when it is null) and to
        // playbackSpeed.
        if (speed != null) {
            val newSpeed = speed.toFloat() / 100
            viewModel.eventListener?.setVolume(newSpeed)
            viewModel.playbackSpeed.value = newSpeed
        }

        if (volume != null) {
            viewModel.setVolume(volume.toFloat() / 100)
        }

        if (isVolumeChange) {
            viewModel.onVolumeChanging(false)
        }
    }

    /**
     * Runs on the IO dispatcher in the view model's scope, so the reset can finish even if the
     * view goes away.
     */
    override fun onCancel() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.resetVolume() }
    }

    /**
     * Example: 75 becomes 0.75f for both the listener and playbackSpeed.
     */
    override fun onSeekProgress(percent: Int) {
        viewModel.eventListener?.setVolume(percent / 100f)
        viewModel.playbackSpeed.value = percent / 100f
    }

    /**
     * Only true opens the gallery; false is ignored.
     */
    override fun onChanged(any: Boolean) {
        if (any) {
            openGallery()
        }
    }

    companion object {
        /** Read by the Java helpers before each use of the fragment (their class-init read); it holds nothing. */
        @JvmField val DEFAULT_VALUE = 0
        /** Read by SessionLaunchCoroutine before it makes the trimmer (its class-init read); it holds nothing. */
        const val DEFAULT_FLAGS = 0
    }
}
