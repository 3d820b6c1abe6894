/*
 * Drives the camera recording screen. It holds the capture settings as LiveData and the recorder
 * state as a StateFlow, and turns user actions into messages posted to the renderer's render
 * thread and camera thread. Chosen effects are kept in appliedEffects so they can be pushed to
 * beautyRepository and later removed from it. Recorded clips collect in recordedVideos, and
 * mergeWithMicAudio uses FFmpeg to lay the chosen audio over a clip. saveDraft stores the tags and
 * the audio stream as a draft. In onCleared, destroyCamera runs before the renderer is released.
 */
package com.app.mizmiz.features.creator.presentation.viewmodel

import Nh.P_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.CameraHandler
import app.camera.CameraThread
import app.capture.config.CaptureMode
import app.capture.config.CaptureState
import app.capture.config.FilterType
import app.capture.config.TimerOption
import app.capture.config.VideoDuration
import com.app.mizmiz.domain.model.RecordedVideo
import com.app.ellatro.domain.util.MIC
import com.app.ellatro.domain.util.SPEED
import app.ffmpeg.FFmpegRunner
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.fenriro.sdk.effect_player.EffectManager
import com.ellatro.fenriro.util.CAMERA
import com.ellatro.fenriro.util.FLASH
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import effects.Effect2
import effects.EffectCallbacks
import effects.LutEffect
import effects.TextEffect
import app.effects.listener.FenriroRenderer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.input2.MediaPaths
import app.messaging.PayloadHolder
import app.modes.CameraFacing
import app.navigation2.ApiClient
import notification.NotificationParams
import app.render.RecordConfig
import app.render.RenderHandler
import repository.MediaRepository
import app.session.ui.SessionViewModel
import app.video3.Resolution
import app.creator.jobs.latestGalleryImageJob
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class CreateVideoViewModel(
    @JvmField val cameraController: ApiClient,
    @JvmField val beautyRepository: NotificationParams,
    @JvmField val effectManagerHolder: PayloadHolder,
    audioRepository: PayloadHolder
) : SessionViewModel() {

    val audioRepository: MediaRepository = audioRepository

    /**
     * The last effect passed to applyBeautyEffect; clearEffects resets it to null, but
     * removeEffect leaves it unchanged.
     */
    @JvmField var selectedBeautyEffect: Effect2?=null
    var isRecordingStarted=false
    /**
     * Each entry pairs an effect with the type it was applied under, so removeEffect can match by
     * type, or by type and name. Applying the same effect twice adds two entries.
     */
    @JvmField val appliedEffects = ArrayList<Pair<FilterType, Effect2>>()
    /**
     * Summed by getTotalVideoLength; entries whose videoLength is null add nothing.
     */
    @JvmField val recordedVideos = arrayListOf<RecordedVideo>()

    @JvmField var currentFilter:String=""
    @JvmField val mediaType = MutableLiveData<CaptureMode>(CaptureMode.VIDEO)
    val cameraFacing: MutableLiveData<CAMERA> = MutableLiveData<CAMERA>(CAMERA.FRONT)
    @JvmField val flashMode: MutableLiveData<FLASH> = MutableLiveData<FLASH>(FLASH.OFF)
    @JvmField val micMode: MutableLiveData<MIC> = MutableLiveData<MIC>(MIC.ON)
    @JvmField val speedMode: MutableLiveData<SPEED> = MutableLiveData<SPEED>(SPEED.SPEED_1_X)
    @JvmField val durationMode: MutableLiveData<VideoDuration> =
        MutableLiveData<VideoDuration>(VideoDuration.DURATION_15_SEC)
    @JvmField val recorderState: MutableStateFlow<CaptureState> =
        MutableStateFlow<CaptureState>(CaptureState.IDLE)
    @JvmField val effectType = MutableLiveData<FilterType>(FilterType.FACE)
    @JvmField val timerMode = MutableLiveData<TimerOption>(TimerOption.TIMER_DEFAULT)

    @JvmField val audioStream: MutableLiveData<AudioStream> =
        MutableLiveData<AudioStream>(AudioStream())
    @JvmField val isAudioTrimmed = androidx.lifecycle.h0_2<Boolean>(false)
    /** The recorder's other form (CreateVideoUiObserver) names the merge's end (MergeCallback) its next step. */
    @JvmField val nextStepEvent = isAudioTrimmed


    /**
     * Flips the facing LiveData first and then brings the renderer in line with the new value read
     * back from it.
     */
    fun toggleCamera() {
        cameraFacing.value = if (cameraFacing.value == CAMERA.FRONT) CAMERA.BACK else CAMERA.FRONT
        cameraFacing.value?.let {

            val fenriroRenderer = cameraController.renderer as FenriroRenderer
            val facing = if (it == CAMERA.FRONT) CameraFacing.FRONT else CameraFacing.BACK
            val isMirrored = fenriroRenderer.mirrored
            // The camera is only reconfigured when the renderer's facing actually differs, so a
            // renderer already on the target side is not restarted. The capture intensity is reset
            // to 1.0 for the new camera.
            if(fenriroRenderer.cameraFacing!=facing){
                fenriroRenderer.cameraFacing = facing
                fenriroRenderer.intensity = 1.0f
                val cameraHandler = fenriroRenderer.processingThread?.handler as CameraHandler?
                cameraHandler?.let { cam: CameraHandler ->
                    (cam.owner as CameraThread).setMirrored(false)
                    // Message 2 is the same close-camera message that destroyCamera sends.
                    cam.sendMessage(cam.obtainMessage(2))

                }
            fenriroRenderer.setMirrored(isMirrored)
            fenriroRenderer.sendCameraConfig()

            }
            // Whatever mirror state was restored above, the final mirroring is set by facing:
            // front is mirrored and back is not.
            if(it== CAMERA.BACK){
                fenriroRenderer.setMirrored(false)
            }else{
                fenriroRenderer.setMirrored(true)
            }



        }

    }

    /**
     * The value moves to the current mode's next rather than to type itself; it changes only when
     * type differs from the current value.
     */
    fun switchMediaType(type: CaptureMode) {
       if(type!=mediaType.value){
           mediaType.value = mediaType.value?.next
       }

    }


    /**
     * The base duration falls back to 15000 when unset and is scaled by the speed. For example, a
     * 15000 base at a speed of 0.5 gives 7500.
     */
    fun getRecordingDurationMillis(): Long {
        val baseDuration = durationMode.value?.duration?.toInt() ?: 15000
        val multiplier = speedMode.value?.speed ?: 1.0f
        return (baseDuration * multiplier).toLong()
    }



    fun applyAudioStream(audioStream: AudioStream) {
        this.audioStream.value = audioStream
        // Choosing an audio track turns the mic off, so the next recording is made without audio
        // (audioEnabled in toggleRecording), and mergeWithMicAudio then takes its no-audio-track
        // branch.
        micMode.value = MIC.OFF
    }

    fun toggleRecording() {
        val fenriroRenderer = cameraController.renderer as FenriroRenderer
        if (mediaType.value == CaptureMode.VIDEO) {
            // In video mode each call alternates between pausing and starting a recording. The
            // state is set before the message is posted, so observers see the change even if the
            // render handler is null and nothing is sent.
            if (recorderState.value == CaptureState.RECORDING) {
                setRecorderState(CaptureState.PAUSE)
                // Ask the render thread to stop the running recording
                fenriroRenderer.renderHandler()?.let {
                    val handler = it as RenderHandler
                    handler.sendMessage(handler.obtainMessage(8))
                }
            } else {

                setRecorderState(CaptureState.RECORDING)

                // Each recording segment gets a fresh path from MediaPaths, so segments do not
                // overwrite each other.
                val filename: String  = MediaPaths.newVideoPath()
                val audioEnabled = micMode.value== MIC.ON
                // The speed value is passed as the record frame rate, defaulting to 1.0 when no
                // speed is set.
                val mFrameRate = speedMode.value?.speed ?: 1.0f
                val resolution = Resolution(720, 1280)


                // Ask the render thread to start recording with these settings
                fenriroRenderer.renderHandler()?.let {
                    val handler = it as RenderHandler
                    val recordConfig = RecordConfig()
                    recordConfig.path = filename
                    recordConfig.audioEnabled = audioEnabled
                    recordConfig.size = resolution
                    recordConfig.frameRate = mFrameRate
                    handler.sendMessage(handler.obtainMessage(7, recordConfig))
                }
            }
        } else {

            // In photo mode the photo request goes to the render thread, and the camera thread is
            // also unmirrored and sent message 7.
            setRecorderState(CaptureState.TAKING_PHOTO)
            val mImageSize = Resolution(720, 1280)

            // Ask the render thread to take a photo of this size
            fenriroRenderer.renderHandler()?.let {
                val handler = it as RenderHandler
                handler.sendMessage(handler.obtainMessage(5, mImageSize))
            }
            val cam = fenriroRenderer.processingThread?.handler as CameraHandler?
            cam?.let {

                (cam.owner as CameraThread).setMirrored(false)
                cam.sendMessage(cam.obtainMessage(7))
            }

        }
    }

    /** The gallery's newest image, scaled down (StoragePermissionChecker, H6; the first commit's job). */
    fun latestGalleryImage(): kotlinx.coroutines.flow.Flow<Bitmap> = kotlinx.coroutines.flow.flow { latestGalleryImageJob() }

    /** Whether someone is signed in (a draft is saved only then; CreateVideoActions). */
    fun isLoggedIn(): Boolean = getSessionManager().currentUserId().isNotEmpty()

    /** The signed-in profile that going live is checked against (GoLiveAction: isCreator, getFollowerCount). */
    fun getProfile() = getSessionManager()

    /** Set by GoLiveAction once it has closed the camera to open the live. */
    @JvmField var cameraClosed = false

    /** The camera was closed (GoLiveAction): the camera client's callback tells the recorder screen, if its view lives. */
    fun onCameraClosed() {
        (cameraController.cameraCallback as creator.CameraReadyCallback?)?.onCameraClosed()
    }

    /**
     * Stops the recorder's camera when the screen's view goes (CreateVideoFragment.onDestroyView): as the renderer's own
     * teardown does, its camera thread is told to close the camera (2) and to quit (0), and is waited for and dropped
     * (the renderer's startCamera makes a new one).
     */
    fun destroyCamera() {
        val fenriroRenderer = cameraController.renderer as FenriroRenderer
        // Returns at once when no camera thread exists, so a second call, such as from onCleared
        // after onDestroyView, does nothing.
        val thread = fenriroRenderer.processingThread ?: return
        (thread.handler as CameraHandler?)?.let {
            it.sendMessage(it.obtainMessage(2))
            it.sendMessage(it.obtainMessage(0))
        }
        // Waits at most 5000 ms for the thread to finish; the thread is dropped afterwards whether
        // or not it has ended.
        thread.join(5000)
        fenriroRenderer.processingThread = null
    }

    /**
     * The screen that owns this view model is gone (the recorder, the live host): its camera is closed (destroyCamera)
     * and the renderer's render thread ended as the renderer's own teardown ends it; the renderer makes both again for
     * the next screen (sendSurface, startCamera).
     */
    override fun onCleared() {
        destroyCamera()
        (cameraController.renderer as FenriroRenderer).release()
        super.onCleared()
    }

    fun setRecorderState(recorderState: CaptureState) {
        this.recorderState.value = recorderState
    }

    /**
     * The effect is always recorded in appliedEffects, but only LutEffect and TextEffect values
     * are forwarded to beautyRepository; any other kind is kept without being applied here.
     */
    fun applyBeautyEffect(beautyEffect: Effect2, effectType: FilterType) {
        selectedBeautyEffect=beautyEffect
        appliedEffects.add(Pair(effectType, beautyEffect))
        when (beautyEffect) {
            is LutEffect -> beautyRepository.setEffectValue(
                beautyEffect.key,
                beautyEffect.value
            )

            is TextEffect -> beautyRepository.setEffectValue(
                beautyEffect.key,
                beautyEffect.value
            )
        }
    }

    fun loadEffectFilter(filter:String){
        // The effect path is built under the app's files directory. For a filter "x" it is
        // filesDir + "/bnb-resources/effects/x", and it is loaded asynchronously by the renderer's
        // effect manager.
        val baseEffectUri: Uri = Uri.parse(
            (effectManagerHolder.context as Context).getFilesDir()
                .getPath() + "/bnb-resources"
        ).buildUpon()
            .appendPath("effects")
            .appendPath(filter)
            .build()
        val effectManager: EffectManager =
            (effectManagerHolder.renderer as FenriroRenderer).effectManager

        effectManager.loadAsync(baseEffectUri.toString())
    }

    /**
     * Each applied effect is reset and removed from beautyRepository before the list is cleared,
     * so no applied effect is left without being reset.
     */
    fun clearEffects() {
        appliedEffects.forEach {
            it.second.reset()
            beautyRepository.removeEffect(it.second)
        }
        appliedEffects.clear()
        (effectManagerHolder.effectCallbacks as EffectCallbacks)
            .firstEffect = null
        val effectManager: EffectManager =
            (effectManagerHolder.renderer as FenriroRenderer).effectManager
        // Asks the effect manager to load an empty path after the callbacks' first effect has been
        // cleared.
        effectManager.loadAsync("")
        selectedBeautyEffect=null
    }

    fun removeEffect(effectName: String, effectType: FilterType) {

        when (effectType) {
            // MASKS entries must match both name and type. Only the first match is removed, so a
            // duplicate entry stays.
            FilterType.MASKS -> {
                // Filtering for specific effect type and name
                val effectToRemove = appliedEffects.find { it.second.name == effectName && it.first==effectType }
                effectToRemove?.let {
                    beautyRepository.removeEffect(it.second)
                    appliedEffects.remove(it)
                }
            }

            // AV entries are matched by type alone, so the first AV entry is removed whatever
            // effectName says.
            FilterType.AV -> {
                // Filtering for effect type only
                val effectToRemove = appliedEffects.find {  it.first==effectType }
                effectToRemove?.let {
                    beautyRepository.removeEffect(it.second)
                    appliedEffects.remove(it)
                }
            }

            else -> {
                // No-op
            }
        }
    }




    fun saveDraft(selectedTags:String){
        // Each call makes a new draft with a random UUID, the given tags, two empty strings and
        // the current audio stream, which may be null.
        val draftVideoData= DraftVideoData(UUID.randomUUID().toString(),selectedTags,"","",audioStream.value)
        // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch(P_2.b) {
            audioRepository.saveDraft(draftVideoData)
        }
    }

    fun getTotalVideoLength(): Long {
        // Null lengths are dropped before summing. For example, 3000, null and 4500 give 7500, and
        // an empty list gives 0.
        return recordedVideos.map { it.videoLength }.filterNotNull().sum()
    }

    /** The recordings' total length, under the other form's name. */
    fun getTotalDuration(): Long = getTotalVideoLength()

    /**
     * Prefers the trimmed URL and uses the full URL only when the trimmed one is empty. With no
     * audio stream it returns an empty string, which mergeWithMicAudio treats as nothing to merge.
     */
    fun getAudioUrl():String{
        with(audioStream.value){
           return if(this!=null){
                if(this.trimmedUrl.isEmpty()) this.url else this.trimmedUrl
            }else{
                ""
            }
        }
    }

    fun mergeWithMicAudio(videoUrl: String,videoDuration:Long,audioDuration:Long, onMergeCompleted: (String) -> Unit) {
        val audioUrl=getAudioUrl()
        // With no chosen audio, the recorded video is handed back unchanged and FFmpeg is not run.
        if(audioUrl.isEmpty()){
            onMergeCompleted(videoUrl)
            return
        }
        val FinalAudioPath = MediaPaths.newVideoPath()
        var cmd: String

        // The video is probed for an audio stream. A null probe result counts as having no audio
        // track.
        val media: MediaInformation? = FFprobe.getMediaInformation(videoUrl)

        var hasAudioTrack=false
        media?.streams?.let {
            for (stream in it) {
                val type = stream.getStringProperty("codec_type")
                if(type=="audio"){
                    hasAudioTrack=true
                    break
                }
            }
        }


        // A video with its own mic track has both tracks merged with amerge. Without one, only the
        // chosen audio is mapped, and -shortest is added when the audio is longer than the video
        // so the output ends with the video. In every case -c:v copy keeps the video stream
        // without re-encoding it.
        cmd = if(hasAudioTrack) {
            Log.e("create video","merging with mic audio")
            "-i \"$videoUrl\" -i \"" + audioUrl + "\" -filter_complex \"[0:a][1:a]amerge=inputs=2[aout]\" -map 0:v -map \"[aout]\" -c:v copy -c:a aac \"" + FinalAudioPath + "\""
        } else if(audioDuration > videoDuration){

            Log.e("create video","merging without mic audio with shortest stream $audioDuration $videoDuration")
            "-i \"$videoUrl\" -i \"" + audioUrl + "\" -filter_complex \"[1:a]amerge=inputs=1[aout]\" -map 0:v -map \"[aout]\" -c:v copy -c:a aac -shortest \"" + FinalAudioPath + "\""
        } else {

            Log.e("create video","merging without mic audio $audioDuration $videoDuration")
            "-i \"$videoUrl\" -i \"" + audioUrl + "\" -filter_complex \"[1:a]amerge=inputs=1[aout]\" -map 0:v -map \"[aout]\" -c:v copy -c:a aac \"" + FinalAudioPath + "\""
        }

        // The callback ignores both of the runner's arguments and always receives the output path,
        // whatever the command's result was.
        FFmpegRunner.executeCommand(cmd) { _, _ ->
            onMergeCompleted(FinalAudioPath)
        }
    }




    companion object
    {
        // The text is drawn onto originalBitmap itself, so the bitmap must be mutable; Canvas
        // throws for an immutable bitmap, and only IOException is caught below.
        @JvmStatic
        fun saveWatermarkedImage(context: CreateVideoViewModel, originalFile: File, originalBitmap: Bitmap, watermarkText: String, callback: (File?) -> Unit)
        {
            try
            {
                val canvas = Canvas(originalBitmap)

                val paint = Paint()
                paint.color = Color.WHITE
                paint.textSize = 20f
                paint.style = Paint.Style.FILL
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)

                val originalBitmapHeight = originalBitmap.height.toFloat()

                canvas.drawBitmap(originalBitmap, 0f, 0f, null)
                // The text baseline is placed at the bitmap's bottom edge, 10 px from the left, so
                // descenders fall outside the image.
                canvas.drawText(watermarkText, 10f, originalBitmapHeight + 0f, paint)

                FileOutputStream(originalFile).use { stream ->
                originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                }
                callback.invoke(originalFile)
            }
            catch (e: IOException)
            {
                // On a write failure the callback receives null.
                callback.invoke(null)
                e.printStackTrace()
            }
        }
    }


}
