package playback

import android.graphics.drawable.Drawable

/** Whether a PlaybackDrawable draws its progress itself (ENABLED) or hands it to its listener. */
enum class PlaybackState { ENABLED, DISABLED }

/**
 * The progress drawable that AnimatorUpdateDispatcher kind 1 animates (nowhere in the first commit; written from that
 * caller): while ENABLED each frame redraws it; otherwise the frame hands the progress of its source to the listener.
 */
abstract class PlaybackDrawable(val spannable: ProgressSource) : Drawable() {
    var state: PlaybackState = PlaybackState.ENABLED
    var listener: ProgressListener? = null

    fun interface ProgressSource {
        fun progressValue(): Float
    }

    fun interface ProgressListener {
        fun applyProgress(progress: Float)
    }
}
