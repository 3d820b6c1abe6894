/*
 * Wraps one FFmpeg audio decoder for a source URI and publishes its output through a callback,
 * each item tagged with this track's uuid. Decoded frames arrive through AudioDecoderListener,
 * which writes the position and status fields. play2 drives decoding and emits an empty chunk
 * stamped with the current position whenever the play result changes to anything but PAUSED. The
 * fields are volatile because the listener and callers may run on different threads; seekTo, pause
 * and release steer the decoder.
 */
package app.media.trim;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelUuid;

import app.audio.SimpleAudioSamplesHolder;
import app.files.AppUtils;
import app.haptics.Rational;

import com.fenriro.sdk.playback.internal.avplayer.audio.WorkerActivityCounter;
import com.fenriro.sdk.ve.media.AudioDecoder;
import com.fenriro.sdk.ve.media.PlayResult;
import com.fenriro.sdk.ve.media.FFmpegAudioDecoder;
import com.fenriro.sdk.ve.media.DecoderListener;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AudioDecoderTrack {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Holds the decoder built in the constructor; play and seek act on its first element, release
     * and pause on every element.
     */
    public final List decoders;
    /**
     * Set by release; once true, play2 reports FINISHED, pause does nothing and the listener stops
     * forwarding frames.
     */
    public volatile boolean released;
    /**
     * Last result of play2; null at start and after seekTo, so the next non-PAUSED result always
     * emits a marker.
     */
    public volatile PlayResult playState = null;
    /**
     * End time of the latest forwarded frame, starting at zero.
     */
    public volatile Rational position = new Rational(0L, 3);
    public volatile WorkerActivityCounter statusListener = null;
    public volatile int bufferQueueStatus = 0;
    public final ParcelUuid uuid;
    public final Uri uri;
    /**
     * Used by the listener as the per-sample multiplier when limiting each frame buffer.
     */
    public final int sampleFormat;

    public AudioDecoderTrack(Context context, ParcelUuid parcelUuid, Uri uri, AudioDecoder.Format audioDecoder$Format, kotlin.jvm.functions.Function1 function1) {
        eg.c_2.E(context, "context");
        eg.c_2.E(parcelUuid, "uuid");
        eg.c_2.E(uri, "sourceUri");
        eg.c_2.E(audioDecoder$Format, "outputFormat");
        this.uuid = parcelUuid;
        this.uri = uri;
        this.callback = function1;
        this.sampleFormat = AppUtils.mapStyleCode(audioDecoder$Format.getFormat());
        this.decoders = te.e_2.z0(new FFmpegAudioDecoder(context, uri, null, new AudioDecoderListener(this), audioDecoder$Format, false));
    }

    /**
     * After release or a FINISHED result, the decoder is not called again and FINISHED is returned
     * every time.
     */
    public final PlayResult play2() {
        PlayResult playResult;
        if (this.released || this.playState == PlayResult.FINISHED) {
            playResult = PlayResult.FINISHED;
        } else {
            playResult = ((DecoderListener) lg.u_2.A1(this.decoders)).play();
        }
        // Emits an empty chunk at the current position on each change of result except PAUSED. A
        // first FINISHED sends one marker, and later FINISHED calls match playState, so they send
        // none.
        if (playResult != this.playState && playResult != PlayResult.PAUSED) {
            Rational rational = this.position;
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(0);
            eg.c_2.D(byteBufferAllocate, "allocate(0)");
            this.callback.invoke(new AudioFrameParams(this.uuid, new SimpleAudioSamplesHolder(rational, byteBufferAllocate)));
        }
        this.playState = playResult;
        return playResult;
    }

    /**
     * Marks the track released before clearing, so frames decoded meanwhile are no longer
     * forwarded.
     */
    public final void release() {
        this.released = true;
        for (DecoderListener decoder : (List<DecoderListener>) this.decoders) {
            decoder.clear();
        }
    }

    /**
     * Interrupts every decoder unless the track is already released.
     */
    public final void pause() {
        if (this.released) {
            return;
        }
        for (DecoderListener decoder : (List<DecoderListener>) this.decoders) {
            decoder.interrupt();
        }
    }

    /**
     * Converts seconds to microseconds, e.g. 5/2 s becomes 2,500,000. Clearing playState forces a
     * marker on the next play2.
     */
    public final void seekTo(Rational rational) {
        this.playState = null;
        ((DecoderListener) lg.u_2.A1(this.decoders)).seekTo((long) (rational.doubleValue() * TimeUnit.SECONDS.toMicros(1L)));
    }
}
