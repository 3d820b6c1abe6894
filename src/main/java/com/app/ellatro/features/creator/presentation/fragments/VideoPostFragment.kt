/*
 * Final step before posting a video: fills in the caption and thumbnail, wires the post controls
 * and observes upload state. setupViews prefers a draft's description and thumbnail, and otherwise
 * uses the thumbnail passed in the arguments. When neither yields one, it extracts the first frame
 * with FFmpeg on a background executor. Both routes end in the same EventHandler.
 */
package com.app.ellatro.features.creator.presentation.fragments

import android.os.AsyncTask
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.audio.selection.EventHandler
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel
import com.ellatro.core.util.PRIVACY_TYPE
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import app.creator.ui.CheckedChangeHandler
import app.creator.ui.LoadThumbnail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.NavHostFragment
import app.creator.ui.PostClickListener
import app.creator.ui.PostPrivacyCollector2
import app.creator.ui.VideoPostClickListener
import app.creator.ui.VideoPostFragmentArgs
import app.creator.ui.VideoPostFragmentBase
import app.ffmpeg.AsyncCommandTask
import app.ffmpeg.Config
import app.ffmpeg.FFmpegRunner
import app.lambda.DispatchLambda
import flows.launchWhenCreated
import java.io.File
import app.animation2.ViewClickListener
import thumbnails.ThumbnailExtractionCallback

class VideoPostFragment : VideoPostFragmentBase() {

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    val videoPostArgs: VideoPostFragmentArgs by navArgs()

    val videoPostViewModel: VideoPostViewModel by viewModels()

    /**
     * Activity-scoped, so it is the same instance that PostPrivacyFragment reaches through
     * privacyViewModelLazy.
     */
    val postPrivacyViewModel: PostPrivacyViewModel by activityViewModels()

    @JvmField
    var privacyValue: String = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value

    /** Shows the thumbnail (the draft's, the one passed in, or the extracted first frame) as the post's image. */
    @Suppress("UNCHECKED_CAST")
    suspend fun onCaptionChanged(thumbnail: String?) =
        withContext(Dispatchers.Main, LoadThumbnail(thumbnail, this, null) as suspend CoroutineScope.() -> Unit)

    /** What a kept draft does next (DraftSaver): the screen goes back to where a finished post returns. */
    fun createVideoPostConsumer() = FlowCollector<Unit> {
        // Runs on the main dispatcher because NavController must be used on the main thread.
        // Inclusive false keeps that destination on the stack, and if it isn't on the back stack,
        // popBackStack returns false and nothing is popped.
        withContext(Dispatchers.Main) { NavHostFragment.findNavController(this@VideoPostFragment).popBackStack(2131362879, false) }
    }

    override fun setupViews() {
        val audioStream = videoPostArgs.audioStream
        val videoPath = videoPostArgs.videoPath
        val draftedReel = videoPostArgs.draftedVideo
        
        // With a draft, the caption is restored and only a non-empty thumbnail is kept.
        // videoThumbnail is then ignored, so a draft with an empty thumbnail falls through to
        // frame extraction even when a thumbnail was passed.
        if (draftedReel != null) {
            binding.inputField.setText(draftedReel.description)
            val thumbnail = draftedReel.thumbnail.takeIf { it.isNotEmpty() }
            if (thumbnail != null) {
                videoPostViewModel.draftId = thumbnail
            }
        } else {
            // Without a draft, the URI's string form is stored, so it later reaches
            // onThumbnailReady as text.
            videoPostArgs.videoThumbnail?.let { 
                videoPostViewModel.draftId = it.toString()
            }
        }
        
        binding.primaryButton.setOnClickListener(VideoPostClickListener(this, 0))
        binding.enableSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.secondaryButton.setOnClickListener(
            PostClickListener(this, binding, audioStream, draftedReel, videoPath)
        )
        binding.inputField.setOnClickListener(
            ViewClickListener(this, binding, draftedReel, audioStream, 1)
        )
        binding.labelText.setOnClickListener(VideoPostClickListener(this, 1))
        binding.subLabelText.setOnClickListener(VideoPostClickListener(this, 2))
        launchWhenCreated { PostPrivacyCollector2() }
        // The observer is bound to viewLifecycleOwner and carries audioStream into the handler for
        // each upload state.
        videoPostViewModel.uploadStateView.observe(
            viewLifecycleOwner,
            DispatchLambda(this, 21, audioStream)::invoke
        )
        val model = videoPostViewModel
        val onThumbnailReady = EventHandler(this, 4)
        val resolvedThumbnail = model.draftId
        // Example: a draft whose thumbnail is "a.png" calls onThumbnailReady at once and runs no
        // FFmpeg. With draftId null, the callback instead receives the new file's path together
        // with onThumbnailReady.
        if (resolvedThumbnail != null) {
            onThumbnailReady.invoke(resolvedThumbnail)
        } else {
            // Touch the class so its static initialiser runs before the task starts
            Config.TAG
            // The millisecond timestamp gives each extraction its own file in the app's private
            // files directory, and nothing here deletes older ones.
            val thumbnailFile =
                File(EllaTroApp.getAppContext().filesDir, "video_thumbnail_${System.currentTimeMillis()}.png")
            val absolutePath = thumbnailFile.absolutePath
            // Extract the first video frame into the thumbnail file
            val command = arrayOf(
                "-i",
                videoPath,
                "-vframes",
                "1",
                absolutePath
            )
            val callback = ThumbnailExtractionCallback(
                model,
                absolutePath,
                onThumbnailReady,
                1
            )
            // The atomic increment gives each run a distinct id even when runs start from
            // different threads.
            val executionId = FFmpegRunner.executionCounter.incrementAndGet()
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queuing
            // on the default serial executor. The instrumentation call is what starts it.
            AsyncTaskInstrumentation.executeOnExecutor(
                AsyncCommandTask(executionId, command, callback),
                AsyncTask.THREAD_POOL_EXECUTOR
            )
        }
    }
}
