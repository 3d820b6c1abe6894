/*
 * Shows a bottom-sheet dialog that plays the audio from the navigation arguments and lets the user
 * slide a window of fixed length along its waveform to choose the part to keep. setupBinding calls
 * play(url) before it reads the player's duration, then stretches the waveform by
 * duration/maxLengthOfFile so the on-screen width stands for the selectable length. Each finished
 * scroll turns a position out of 1000 into start and end times, which go to the view model and to
 * lastPosition. Saving hands the stream to ActionClickListener kind 1, and onDestroyView releases
 * the player and the countdown timer.
 */
package com.app.ellatro.features.audio.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.audio.selection.AudioTrimmerFragmentArgs
import app.audio.selection.InjectableAudioTrimmerBase

import com.app.ellatro.R
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

import databinding.FragmentAudioTrimmerBinding

import extensions.hide as gone
import extensions.makeVisible as visible

import java.io.File

import kotlin.math.roundToInt

import android.view.View.OnClickListener as ViewClickListener

import app.media.effects.MediaPlayerManager

import app.audio.adapter.ActionClickListener
import com.ellatro.core.data.audio.model.AudioStream
import kotlin.jvm.internal.Ref

class AudioTrimmerFragment : InjectableAudioTrimmerBase() {

    // The cut's end (TrimmedUrlSaver) reads the arguments as navArgs.
    @JvmField val navArgs: Lazy<AudioTrimmerFragmentArgs> = navArgs<AudioTrimmerFragmentArgs>()
    /**
     * Reads the same lazy arguments as navArgs above.
     */
    private val args: AudioTrimmerFragmentArgs by navArgs
    val viewModel: AudioStreamViewModel by viewModels()
    @JvmField var mCountdownTimer: CountDownTimer? = null
    /**
     * Must be assigned before setupBinding or onDestroyView run, or lateinit access throws.
     */
    lateinit var mediaPlayerManager: MediaPlayerManager
    var url = ""

