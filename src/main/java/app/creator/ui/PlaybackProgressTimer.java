/*
 * Drives the preview's progress bar while the video loops, ticking every 50 ms over the given
 * length and restarting itself when it runs out. Both callbacks do nothing once the fragment's
 * countDownTimer field is null.
 */
package app.creator.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.VideoView;

import com.app.mizmiz.databinding.FragmentReelPreviewBinding;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;

public final class PlaybackProgressTimer extends CountDownTimer {
    public final PostPreviewFragment fragment;
    public final VideoView videoView;

    public PlaybackProgressTimer(PostPreviewFragment postPreviewFragment, VideoView videoView, long j) {
        // j is the total run time in milliseconds and 50 is the tick interval.
        super(j, 50L);
        this.fragment = postPreviewFragment;
        this.videoView = videoView;
    }

    @Override
    public final void onFinish() {
        PostPreviewFragment postPreviewFragment = this.fragment;
        if (postPreviewFragment.countDownTimer != null) {
            ((FragmentReelPreviewBinding) postPreviewFragment.getBinding()).progressBar.setProgress(0);
            // Restarts this same timer so the bar follows the looping video; the separately played
            // audio is then seeked to 0 so it starts over together with the video.
            start();
            MediaPlayer mediaPlayer = postPreviewFragment.getMediaPlayerManager().mediaPlayer;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = postPreviewFragment.getMediaPlayerManager().mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.seekTo(0);
                }
            }
        }
    }

    @Override
    public final void onTick(long j) {
        PostPreviewFragment postPreviewFragment = this.fragment;
        if (postPreviewFragment.countDownTimer != null) {
            // Progress is elapsed time over duration in thousandths: a 10000 ms video with 7500 ms
            // left gives (10000 - 7500) * 1000 / 10000 = 250. Because j is a long, the product is
            // computed in long before the int cast.
            VideoView videoView = this.videoView;
            ((FragmentReelPreviewBinding) postPreviewFragment.getBinding()).progressBar.setProgress((int) ((videoView.getDuration() - j) * 1000 / videoView.getDuration()));
        }
    }
}
