/*
 * Receives decoded PCM frames from the track's decoder and forwards them as AudioFrameParams
 * through the track's callback, advancing the track's position to each frame's end time. Frames
 * with no samples, or frames that arrive after the track was released, are not forwarded; their
 * buffer goes straight back to the first decoder. It also mirrors buffer queue status changes onto
 * the track and its optional status listener.
 */
package app.media.trim;

import app.haptics.Rational;

import com.fenriro.sdk.playback.internal.avplayer.audio.WorkerActivityCounter;
import com.fenriro.sdk.ve.media.AudioDecoder;
import com.fenriro.sdk.ve.media.AudioChunkImpl;
import com.fenriro.sdk.ve.media.BoardActionCallback;
import com.fenriro.sdk.ve.media.DecoderListener;

import java.nio.ByteBuffer;

public final class AudioDecoderListener implements BoardActionCallback {
    public final AudioDecoderTrack track;

    public AudioDecoderListener(AudioDecoderTrack audioDecoderTrack) {
        this.track = audioDecoderTrack;
    }

    /**
     * i is the decoder buffer index, rational the frame start time, and i2 the per-channel sample
     * count.
     */
    @Override // com.fenriro.sdk.ve.media.g_2
    public final void onAudioFrameDecoded(AudioDecoder.Format audioDecoder$Format, int i, ByteBuffer byteBuffer, Rational rational, int i2) {
        eg.c_2.E(byteBuffer, "data");
        AudioDecoderTrack audioDecoderTrack = this.track;
        // Empty frames and frames after release skip delivery and fall through to the buffer
        // release below.
        if (i2 != 0 && !audioDecoderTrack.released) {
            byteBuffer.rewind();
            // The buffer is trimmed to channels × samples × sampleFormat bytes; for example, 2
            // channels × 1024 samples × 2 gives a limit of 4096.
            byteBuffer.limit(audioDecoder$Format.getChannelCount() * i2 * audioDecoderTrack.sampleFormat);
            // i2 counts samples per channel, so the position steps by i2 / sampleRate seconds.
            Rational rationalAdd = rational.add(new Rational(i2, (long) audioDecoder$Format.getSampleRate()));
            // The stored position is the frame's end time, e.g. a start of 2 s plus 960/48000
            // gives 2.02 s; play2 stamps its empty marker with this value.
            audioDecoderTrack.position = rationalAdd;
            // The chunk keeps buffer index i along with the frame's start time and data.
            AudioChunkImpl frameData = new AudioChunkImpl(audioDecoderTrack, rational, byteBuffer, i);
            AudioDecoderTrack audioDecoderTrack2 = this.track;
            audioDecoderTrack2.callback.invoke(new AudioFrameParams(audioDecoderTrack2.uuid, frameData));
            return;
        }
        ((DecoderListener) lg.u_2.A1(audioDecoderTrack.decoders)).releaseBuffer(i);
    }

    @Override // com.fenriro.sdk.ve.media.g_2
    public final void onBufferQueueStatusUpdated(int i) {
        AudioDecoderTrack audioDecoderTrack = this.track;
        audioDecoderTrack.bufferQueueStatus = i;
        WorkerActivityCounter statusListener = audioDecoderTrack.statusListener;
        if (statusListener != null) {
            statusListener.setState(i);
        }
    }
}
