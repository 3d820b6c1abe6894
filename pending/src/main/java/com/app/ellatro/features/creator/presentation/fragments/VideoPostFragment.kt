package com.app.ellatro.features.creator.presentation.fragments

import android.os.AsyncTask
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callbacks.ThumbnailReadyCallback
import com.app.ellatro.EllaTroApp
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel
import com.ellatro.core.util.PRIVACY_TYPE
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import app.creator.ui.CheckedChangeHandler
import app.creator.ui.PostClickListener
import app.creator.ui.PostPrivacyCollector2
import app.creator.ui.ReelPostBindingInflater
import app.creator.ui.VideoPostClickListener
import app.creator.ui.VideoPostFragmentArgs
import app.creator.ui.VideoPostFragmentBase
import flows.launchInScope
import handlers.UploadStateHandler
import java.io.File
import app.animation2.ViewClickListener
import thumbnails.ThumbnailExtractionCallback

class VideoPostFragment : VideoPostFragmentBase(ReelPostBindingInflater) {

    val videoPostArgs: VideoPostFragmentArgs by navArgs()

    val reelViewModel: VideoPostViewModel by viewModels()

    val privacyViewModel: PostPrivacyViewModel by activityViewModels()

    var privacyType: String = PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value

    override fun setupViews() {
        val audioStream = videoPostArgs.audioStream
        val videoPath = videoPostArgs.videoPath
        val draftedReel = videoPostArgs.draftedVideo
        
        // A draft's description fills the text field. Its thumbnail becomes draftId only when
        // non-empty; otherwise draftId is left unchanged.
        if (draftedReel != null) {
            binding2.subtitleText.setText(draftedReel.description)
            val thumbnail = draftedReel.thumbnail.takeIf { it.isNotEmpty() }
            if (thumbnail != null) {
                reelViewModel.draftId = thumbnail
            }
        } else {
            // Without a draft, the passed thumbnail URI is stored as a string.
            videoPostArgs.videoThumbnail?.let { 
                reelViewModel.draftId = it.toString()
            }
        }
        
        binding2.primaryButton.setOnClickListener(VideoPostClickListener(this, 0))
        binding2.enableSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding2.secondaryButton.setOnClickListener(
            PostClickListener(this, binding2, audioStream, draftedReel, videoPath)
        )
        binding2.inputField.setOnClickListener(
            ViewClickListener(this, binding2, draftedReel, audioStream, 1)
        )
        binding2.labelText.setOnClickListener(VideoPostClickListener(this, 1))
        binding2.subLabelText.setOnClickListener(VideoPostClickListener(this, 2))
        launchInScope(this, PostPrivacyCollector2(this, null))
        reelViewModel.uploadStateView.observe(
            viewLifecycleOwner,
            UploadStateHandler(this, 21, audioStream)
        )
        val model = reelViewModel
        val onThumbnailReady = ThumbnailReadyCallback(this, 4)
        // A known thumbnail is delivered at once to the same callback, and extraction is skipped.
        val resolvedThumbnail = model.draftId
        if (resolvedThumbnail != null) {
            onThumbnailReady.invoke(resolvedThumbnail)
        } else {
            // Touch the class so its static initialiser runs before the task starts
            W4.c_2.a
            // The millisecond timestamp gives each extraction its own file in filesDir, for
            // example video_thumbnail_<millis>.png.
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
            // The callback receives the output path and the model, so the result reaches the same
            // onThumbnailReady as the direct path above.
            val callback = ThumbnailExtractionCallback(
                model,
                absolutePath,
                onThumbnailReady,
                1
            )
            val executionId = D7.d_2.a.incrementAndGet()
            // Runs on the shared AsyncTask thread pool, so extraction stays off the main thread.
            AsyncTaskInstrumentation.executeOnExecutor(
                D7.a_2(executionId, command, callback),
                AsyncTask.THREAD_POOL_EXECUTOR
            )
        }
    }
}
