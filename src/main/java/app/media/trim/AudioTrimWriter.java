/*
 * Handles each decoded video frame of a trim export and writes video and audio to the encoder in
 * step. Frames before the session start are passed back and skipped; the first frame at or after
 * the start fixes videoStartUs; the first frame past the end flushes audio and pauses the player.
 * For each frame inside the window, it waits until the previous frame is no longer marked as
 * encoding, sends audio up to that frame's time, draws the frame to the encoder surface and sends
 * it. fillAudioUpTo turns a time into a byte offset in the session's pending PCM and delivers the
 * new bytes in chunks.
 */
package app.media.trim;

import android.opengl.GLES20;
import android.util.Log;

import app.drafts2.RenderResources;
import app.encoder.AudioEncodeData;
import app.encoder.RecordingMuxer;
import app.encoder2.EncoderSignalNotifier;
import app.gl.EglSurface;
import app.gl.ScreenViewport;

import app.work3.DecodeUtils;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.FrameListener;
import com.google.android.gms.internal.play_billing.K_2;

import java.nio.ByteBuffer;

public final class AudioTrimWriter implements FrameListener {
    /**
     * Byte offset in pendingAudio already handed on; it only grows, because it is set only when
     * the new target is beyond it.
     */
    public int lastAudioOffset;
    public final AudioEncodeData audioTrackList;
    public final RecordingMuxer encoder;
    public final long frameOffsetUs;
    public final TrimSession session;
    public final EglSurface videoEncoder;

    public AudioTrimWriter(TrimSession trimSession, AudioEncodeData audioEncodeData, EglSurface eglSurface, long j, RecordingMuxer recordingMuxer) {
        this.session = trimSession;
        this.audioTrackList = audioEncodeData;
        this.videoEncoder = eglSurface;
        this.frameOffsetUs = j;
        this.encoder = recordingMuxer;
    }

