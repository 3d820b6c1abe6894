package Hb;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

/**
 * The video player's core as app.music.VideoTimelinePlayer reaches into it (media3's ExoPlayerImpl under an invented
 * name; written from it): B what it was last told, s the operations sent, g.W its internal player's messages (4: the
 * playback parameters, handed on to media3's ExoPlayer), J the update of B, F the media sources, u a listener.
 */
public final class t_2 {
    public final ExoPlayer exoPlayer;
    public X_2 B = new X_2(new Y_2(1.0f));
    public int s;
    public final Internal g;

    public t_2(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.g = new Internal(exoPlayer);
    }

    public void J(X_2 playbackInfo, int operationAcks, int reason, boolean positionDiscontinuity,
            boolean mediaItemTransitioned, int discontinuityReason, long discontinuityPositionMs, int ignored) {
        this.B = playbackInfo;
    }

    public void F(List<? extends MediaSource> mediaSources, boolean resetPosition) {
        exoPlayer.setMediaSources((List<MediaSource>) mediaSources, resetPosition);
    }

    public void u(Player.Listener listener) {
        exoPlayer.addListener(listener);
    }

    /** The internal player: W its message queue. */
    public static final class Internal {
        public final Messages W;

        Internal(ExoPlayer exoPlayer) {
            this.W = new Messages(exoPlayer);
        }
    }

    /** The internal player's messages on the player's looper: a makes one, b sends it. */
    public static final class Messages {
        final ExoPlayer exoPlayer;
        final Handler handler;

        Messages(ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
            Looper looper = exoPlayer.getApplicationLooper();
            this.handler = new Handler(looper);
        }

        public Message a(int what, Object obj) {
            return new Message(this, what, obj);
        }
    }

    public static final class Message {
        final Messages queue;
        final int what;
        final Object obj;

        Message(Messages queue, int what, Object obj) {
            this.queue = queue;
            this.what = what;
            this.obj = obj;
        }

        public void b() {
            queue.handler.post(() -> {
                if (what == 4) {
                    queue.exoPlayer.setPlaybackParameters(new PlaybackParameters(((Y_2) obj).speed));
                }
            });
        }
    }
}
