package player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * The music player's core as SingleMusicEffectPlayer and MusicEffectPlayer reach into it (nowhere in the first
 * commit; written from them): what it was last told (playbackInfo, playbackMode), and an internal player whose
 * handler takes message 4 (a speed, VolumeAttribute) and 5 (a PlaybackMode), handed on to media3's ExoPlayer.
 */
public final class PlayerCore {
    public final ExoPlayer exoPlayer;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new VolumeAttribute(1.0f));
    public PlaybackMode playbackMode = PlaybackMode.DEFAULT;
    public int pendingOperations;
    public final InternalPlayer internalPlayer;

    public PlayerCore(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.internalPlayer = new InternalPlayer(exoPlayer);
    }

    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        exoPlayer.setMediaItems(mediaItems, resetPosition);
    }

    public void updatePlaybackInfo(PlaybackInfo info, int operationAcks, int reason, boolean positionDiscontinuity,
            boolean mediaItemTransitioned, int discontinuityReason, long discontinuityPositionMs, int ignored) {
        this.playbackInfo = info;
    }

    /** The internal player's handler, on the player's looper. */
    public static final class InternalPlayer {
        public final Handler handler;

        InternalPlayer(ExoPlayer exoPlayer) {
            this.handler = new Handler(exoPlayer.getApplicationLooper() != null ? exoPlayer.getApplicationLooper() : Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 4) {
                        exoPlayer.setPlaybackParameters(new PlaybackParameters(((VolumeAttribute) msg.obj).value));
                    } else if (msg.what == 5) {
                        exoPlayer.setSeekParameters(((PlaybackMode) msg.obj).seekParameters);
                    }
                }
            };
        }
    }
}
