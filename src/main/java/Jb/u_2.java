package Jb;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessorChain;

import Hb.Y_2;

/**
 * media3's AudioProcessorChain under an invented name (written from app.pip.source.PipAudioRenderers, which implements
 * it): a the media duration, b the skipped frames, c skip silence, d the playback parameters (Hb.Y_2: a speed), e the
 * processors; media3's members hand on to them.
 */
public interface u_2 extends AudioProcessorChain {
    long a(long playoutDuration);

    long b();

    boolean c(boolean skipSilenceEnabled);

    Y_2 d(Y_2 playbackParameters);

    AudioProcessor[] e();

    @Override
    default AudioProcessor[] getAudioProcessors() {
        return e();
    }

    @Override
    default PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackParameters(d(new Y_2(playbackParameters.speed)).speed, playbackParameters.pitch);
    }

    @Override
    default boolean applySkipSilenceEnabled(boolean skipSilenceEnabled) {
        return c(skipSilenceEnabled);
    }

    @Override
    default long getMediaDuration(long playoutDuration) {
        return a(playoutDuration);
    }

    @Override
    default long getSkippedOutputFrameCount() {
        return b();
    }
}
