/*
 * Runs the video recording screen, where all work goes through the view model's camera controller
 * and its renderer. setupViews wires the camera callback and frame listener, fills the filter
 * carousel, gives each control a listener kind, and starts the LiveData observers and state
 * collectors. onStart attaches the preview surface to the renderer. It then either requests the
 * storage, camera and microphone permissions or starts the surface at once; when a request is
 * made, onRequestPermissionsResult finishes that path. onPause, onResume, onStop and onDestroyView
 * pause, resume and tear down the same renderer and camera in step with the fragment lifecycle.
 */
package com.app.mizmiz.features.creator.presentation.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Size
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.app.ellatro.features.home.presentation.MainActivity
import adapters.CarouselFilterAdapter
import app.creator.ui.BackPressCallback
import creator.CameraReadyCallback
import app.creator.ui.CountdownTimerState
import app.creator.ui.CreateVideoClickListener
import app.creator.ui.CreateVideoFragmentBase
import app.creator.ui.CreateVideoActions as CreateVideoItemListener
import app.creator.ui.CreateVideoResultHandler
import app.creator.ui.CreateVideoUiObserver as CreateVideoUiAction
import androidx.lifecycle.Observer
import creator.collectMediaState
import creator.collectUiState
import events.CameraEvent
import extensions.hide
import frames.FrameListener
import app.camera.CameraHandler
import handlers.CameraHost
import app.effects7.MediaHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.IndexedClickListener
import app.media.effects.EffectCatalog
import app.media.effects.MediaPlayerManager
import app.capture.config.CaptureState
import app.effects.listener.FenriroRenderer
import app.display.LinkUtils as MediaSourceManager
import app.tasks.HorizontalCarouselScaler
import app.ui.animation.DebouncedClickListener

class CreateVideoFragment : CreateVideoFragmentBase() {
    @JvmField
    var recordingTimerHolder: CountdownTimerState? = null
    /**
     * releaseTimers cancels this before setting it to null, so a timer that is still pending stops
     * ticking once it is no longer referenced.
     */
    var countDownTimer: CountDownTimer? = null
    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager
    @Inject
    lateinit var dialogManager: MediaHelper
    @Inject
    lateinit var sourceManager: MediaSourceManager
    /**
     * The view model is scoped to this fragment by viewModels(), so its camera controller lasts
     * only as long as this fragment instance.
     */
    val viewModel: CreateVideoViewModel by viewModels()

    /** Where going live reads its config (CreateVideoUiObserver kind 0): the view model's, as ReelViewFragment's. */
    val launchContext: kotlin.coroutines.CoroutineContext
        get() = viewModel.launchContext

    /** Hides the host's loading indicator (read as a property by CreateVideoThumbnail). */
    val dismissProgressDialog: Unit
        get() { (activity as? MainActivity)?.setLoading(false) }

    /** The host activity's callbacks, when it has them. */
    val activityCallbacks: app.creator.ui.ActivityCallbacks
        get() = activity as? app.creator.ui.ActivityCallbacks ?: app.creator.ui.ActivityCallbacks {}

    /**
     * This is registered as a property initializer, which satisfies the rule that
     * registerForActivityResult is called before the fragment is created. Results go to
     * CreateVideoResultHandler kind 0.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateVideoResultHandler(this, 0))
    /**
     * One instance is made per fragment. setupViews sets it as the controller's callback and
     * onDestroyView clears it again.
     */
    val cameraReadyCallback = CameraReadyCallback(this)