    /**
     * The player's duration in milliseconds, or 0 when there is no player.
     */
    var duration = 0L
    private var timeLeft = 0L
    /**
     * The waveform's width in pixels, which is the visible width times duration/maxLengthOfFile.
     */
    var viewWidth = 0
    /**
     * The length of the kept window in milliseconds, from args.videoDuration; the countdown also
     * runs for this long.
     */
    var maxLengthOfFile = 0L
    // The kept window's start in milliseconds, which the cut (ActionClickListener kind 1) reads.
    @JvmField var lastPosition = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Once the sheet is shown, it is forced fully expanded; if there is no design_bottom_sheet
        // view, nothing changes.
        dialog.setOnShowListener {
            val bottomSheetInternal =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun setupBinding(binding: FragmentAudioTrimmerBinding) {
        var podcastJob = args.audioData
        url = podcastJob.url
        mediaPlayerManager.play(url)
        maxLengthOfFile = args.videoDuration
        val trimmerBinding = getBinding()
        val todesign = args.provideDeleteAudioOption

        val crossImageView = trimmerBinding.crossImageView
        val deleteAudioView = trimmerBinding.deleteAudioView

        // With the delete option, the delete button replaces the close button; otherwise their
        // layout visibility is left as it is.
        if (todesign) {
            deleteAudioView.visible()
            crossImageView.gone()
        }

        crossImageView.setOnClickListener(
            ViewClickListener {
                dismiss()
            }
        )

        deleteAudioView.setOnClickListener {
            viewModel.deleteSelectedAudio()
            // The recorder listens on the activity's fragment manager for this key (its audio is reset).
            activity?.supportFragmentManager?.setFragmentResult("delete_audio_stream", bundleOf())
            dismiss()
        }

        val title = podcastJob.title
        trimmerBinding.tvTitleTxt.text = title
        val subTitle = podcastJob.subTitle
        trimmerBinding.tvPublisher.text = subTitle
        // Shows the window length in whole seconds, so 30000 ms shows 30.
        trimmerBinding.tvPublishDate.text = getString(R.string.publish_date, maxLengthOfFile / 1000)
        val item = podcastJob
        val mediaPlayer = mediaPlayerManager.mediaPlayer
        duration = mediaPlayer?.duration?.toLong() ?: 0L
        // Formats the duration as mm:ss with minutes wrapping at 60, so 3725000 ms (62 min 5 s)
        // shows "02:05".
        item.duration = String.format(
            "%02d:%02d",
            duration / 60000 % 60,
            (duration / 1000) % 60
        )
        getBinding().tvTimeLeft.text = getString(R.string.time_left, item.duration)

        val url = item.url
        // The seekbar runs from 0 to 1000, which matches the /1000 in onScrollFinish.
        getBinding().waveSeekBar.setMax(1000)
        // the waveform is stretched by how much longer the audio is than the selectable length
        val pixelsPerMillisecond = duration.toDouble() / maxLengthOfFile

        // The screen width minus this margin is the on-screen width of the waveform.
        val gap = resources.getDimensionPixelSize(R.dimen.parent_max_width_big)
        val visibleWidth = resources.displayMetrics.widthPixels - gap
        // For example, with a duration of 90000, a maxLengthOfFile of 30000 and a visible width of
        // 1000 px, the ratio is 3 and the waveform is 3000 px wide.
        viewWidth = (
            (resources.displayMetrics.widthPixels - gap) *
                pixelsPerMillisecond
            ).roundToInt()

        getBinding().waveSeekBar.apply {
            updateLayoutParams<RelativeLayout.LayoutParams> {
                width = viewWidth
            }
            // Receives the visible width in pixels, not a time.
            cutEndTime = visibleWidth
        }

        getBinding().waveSeekBar.cut(File(url))

        startCountdown()

        getBinding().waveScrollView.setOnScrollFinishListener(
            object : AudioWaveFormSeekbar.OnWaveSeekBarListener {
                override fun onScrollFinish(position: Int) {
                    // Scales the position out of 1000 to milliseconds, so with a duration of
                    // 90000, position 500 gives a start of 45000 and an end of 75000.
                    val startTime = duration * position / 1000
                    val endTime = startTime + maxLengthOfFile

                    // A window that runs past the end is dropped and the previous selection and
                    // lastPosition stay as they were; for example, position 800 gives an end of
                    // 102000, which is past 90000.
                    if (endTime > duration) return

                    viewModel.setStartAndEndTime(item, arrayOf(startTime, endTime))
                    lastPosition = startTime
                }
            }
        )

        getBinding().btnSaveSound.setOnClickListener {
            viewModel.selectAudioStream(podcastJob)
            // The sound is cut to the kept window (FFmpeg); the cut's end hands it to the recorder and closes the sheet.
            ActionClickListener(this, 1, Ref.ObjectRef<AudioStream>().apply { element = podcastJob }).onClick(it)
        }
    }

    /** The cut's end (TrimmedUrlSaver), after the sound is handed back: the sheet closes. */
    fun onTrimSaved() = dismiss()

    /**
     * Counts down maxLengthOfFile in one-second ticks and stores the time left in timeLeft; the
     * timer is kept in mCountdownTimer so onDestroyView can cancel it.
     */
    fun startCountdown() {
        mCountdownTimer = object : CountDownTimer(maxLengthOfFile, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft = millisUntilFinished
            }

            override fun onFinish() {
                timeLeft = 0L
            }
        }.start()
    }

    /**
     * Releases playback and cancels the timer so neither outlives the sheet, before the base's
     * onDestroyView runs.
     */
    override fun onDestroyView() {
        mediaPlayerManager.release()
        mCountdownTimer?.cancel()
        // Clearing the field lets a later cancel call on a null timer do nothing.
        mCountdownTimer = null
        super.onDestroyView()
    }
}
