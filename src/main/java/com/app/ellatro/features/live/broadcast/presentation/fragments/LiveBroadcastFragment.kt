/*
 * Runs the host's live stage broadcast screen. setupViews connects chat, starts the flow
 * collectors and prepares the gift animation slots. It then hands the participant controller and
 * the first local microphone to the broadcast manager and wires the click and back handlers.
 * onPause and onResume move stage publishing between audio-only and audio-video while the live
 * view model's event flow holds a ScopeHolder value. stopBroadcast runs its teardown at most once
 * per isBroadcasting cycle, and onDestroyView calls it before disconnecting chat again.
 * stopPreview shuts down the effects renderer's player, surface, camera handler and recorder
 * render loop in order.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.action.DispatchTask
import app.audio.adapter.ActionClickListener
import app.audio.selection.EventHandler
import app.camera.CameraHandler
import app.effects.listener.FenriroRenderer
import effects.EffectCallbacks
import app.pelrovan.GiftRenderer
import app.lifecycle.launchRepeating
import broadcast.BroadcastClickListener
import broadcast.ChannelCollectorStarter
import broadcast.LiveBroadcastFragmentArgs
import broadcast.LiveBroadcastFragmentBase
import broadcast.StreamsCollector
import broadcast.ViewModelFlowStarter
import broadcast.ViewStateCollectorStarter
import app.live.stage.BroadcastManager
import app.live.stage.DeviceMixerBinder
import app.zaltarex.dialogs.BattleOverlayContract
import app.effects7.MediaHelper
import app.live.broadcast.ParticipantController
import app.border.BorderDrawable as BroadcastDialog
import app.render.RenderHandler
import app.render.RenderLoop
import app.result.Loaded as ScopeHolder
import app.streams.StreamsReset
import app.ui.binding.BroadcastStageBinding
import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.AudioLocalStageStream
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.Stage
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import com.google.gson.Gson
import java.util.Objects
import kotlinx.coroutines.launch

class LiveBroadcastFragment : LiveBroadcastFragmentBase() {

    /**
     * The navArgs delegate is kept in a public field, and args reads the navigation arguments
     * through it lazily.
     */
    @JvmField val viewModelDelegate: Lazy<LiveBroadcastFragmentArgs> = navArgs()
    private val args: LiveBroadcastFragmentArgs by viewModelDelegate

    val liveViewModel: LiveViewModel by viewModels()

    val createVideoViewModel: CreateVideoViewModel by viewModels()

    val liveStreamsViewModel: LiveStreamsViewModel by activityViewModels()

    val coHostingViewModel: CoHostingViewModel by activityViewModels()

    /**
     * stopBroadcast tears down only while this is true and clears it first, so repeated calls,
     * such as the one from onDestroyView, do nothing.
     */
    @JvmField var isBroadcasting = false

    /**
     * stopBroadcast stops this view's running animation and then always sets the field to null.
     */
    @JvmField var broadcastDialog: BroadcastDialog? = null
    /**
     * onPause pauses the player and render loop only while this is true; stopPreview sets it to
     * false.
     */
    @JvmField var playbackActive = false

    @JvmField var previewHelper: MediaHelper? = null

    /**
     * Both lateinit fields must be assigned before setupViews or requireGson runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var mGiftAnimateHelper: GiftRenderer

    lateinit var battleScreenHandler: BattleOverlayContract
    /** The battle overlay as the socket's battle events (EventDispatcher kind 8) name it. */
    val battleViewController get() = battleScreenHandler

    companion object {
        /** The class's stability marker, which the screen's Java listeners read before each action. */
        const val DEFAULT_STATE = 0
    }

    override fun setupViews() {
        // Chat connects before the collectors launch, and onDestroyView disconnects it again.
        liveModel().chatRepository.connect(null)
        viewLifecycleOwner.lifecycleScope.launch { ViewModelFlowStarter(this@LiveBroadcastFragment)() }
        viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) { ChannelCollectorStarter(this@LiveBroadcastFragment)() }
        launchRepeating(this) { StreamsCollector(this@LiveBroadcastFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { ViewStateCollectorStarter(this@LiveBroadcastFragment)() }
        val giftAnimateHelper = mGiftAnimateHelper
        val args2 = binding
        // The helper is marked usable again here because stopBroadcast calls release() on this
        // same instance.
        giftAnimateHelper.released = false
        val callbackListener = giftAnimateHelper.slotPool
        // The gift slots are the controls include and then the overlay include, in that order.
        callbackListener.slots = arrayOf(args2.controlsInclude, args2.overlayInclude)

        giftAnimateHelper.attachViews(
            binding.liveText,
            binding.shareIcon
        )
        coHostingModel().observeGifts()
        val viewmodel = liveModel()

        // The controller is set as the manager's listener before startCamera, so it is already in
        // place when the camera starts.
        val controller = ParticipantController(viewmodel)
        val bm = viewmodel.broadcastManager as BroadcastManager
        bm.listener = controller
        bm.startCamera(false)
        // The device list is scanned for the first entry whose descriptor type is MICROPHONE. If
        // there is none, no audio stream is created and bm.audioDevice keeps its earlier value.
        val i = bm.deviceDiscovery.listLocalDevices()
        // First local microphone, if any
        var audioDevice = null as Device?
        for (device in i) {
            if (device.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE) {
                audioDevice = device
                break
            }
        }

        val a2 = audioDevice
        if (a2 != null) {
            val audioDevice1 = a2 as AudioDevice
            bm.audioDevice = audioDevice1
            // The new stage stream copies the manager's current audioMuted flag when it is
            // created.
            val audioLocalStageStream = AudioLocalStageStream(a2)
            audioLocalStageStream.setMuted(bm.audioMuted)
            val broadcastConfiguration = bm.session
            // The microphone is attached to the broadcast session only when one exists, but
            // micStream is stored either way.
            if (broadcastConfiguration != null) {
                broadcastConfiguration.attachDevice(audioDevice1.descriptor, DeviceMixerBinder(bm, 1))
            }
            bm.micStream = audioLocalStageStream
        }

        // The SDK version is fetched and its result discarded.
        BroadcastSession.getVersion()
        // Each view gets its own listener, told apart only by the integer passed with the
        // fragment. The chat list alone uses ActionClickListener, which also receives the binding.
        binding.timerText.setOnClickListener(BroadcastClickListener(this, 0))
        binding.actionText.setOnClickListener(BroadcastClickListener(this, 7))
        binding.animationView.setOnClickListener(BroadcastClickListener(this, 8))
        binding.topFrame.setOnClickListener(BroadcastClickListener(this, 9))
        binding.leftPanel.setOnClickListener(BroadcastClickListener(this, 10))
        binding.chatList.setOnClickListener(ActionClickListener(this, 4, binding))
        binding.cameraIcon.setOnClickListener(BroadcastClickListener(this, 11))
        binding.countLabel.setOnClickListener(BroadcastClickListener(this, 12))
        binding.previewImage.setOnClickListener(BroadcastClickListener(this, 13))
        binding.contentLayout.setOnClickListener(BroadcastClickListener(this, 14))
        binding.infoGroup.setOnClickListener(BroadcastClickListener(this, 1))
        binding.controlsBar.setOnClickListener(BroadcastClickListener(this, 2))
        binding.bottomControls.setOnClickListener(BroadcastClickListener(this, 3))
        binding.overlayGroup.setOnClickListener(BroadcastClickListener(this, 4))
        binding.actionButton.setOnClickListener(BroadcastClickListener(this, 5))
        binding.statusText.setOnClickListener(BroadcastClickListener(this, 6))

        // The back callback is tied to the view lifecycle, so the dispatcher removes it when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, DispatchTask(3, this))
        liveModel().stageKey = EventHandler(this, 16)
    }

    /**
     * stopPreview first detaches the effect callbacks, then reloads the effect manager and pauses
     * the player. After that it releases the surface, messages the camera handler and stops the
     * recorder's render loop.
     */
    fun stopPreview() {
        playbackActive = false
        val effects = createVideoModel().effectManagerHolder
        val callbacks = effects.effectCallbacks as EffectCallbacks
        callbacks.listener = null
        val manager = (effects.renderer as FenriroRenderer).effectManager
        Objects.requireNonNull(manager)
        manager.loadAsync("")
        val preview = createVideoModel().cameraController
        (preview.renderer as FenriroRenderer).player.playbackPause()
        val renderer = preview.renderer as FenriroRenderer
        val holder = renderer.surfaceHolder
        val surfaceCallback = renderer.surfaceCallback
        if (holder != null) {
            // The surface callback is unregistered before surfaceDestroyed is called by hand, so
            // the holder cannot invoke it again later. The manual call passes
            // renderer.surfaceHolder even when it is null.
            holder.removeCallback(surfaceCallback)
        }
        surfaceCallback.surfaceDestroyed(renderer.surfaceHolder)
        val camera = (preview.renderer as FenriroRenderer).cameraHandler()
        if (camera != null) {
            val handler = camera as CameraHandler
            handler.sendMessage(handler.obtainMessage(24))
        }
        var renderHandler: RenderHandler? = null
        val recorder = (preview.renderer as FenriroRenderer).recorder
        if (recorder != null) {
            renderHandler = recorder.handler as RenderHandler?
        }
        // The render loop is marked inactive before message 2 is queued on its handler; onPause
        // uses the same sequence.
        if (renderHandler != null) {
            (renderHandler.renderLoop() as RenderLoop).setActive(false)
            renderHandler.sendMessage(renderHandler.obtainMessage(2))
        }
    }

    fun createVideoModel(): CreateVideoViewModel {
        return createVideoViewModel
    }

    fun requireBattleScreenHandler(): BattleOverlayContract {
        return battleScreenHandler
    }

    fun coHostingModel(): CoHostingViewModel {
        return coHostingViewModel
    }

    fun requireGson(): Gson {
        return gson
    }

    fun liveStreamsModel(): LiveStreamsViewModel {
        return liveStreamsViewModel
    }

    fun liveModel(): LiveViewModel {
        return liveViewModel
    }

    /**
     * The teardown clears the stage flag, resets the battle overlay, disconnects chat and resets
     * and refreshes the stream list. It then releases the gift helper and empties the mute
     * container.
     */
    fun stopBroadcast() {
        if (this.isBroadcasting) {
            this.isBroadcasting = false
            liveModel().setStageActive(false)
            requireBattleScreenHandler().reset()
            liveModel().chatRepository.disconnect()

            val viewModel = this.liveStreamsModel()
            viewModel.streamsAction.postValue(StreamsReset)
            viewModel.refresh()
            val helper = mGiftAnimateHelper
            helper.release()
            binding.muteIcon.removeAllViews()
            val v = broadcastDialog
            if (v != null) {
                val gifts = v.animationState
                // Both animation listeners are cleared before the cancel so that the cancel does
                // not call back into them.
                if (gifts.isRunning()) {
                    gifts.enterAnimation.listener = null
                    gifts.exitAnimation.listener = null
                    v.cancelAnimation()
                }
                v.setAnimating(false)

                com.bumptech.glide.c_2.G(v, binding.badgeContainer)
            }
            broadcastDialog = null
        }
    }

    override fun onDestroyView() {
        stopBroadcast()
        // This disconnect also covers the case where stopBroadcast skipped its teardown because
        // isBroadcasting was already false.
        liveModel().chatRepository.disconnect()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so playback and the camera restart
        // only when camera permission is granted.
        if (ContextCompat.checkSelfPermission(EllaTroApp.getAppContext(), "android.permission.CAMERA") == 0) {
            (createVideoModel().cameraController.renderer as FenriroRenderer).player.playbackPlay()
            (createVideoModel().cameraController.renderer as FenriroRenderer).startCamera()
        }
    }

    override fun onPause() {
        super.onPause()

        if (playbackActive) {
            (createVideoModel().cameraController.renderer as FenriroRenderer).player.playbackPause()
            val recorder = (createVideoModel().cameraController.renderer as FenriroRenderer).recorder
            val renderHandler: RenderHandler?
            if (recorder != null) {
                renderHandler = recorder.handler as RenderHandler?
            } else {
                renderHandler = null
            }
            if (renderHandler != null) {
                (renderHandler.renderLoop() as RenderLoop).setActive(false)
                renderHandler.sendMessage(renderHandler.obtainMessage(2))
            }
        }

        val vm = liveModel()
        // Only when the event flow holds a ScopeHolder does this switch every participant to
        // AUDIO_ONLY, detach and clear the camera stream, and stop publishing. refreshStrategy can
        // therefore run twice: once after the camera detach and again after shouldPublish is set
        // to false.
        if (vm.eventFlowAlias.value is ScopeHolder) {
            val bm = vm.broadcastManager as BroadcastManager
            bm.setSubscribeTypeForAllParticipants(Stage.SubscribeType.AUDIO_ONLY)
            val sm = bm.cameraStream
            if (sm != null) {
                val cbc = bm.session
                if (cbc != null) {
                    cbc.detachDevice(sm.device)
                }
                bm.cameraStream = null
                val sm2 = bm.stage
                if (sm2 != null) {
                    sm2.refreshStrategy()
                }
            }
            val stageManager2 = bm.stage
            if (stageManager2 != null) {
                bm.shouldPublish = false
                stageManager2.refreshStrategy()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        val currentClient = liveModel()
        // This mirrors onPause by restoring AUDIO_VIDEO subscriptions, restarting the camera and
        // turning publishing back on before the stage strategy is refreshed.
        if (currentClient.eventFlowAlias.value is ScopeHolder) {
            val bm = currentClient.broadcastManager as BroadcastManager
            bm.setSubscribeTypeForAllParticipants(Stage.SubscribeType.AUDIO_VIDEO)
            bm.startCamera(false)
            val sm2 = bm.stage
            if (sm2 != null) {
                bm.shouldPublish = true
                sm2.refreshStrategy()
            }
        }
    }

}