    override fun setupViews() {
        (activity as? MainActivity)?.setBottomBarVisible(false)

        val cameraController = viewModel.cameraController
        cameraController.cameraCallback = cameraReadyCallback
        // The renderer's frame listener follows the callback: with a callback set, the renderer
        // gets the controller's frameCallback; without one, it gets null.
        if (cameraController.cameraCallback == null) {
            (cameraController.renderer as FenriroRenderer).frameListener = null
        } else {
            (cameraController.renderer as FenriroRenderer).frameListener =
                cameraController.frameCallback as FrameListener
        }

        // The carousel shows EffectCatalog.filterEffects, and its item events go to
        // CreateVideoItemListener kind 4.
        val carouselAdapter = CarouselFilterAdapter(
            requireContext(),
            EffectCatalog.filterEffects,
            CreateVideoItemListener(this, 4)
        )
        val carousel = binding.carouselRecycler
        // The layout manager comes from the carousel's own carouselLayoutManager property, not
        // from a new instance.
        carousel.layoutManager = carousel.carouselLayoutManager
        carousel.adapter = carouselAdapter
        // post puts the scaler on the view's message queue, so it runs after setupViews returns
        // and not during it.
        carousel.post(HorizontalCarouselScaler(carousel, 0))
        binding.carouselRecycler.setOnFilterClickListener(CreateVideoItemListener(this, 3))

        val clearSelectedAudio = binding.audioLayout.clearSelectedAudio
        clearSelectedAudio.hide()

        val viewBinding = binding
        // The second argument chooses which action the shared listener type runs. Across these
        // calls, each kind from 0 to 13 is used exactly once.
        viewBinding.titleText.setOnClickListener(CreateVideoClickListener(this, 0))
        viewBinding.audioLayout.selectAudioButton.setOnClickListener(CreateVideoClickListener(this, 5))
        viewBinding.progressIndicator.setOnClickListener(CreateVideoClickListener(this, 6))
        viewBinding.subtitleText.setOnClickListener(CreateVideoClickListener(this, 7))
        viewBinding.closeIcon.setOnClickListener(CreateVideoClickListener(this, 8))
        viewBinding.filterText.setOnClickListener(CreateVideoClickListener(this, 9))
        viewBinding.exportText.setOnClickListener(CreateVideoClickListener(this, 10))
        viewBinding.speedText.setOnClickListener(CreateVideoClickListener(this, 11))
        // Cast on binding, not viewBinding: a cast val would be smart-cast below, where speedOption is the panel's (the timer).
        (binding as app.ui.binding.FragmentCreateVideoBinding).videoModeTab.setOnClickListener(CreateVideoClickListener(this, 12))
        viewBinding.effectText.setOnClickListener(CreateVideoClickListener(this, 13))
        viewBinding.volumeText.setOnClickListener(CreateVideoClickListener(this, 1))
        viewBinding.volumeIcon.setOnClickListener(CreateVideoClickListener(this, 2))
        // The preview surface is the only control whose listener is built on the binding rather
        // than on the fragment.
        viewBinding.previewSurface.setOnClickListener(IndexedClickListener(viewBinding, 4))
        viewBinding.effectIcon.setOnClickListener(CreateVideoClickListener(this, 3))
        viewBinding.thumbnailImage.setOnClickListener(CreateVideoClickListener(this, 4))
        // The three option panels take CreateVideoItemListener kinds 0 to 2. The carousel uses
        // kinds 3 and 4, so each kind from 0 to 4 is used once.
        viewBinding.trimOption.setOptionClickListener(CreateVideoItemListener(this, 0))
        viewBinding.filterOption.setOptionClickListener(CreateVideoItemListener(this, 1))
        viewBinding.speedOption.setOptionClickListener(CreateVideoItemListener(this, 2))
        viewBinding.liveBroadcastButton.setOnClickListener(
            DebouncedClickListener(CreateVideoUiAction(this, 0))
        )

        viewModel.apply {
            // Each kind of the observer on the value that it reads; its last kind on the merge's end (nextStepEvent).
            speedMode.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 1)::invoke))
            durationMode.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 2)::invoke))
            cameraFacing.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 3)::invoke))
            micMode.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 4)::invoke))
            flashMode.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 5)::invoke))
            mediaType.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 6)::invoke))
            timerMode.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 7)::invoke))
            audioStream.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 8)::invoke))
            nextStepEvent.observe(viewLifecycleOwner, Observer(CreateVideoUiAction(this@CreateVideoFragment, 9)::invoke))
        }
        // lifecycleScope launches on the main dispatcher by default, while media state is
        // collected on Dispatchers.Default. Both jobs are cancelled when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectUiState(this@CreateVideoFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            collectMediaState(this@CreateVideoFragment)
        }

        // These listeners sit on the activity's fragment manager, so results set under these keys
        // by other fragments reach this screen. Each result is delivered only while the view
        // lifecycle is at least STARTED, and the listener is removed when that lifecycle is
        // destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "selected_audio_stream",
            viewLifecycleOwner,
            CreateVideoResultHandler(this, 1)
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "delete_audio_stream",
            viewLifecycleOwner,
            CreateVideoResultHandler(this, 2)
        )
    }

    /**
     * Resets the remaining time to the total so a later start counts the full duration. Nulling
     * both references lets the next recording create fresh timers.
     */
    fun releaseTimers() {
        // The animation is cancelled first so it stops updating the holder before the reset values
        // are written.
        countDownTimer?.cancel()
        recordingTimerHolder?.let { timer ->
            timer.animation?.cancel()
            timer.delay = timer.endTime
            timer.isRunning = false
        }
        countDownTimer = null
        recordingTimerHolder = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // Because the callback is registered with this fragment as its lifecycle owner, it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        val callback = BackPressCallback(model, this)
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCameraEvent(event: CameraEvent) {
    }

    override fun onDestroyView() {
        // The callback and frame listener are detached before destroyCamera, so nothing the camera
        // sends during teardown reaches this fragment.
        val cameraController = viewModel.cameraController
        cameraController.cameraCallback = null
        (cameraController.renderer as FenriroRenderer).frameListener = null
        viewModel.destroyCamera()
        super.onDestroyView()
    }

    override fun onPause() {
        // The toggle runs only during an active recording, so pausing stops that recording and
        // never starts a new one.
        if (viewModel.recorderState.value == CaptureState.RECORDING) {
            viewModel.toggleRecording()
        }
        (viewModel.cameraController.renderer as FenriroRenderer).player.playbackPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val context = requireContext()
        // The toast names the first denied permission. An empty grantResults array means the
        // request was interrupted, so nothing is started and the next start asks again.
        if (grantResults.isEmpty()) return
        // For example, take permissions [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO,
        // CAMERA, RECORD_AUDIO] with grantResults [0, 0, 0, -1, 0]. deniedIndex is 3, so the toast
        // names CAMERA.
        val deniedIndex = grantResults.indexOfFirst { it != PackageManager.PERMISSION_GRANTED }
        if (deniedIndex != -1) {
            val permission = permissions[deniedIndex]
            Toast.makeText(
                context.applicationContext,
                "Not all permissions granted. Please grant $permission permission.",
                Toast.LENGTH_LONG
            ).show()
            // If even one permission is denied, the screen is left instead of starting the
            // renderer.
            findNavController().popBackStack()
        } else {
            (viewModel.cameraController.renderer as FenriroRenderer).onSurfaceCreated()
        }
    }

    override fun onResume() {
        super.onResume()
        (viewModel.cameraController.renderer as FenriroRenderer).player.playbackPlay()
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared on every start, so onStop tears down the surface unless a recording
        // is started after this point.
        viewModel.isRecordingStarted = false
        val surfaceView = binding.previewSurface
        val cameraController = viewModel.cameraController
        val renderer = cameraController.renderer as FenriroRenderer
        val holder = surfaceView.holder
        // The renderer keeps the holder so that onStop can later remove the same surface callback
        // it adds here.
        renderer.surfaceHolder = holder
        holder.addCallback(renderer.surfaceCallback)
        renderer.surface = surfaceView.holder.surface

        val sdkInt = Build.VERSION.SDK_INT
        // The set depends on the API level. API 33 and up asks for the three media read
        // permissions, API 30 to 32 asks for READ_EXTERNAL_STORAGE, and older versions ask for
        // WRITE_EXTERNAL_STORAGE. CAMERA and RECORD_AUDIO are added in every case, so on API 31
        // the result is [READ_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO].
        val allPermissions = (if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }) + arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        // The first permission that is not yet granted triggers a request for the whole set. If
        // every permission is already granted, the loop ends and the renderer's surface starts
        // directly.
        for (permission in allPermissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                continue
            }
            val requestSdkInt = Build.VERSION.SDK_INT
            val permsArray = (if (requestSdkInt >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else if (requestSdkInt >= Build.VERSION_CODES.R) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }) + arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // With Fragment.requestPermissions, the answer comes back in
            // onRequestPermissionsResult, which then starts the surface or leaves the screen.
            requestPermissions(permsArray, 1001)
            // Returning here means onSurfaceCreated waits for the permission answer instead of
            // running without the grants.
            return
        }
        (viewModel.cameraController.renderer as FenriroRenderer).onSurfaceCreated()
    }

    override fun onStop() {
        super.onStop()
        // The surface is kept while a recording has been started
        if (!viewModel.isRecordingStarted) {
            val cameraController = viewModel.cameraController
            val renderer = cameraController.renderer as FenriroRenderer
            val holder = renderer.surfaceHolder
            val callback = renderer.surfaceCallback
            // The callback is removed before surfaceDestroyed is called by hand, so the renderer's
            // teardown runs once here and not again from the holder.
            holder?.removeCallback(callback)
            callback.surfaceDestroyed(renderer.surfaceHolder)
            // The nullable cast lets a missing camera thread or handler skip this block. Otherwise
            // the host is marked not running before message 2 is queued to that handler.
            val cameraHandler = renderer.getCameraThread()?.handler as CameraHandler?
            if (cameraHandler != null) {
                (cameraHandler.host as CameraHost).setRunning(false)
                cameraHandler.sendMessage(cameraHandler.obtainMessage(2))
            }
        }
    }

    override fun onCameraClosed() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** Read for its class by DispatchAdapter kind 1. */
        const val FLAGS = 0
        /**
         * The width is 720 and the height is 1280.
         */
        val SIZE_720 = Size(720, 1280)
    }
}
