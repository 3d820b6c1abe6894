/*
 * Forwards events from the main video player to a VideoTimelinePlayer session. Playback states
 * become PlaybackState values for the session's listener, and the end of playback also stops both
 * music players. Errors become EffectFailure subclasses chosen by the ExoPlaybackException type,
 * and the main player is then prepared again. An automatic transition back to the first media item
 * restarts both music players. Session fields are read at each event, and any of them may be null.
 */
package app.music;

import app.effects.controller.PlayerListener;

import app.effects.event.EffectFailure;
import app.effects.event.OtherFailure;
import app.effects.event.PlaybackState;
import app.effects.event.RemoteFailure;
import app.effects.event.RendererFailure;
import app.effects.event.SourceFailure;
import app.effects.event.UnexpectedFailure;

import app.files.AppUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import player.PlayerWrapper;
import androidx.media3.common.Player.PositionInfo;

import androidx.media3.common.VideoSize;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PlayerEventListener implements Player.Listener {
    public final VideoTimelinePlayer session;

    public PlayerEventListener(VideoTimelinePlayer videoTimelinePlayer) {
        this.session = videoTimelinePlayer;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlaybackState playbackState;
        VideoTimelinePlayer videoTimelinePlayer = this.session;
        // Media3 state 4 is STATE_ENDED. The music players are stopped before the listener hears
        // FINISHED.
        if (i == 4) {
            MusicEffectPlayer musicEffectPlayer = videoTimelinePlayer.primaryPlayer;
            if (musicEffectPlayer != null) {
                musicEffectPlayer.stop();
            }
            MusicEffectPlayer musicEffectPlayer2 = videoTimelinePlayer.secondaryPlayer;
            if (musicEffectPlayer2 != null) {
                musicEffectPlayer2.stop();
            }
        }
        // STATE_IDLE (1) reports nothing, STATE_READY (3) gives PLAYING and STATE_ENDED (4) gives
        // FINISHED. Any other value, such as STATE_BUFFERING (2), gives LOADING.
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    playbackState = PlaybackState.LOADING;
                } else {
                    playbackState = PlaybackState.FINISHED;
                }
            } else {
                playbackState = PlaybackState.PLAYING;
            }
        } else {
            playbackState = null;
        }
        if (playbackState != null) {
            PlayerListener playerListener = videoTimelinePlayer.playbackListener;
            if (playerListener != null) {
                playerListener.onStateChanged(playbackState);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // The size is not used beyond the null check.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        EffectFailure effectFailure;
        Intrinsics.checkNotNullParameter(error, "error");
        VideoTimelinePlayer videoTimelinePlayer = this.session;
        PlayerListener playerListener = videoTimelinePlayer.playbackListener;
        if (playerListener != null) {
            // The cast assumes every reported error is an ExoPlaybackException. Its type is
            // matched against TYPE_SOURCE (0), TYPE_RENDERER (1), TYPE_UNEXPECTED (2) and
            // TYPE_REMOTE (3), and any other value falls through to OtherFailure.
            int i = ((androidx.media3.exoplayer.ExoPlaybackException) error).type;
            if (i == 0) {
                String errorCodeName = error.getErrorCodeName();
                AppUtils.checkState(true);
                Throwable cause = error.getCause();
                // For source errors the cause is read as an IOException, and its message becomes
                // the failure message. Renderer and unexpected errors do the same with Exception
                // and RuntimeException causes.
                String message = ((IOException) cause).getMessage();
                effectFailure = new SourceFailure(errorCodeName, message);
            } else if (i == 1) {
                String errorCodeName = error.getErrorCodeName();
                AppUtils.checkState(true);
                Throwable cause2 = error.getCause();
                String message2 = ((Exception) cause2).getMessage();
                effectFailure = new RendererFailure(errorCodeName, message2);
            } else if (i == 2) {
                String errorCodeName = error.getErrorCodeName();
                AppUtils.checkState(true);
                Throwable cause3 = error.getCause();
                String message3 = ((RuntimeException) cause3).getMessage();
                effectFailure = new UnexpectedFailure(errorCodeName, message3);
            } else if (i != 3) {
                String errorCodeName = error.getErrorCodeName();
                String message4 = error.getMessage();
                // OtherFailure and RemoteFailure take the exception's own message, not the message
                // of a cause.
                effectFailure = new OtherFailure(errorCodeName, message4);
            } else {
                String errorCodeName = error.getErrorCodeName();
                String message5 = error.getMessage();
                effectFailure = new RemoteFailure(errorCodeName, message5);
            }
            playerListener.onError(effectFailure);
        }
        // prepare runs whether or not a listener is set, so the main player is prepared again
        // after every error.
        PlayerWrapper playerWrapper = videoTimelinePlayer.player;
        if (playerWrapper != null) {
            playerWrapper.prepare();
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int i) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        // Only reason 0, DISCONTINUITY_REASON_AUTO_TRANSITION, is handled. Seeks and other reasons
        // leave the music players alone.
        if (i != 0) {
            return;
        }
        // An automatic transition onto media item 0, as when the timeline wraps around, rewinds
        // both music players to their source starts.
        if (newPosition.mediaItemIndex == 0) {
            VideoTimelinePlayer videoTimelinePlayer = this.session;
            MusicEffectPlayer musicEffectPlayer = videoTimelinePlayer.primaryPlayer;
            if (musicEffectPlayer != null) {
                musicEffectPlayer.restart();
            }
            MusicEffectPlayer musicEffectPlayer2 = videoTimelinePlayer.secondaryPlayer;
            if (musicEffectPlayer2 != null) {
                musicEffectPlayer2.restart();
            }
        }
    }
}