    /**
     * Frame time j is multiplied by 1000, and the rest of this class treats the result as
     * nanoseconds (fillAudioUpTo divides differences by 1e9). Every path passes buffer index i to
     * frameSink.setVolume exactly once.
     */
    @Override // com.fenriro.sdk.ve.media.l_2
    public final void onFrameDecoded(DecodeParams decodeParams, int i, ByteBuffer byteBuffer, long j, int i2) {
        TrimSession trimSession = this.session;
        long j2 = j * 1000;
        if (j2 >= trimSession.startUs && trimSession.videoStartUs == null) {
            trimSession.videoStartUs = Long.valueOf(j2);
        }
        if (trimSession.videoStartUs == null) {
            trimSession.frameSink.setVolume(i);
            return;
        }
        long j3 = trimSession.endUs;
        // Past the end, audio is filled to endUs with 4-byte alignment instead of 4096, so the
        // tail is kept, and no frame is drawn.
        if (j2 > j3) {
            fillAudioUpTo(j3, false);
            this.session.frameSink.pause();
            this.session.frameSink.setVolume(i);
            return;
        }
        DecodeUtils.uploadYuvData(decodeParams, byteBuffer, trimSession.sampleInfo);
        this.session.frameSink.setVolume(i);
        EncoderSignalNotifier encoderSignalNotifier = this.session.bufferQueue;
        // Wait while the previous video or audio frame is still being encoded
        if (encoderSignalNotifier.readyCount.get() >= 2) {
            while (true) {
                if (!encoderSignalNotifier.videoEncoded) {
                    if (!encoderSignalNotifier.audioEncoded) {
                        break;
                    }
                }
                synchronized (encoderSignalNotifier.lock) {
                    try {
                        encoderSignalNotifier.lock.wait(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        EncoderSignalNotifier encoderSignalNotifier2 = this.session.bufferQueue;
        if (encoderSignalNotifier2.readyCount.get() >= 2) {
            // Marks the new frame as in flight for both streams before it is encoded.
            encoderSignalNotifier2.videoEncoded = true;
            encoderSignalNotifier2.audioEncoded = true;
        }
        // With no audio sources, the audio half is signalled at once so the next frame does not
        // wait on it.
        if (this.audioTrackList.sources().isEmpty()) {
            this.session.bufferQueue.setAudioEncoded();
        } else {
            fillAudioUpTo(j2, true);
        }
        this.session.lastFrameTimeUs = j2;
        // Binds the default framebuffer (GL_FRAMEBUFFER) and clears the color buffer before
        // drawing.
        GLES20.glBindFramebuffer(36160, 0);
        ScreenViewport screenViewport = this.session.frameSize;
        GLES20.glViewport(screenViewport.x, screenViewport.y, screenViewport.width, screenViewport.height);
        GLES20.glClear(16384);
        TrimSession trimSession2 = this.session;
        RenderResources renderResources = trimSession2.decoderSet;
        int[] iArr = trimSession2.sampleInfo;
        renderResources.getClass();
        int i3 = decodeParams.pixelFormat;
        // Pixel format 1 is drawn through the pipeline; any other format goes through the buffers
        // path with the flag set.
        if (i3 == 1) {
            renderResources.pipeline.draw(i3, false, iArr, decodeParams.width, decodeParams.height);
        } else {
            renderResources.buffers.draw(i3, true, iArr, decodeParams.width, decodeParams.height);
        }
        // The timestamp is relative to the first kept frame plus frameOffsetUs. For example, a
        // start of 2,000,000,000 and a frame at 2,033,333,000 with no offset give 33,333,000.
        this.videoEncoder.setPresentationTime((j2 - this.session.videoStartUs) + this.frameOffsetUs);
        this.videoEncoder.swapBuffers();
        try {
            this.encoder.sendFrame();
        } catch (IllegalStateException e) {
            // If the encoder rejects the frame, the session is marked cancelled and the player
            // paused.
            this.session.cancelled = true;
            this.session.frameSink.pause();
        }
    }

    /**
     * z selects 4096-byte alignment for regular frames, or 4-byte alignment for the final flush.
     */
    public final void fillAudioUpTo(long j, boolean z) {
        try {
            int i = z ? 4096 : 4;
            // Byte offset of the given time in 48 kHz PCM, aligned down to the block size
            double d = (j - this.session.videoStartUs) / 1.0E9d;
            // For example, 0.5 s gives 0.5 × 2 × 2 × 48000 = 96000 bytes; with 4096 alignment the
            // target is 94208 − 4096 = 90112, and with 4 it is 95996.
            long jRound = (int) Math.round(d * 2.0d * 2.0d * 48000);
            long j2 = jRound - (jRound % 4);
            int iMax = Math.max(0, (int) ((j2 - (j2 % i)) - i));
            int i2 = this.lastAudioOffset;
            // If there is nothing new beyond what was already sent, only the audio-done signal is
            // raised.
            if (iMax <= i2) {
                this.session.bufferQueue.setAudioEncoded();
                return;
            }
            int i3 = iMax - i2;
            TrimSession trimSession = this.session;
            ByteBuffer byteBuffer = trimSession.pendingAudio;
            // Without pending PCM, the offset still advances so later calls do not try to resend
            // this span.
            if (byteBuffer == null) {
                this.session.bufferQueue.setAudioEncoded();
                this.lastAudioOffset = iMax;
                return;
            }
            // Deliver the pending audio in chunks of at most 20480 bytes
            while (i3 > 20480) {
                long presentationTime = K_2.n(i2) + trimSession.audioBaseUs;
                byteBuffer.position(Math.min(i2, byteBuffer.limit()));
                ByteBuffer chunk = byteBuffer.slice();
                chunk.limit(Math.min(20480, chunk.capacity()));
                i3 -= 20480;
                i2 += 20480;
                trimSession.deliverAudio(chunk, presentationTime);
            }
            long presentationTime = K_2.n(i2) + trimSession.audioBaseUs;
            byteBuffer.position(Math.min(i2, byteBuffer.limit()));
            ByteBuffer chunk = byteBuffer.slice();
            chunk.limit(Math.min(i3, chunk.capacity()));
            trimSession.deliverAudio(chunk, presentationTime);
            this.lastAudioOffset = iMax;
        } catch (Exception e) {
            Log.e("VideoTrimWork", " Audio Error = " + e.getMessage());
            // On failure, a 4-byte buffer stamped at the frame's relative time is delivered in
            // place of the missing audio.
            this.session.deliverAudio(ByteBuffer.allocate(4), j - this.session.videoStartUs);
        }
    }
}
