/*
 * Starts preview playback once the VideoView's player is ready. It loops and starts the video,
 * replaces the progress timer with one sized to the video's duration, and starts the chosen sound
 * through the media-player manager when the view model has an audio URL. It also records the
 * duration in playbackPosition for the later merge.
 */
package app.creator.ui;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PostPreviewFragment fragment;
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView, PostPreviewFragment postPreviewFragment) {
        this.videoView = videoView;
        this.fragment = postPreviewFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = PostPreviewFragment.DEFAULT_FLAGS;
        VideoView videoView = this.videoView;
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        PostPreviewFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mediaPlayer.setLooping(true);
        videoView.start();
        // The fragment's cancel routine runs before the field is overwritten with the new timer.
        this$0.cancelCountDownTimer();
        this$0.countDownTimer = new PlaybackProgressTimer(this$0, videoView, videoView.getDuration()).start();
        String audioUrl = this$0.getVideoViewModel().getAudioUrl();
        // An empty URL counts as no sound, so the video then plays without separate audio.
        if (!(audioUrl.length() > 0)) {
            audioUrl = null;
        }
        if (audioUrl != null) {
            Log.e("Post Preview", audioUrl);
            this$0.getMediaPlayerManager().play(audioUrl);
        }
        // Stores the full duration, which PostPreviewClickListener later passes to
        // mergeWithMicAudio.
        this$0.playbackPosition = videoView.getDuration();
    }
}
