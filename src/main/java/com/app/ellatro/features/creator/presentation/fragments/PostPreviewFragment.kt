/*
 * Previews a freshly recorded or drafted video, or a single image, before posting, and lets audio
 * be attached to it. setupViews reads the navigation arguments and decides between draft and new
 * capture and between image and video. It also wires the controls to handler objects distinguished
 * by an index. Audio chosen elsewhere can come back through the launcher, a fragment result or
 * onActivityResult, which passes it to the view model's mergeWithMicAudio. The lifecycle overrides
 * pause, resume and release the video view and the player from mediaPlayerManager together.
 */
package com.app.ellatro.features.creator.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import com.app.ellatro.features.home.presentation.MainActivity
import com.ellatro.core.data.videopost.model.DraftVideoData
import com.ellatro.core.util.MIME_TYPE
import app.creator.ui.PostPreviewActionHandler
import app.creator.ui.PostPreviewClickListener
import app.creator.ui.PostPreviewFragmentArgs
import app.creator.ui.PostPreviewFragmentBase
import app.creator.ui.PostPreviewPickerHandler
import app.creator.ui.PostPreviewResultListener
import app.creator.ui.VideoPreparedListener
import app.display.LinkUtils
import app.effects7.MediaHelper
import javax.inject.Inject
import app.media.effects.MediaPlayerManager
import app.ui.animation.DebouncedClickListener
import extensions.hide
import extensions.makeVisible as showVisible

class PostPreviewFragment : PostPreviewFragmentBase() {

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    val args: PostPreviewFragmentArgs by navArgs()

    val videoViewModel: CreateVideoViewModel by viewModels()

    /**
     * Set once in setupViews, from the draft or from the arguments. onActivityResult reads it, so
     * a result that arrives before setupViews would throw UninitializedPropertyAccessException.
     */
    lateinit var videoPath: String
    /**
     * Only the first entry is read, to choose between image and video. An empty array makes
     * first() throw NoSuchElementException.
     */
    lateinit var videoUri: Array<Uri>
    @JvmField var draftVideoData: DraftVideoData? = null
    var previewUri: Uri? = null
    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager
    @Inject
    lateinit var commonUtils: LinkUtils
    @JvmField var playbackPosition: Long = 0
    @JvmField var countDownTimer: CountDownTimer? = null
    @Inject
    lateinit var mediaHelper: MediaHelper
    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. Results go to a PostPreviewResultListener, the same type that
     * handles the selected_audio_stream fragment result.
     */
    val pickAudioLauncher = registerForActivityResult(app.contract.MultiResultContract(5), PostPreviewResultListener(this))

    override fun setupViews() {
        // These buttons go through DebouncedClickListener. The header texts and actionButton take
        // PostPreviewClickListener directly, with its own index sequence.
        binding2.addMusicButton.setOnClickListener(DebouncedClickListener(PostPreviewActionHandler(this, 0)))
        binding2.header.subtitleText.setOnClickListener(PostPreviewClickListener(this, 0))
        binding2.header.durationText.setOnClickListener(PostPreviewClickListener(this, 1))
        binding2.backButton.setOnClickListener(DebouncedClickListener(PostPreviewActionHandler(this, 1)))
        binding2.deleteVideoButton.setOnClickListener(DebouncedClickListener(PostPreviewActionHandler(this, 2)))
        binding2.editVideoButton.setOnClickListener(DebouncedClickListener(PostPreviewActionHandler(this, 3)))
        binding2.saveVideoButton.setOnClickListener(DebouncedClickListener(PostPreviewActionHandler(this, 4)))
        binding2.actionButton.setOnClickListener(PostPreviewClickListener(this, 2))
        videoViewModel.audioStream.observe(viewLifecycleOwner, PostPreviewActionHandler(this, 6))
        val draftedVideo = args.draftedVideo
        draftVideoData = draftedVideo
        // A draft takes precedence over args.videoPath: its audio stream is applied again and the
        // delete button appears. A draft without videoFilePath yields an empty path.
        val videoPath = if (draftedVideo != null) {
            draftedVideo.audioStream?.let { videoViewModel.applyAudioStream(it) }
            binding2.deleteVideoButton.showVisible()
            args.draftedVideo?.videoFilePath ?: ""
        } else {
            args.videoPath
        }
        this.videoPath = videoPath
        this.videoUri = args.videoContentUri
        if (!args.displayAudioOption) binding2.addMusicButton.hide()
        // The choice rests on the first content URI, not on videoPath. For an image, badgeImage
        // shows it and the video group turns INVISIBLE, keeping its layout space, and no playback
        // starts.
        if (LinkUtils.resolveMediaType(videoUri.first()) == MIME_TYPE.IMAGE) {
            binding2.badgeImage.showVisible()
            binding2.badgeImage.setImageURI(videoUri.first())
            binding2.videoPreviewGroup.visibility = View.INVISIBLE
        } else {
            playVideo(Uri.parse(videoPath))
        }
        // Registered on the activity's fragment manager, so a result set there under this key
        // reaches the listener. Binding it to viewLifecycleOwner removes it when the view is
        // destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "selected_audio_stream",
            viewLifecycleOwner,
            PostPreviewResultListener(this)
        )
    }

    /**
     * Acts only on request code 1 with RESULT_OK and returns early when the intent carries no
     * data. Loading is shown only when the host is MainActivity, and a missing player sends a
     * duration of 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val audioUri = intent?.data ?: return
            (activity as? MainActivity)?.setLoading(true)
            videoViewModel.mergeWithMicAudio(
                videoPath,
                playbackPosition,
                mediaPlayerManager.mediaPlayer?.duration?.toLong() ?: 0L,
                PostPreviewPickerHandler(this, audioUri, 1) as (String) -> Unit
            )
        }
    }

    fun playVideo(uri: Uri) {
        val videoView = binding2.videoView
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener(VideoPreparedListener(videoView, this))
    }

    /**
     * Can run more than once: a null timer is skipped, and the field ends up null either way.
     */
    fun cancelCountDownTimer() {
        val cdt = countDownTimer
        if (cdt != null) {
            cdt.cancel()
        }
        countDownTimer = null
    }

    /**
     * Applies args.audioStream at creation. setupViews needs viewLifecycleOwner, so it runs later,
     * and for a draft its applyAudioStream call comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = args
        args.audioStream?.let { videoViewModel.applyAudioStream(it) }
    }


    override fun onDestroyView() {
        mediaPlayerManager.release()
        cancelCountDownTimer()
        super.onDestroyView()
    }

    /**
     * Resumes only playback that had already advanced. With no player, or a player at position 0,
     * nothing is started here.
     */
    override fun onResume() {
        val mediaPlayer = mediaPlayerManager.mediaPlayer
        if (mediaPlayer != null && (mediaPlayer?.currentPosition ?: 0) > 0) {
            binding2.videoView.resume()
            mediaPlayerManager.mediaPlayer?.start()
        }
        super.onResume()
    }

    override fun onPause() {
        binding2.videoView.pause()
        mediaPlayerManager.mediaPlayer?.pause()
        super.onPause()
    }
}
