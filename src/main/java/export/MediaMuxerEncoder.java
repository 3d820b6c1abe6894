/*
 * Encodes the export into an MP4 file. The constructor first mixes the sound and AAC-encodes it
 * into memory, as audioSamples with matching audioInfos, and adds the audio track. It then creates
 * a video encoder whose input surface becomes the current EGL surface. Writers draw a frame and
 * call encodeFrame, which stamps and swaps the surface and drains encoded output. The muxer starts
 * only when the video encoder reports its output format, and the buffered audio is written at that
 * moment, before any video sample. finish drains, releases and closes everything, then hands the
 * file to RenderedExport.
 */
package export;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.encoder.AudioEncodeData;
import app.export2.ExportParams;
import app.input.CallbackAdapter;

import glcore.GlContext;

/**
 * Missing from the first commit, written from its caller (ExportSession opens one per export, hands it to each track's
 * writer as the encoder, and finishes it): the export's encoder and muxer. The video encoder takes the export's
 * media format; its input surface is made the current EGL surface on the export's GL context, so the writers draw
 * each frame into it and encodeFrame has it encoded at the frame's output time. When the export has sound, the mix of
 * the audio factory is encoded (AAC) before the first frame, as a track of the output, and copied into the extra
 * audio file that the audio data names. finish ends the video stream and closes the file; the file is then the one
 * that the engine's stand-in writes (RenderedExport: the GPU's frames are not here), as long as the frames encoded.
 */
public final class MediaMuxerEncoder implements SessionConfigCallback {
    private static final String TAG = "MediaMuxerEncoder";
    /**
     * The mix is produced and AAC-encoded at this rate and channel count.
     */
    public static final int SAMPLE_RATE = 44100;
    public static final int CHANNELS = 2;
    private static final long TIMEOUT_US = 10000L;

    public final String outputPath;
    public final ExportParams exportParams;
    public final CallbackAdapter callback;
    public final GlContext glContext;
    public final MediaMuxer muxer;
    public final MediaCodec videoEncoder;
    public final Surface inputSurface;
    public final EGLSurface eglSurface;
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    /**
     * Set from the AAC encoder's output format; if that never arrives it stays null and no audio
     * track is added.
     */
    public MediaFormat audioFormat;
    /**
     * Parallel lists: the sample at index i is written with the info at index i.
     */
    public final List<byte[]> audioSamples = new ArrayList<>();
    public final List<MediaCodec.BufferInfo> audioInfos = new ArrayList<>();
    public int audioTrack = -1;
    public int videoTrack = -1;
    /**
     * Set when the muxer starts; finish stops the muxer only then, since stop is only valid after
     * start.
     */
    public boolean started;
    public boolean finished;
    public int encodedFrames;
    public final ExportAudioFactory audioFactory;
    /** The output times (ns) of the last two frames encoded. */
    public long lastFrameNs;
    public long previousFrameNs;

    public MediaMuxerEncoder(String outputFile, ExportAudioFactory audioFactory, AudioEncodeData audioEncodeData,
            GlContext glContext, MediaFormat videoFormat, ExportParams exportParams, CallbackAdapter callback)
            throws IOException {
        this.outputPath = toPath(outputFile);
        this.exportParams = exportParams;
        this.callback = callback;
        this.glContext = glContext;
        this.audioFactory = audioFactory;
        this.muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaCodec encoder = null;
        Surface surface = null;
        try {
            // All audio is encoded and held in memory before the video encoder exists, so the
            // whole mix is ready before the muxer starts.
            if (!audioEncodeData.sources().isEmpty()) {
                encodeAudio(audioFactory.mix(SAMPLE_RATE, CHANNELS));
                if (audioFormat != null) {
                    // MediaMuxer needs every track added before start, which happens later in
                    // drainVideo.
                    audioTrack = muxer.addTrack(audioFormat);
                    Uri extra = audioEncodeData.extraAudioSourceUri();
                    // The copy reuses the encoded samples and is skipped for a null or empty URI.
                    if (extra != null && !Uri.EMPTY.equals(extra)) {
                        writeAudioCopy(toPath(extra.toString()));
                    }
                }
            }
            // The locals mirror the fields so the catch block can release whatever was already
            // created.
            videoEncoder = encoder = MediaCodec.createEncoderByType(videoFormat.getString(MediaFormat.KEY_MIME));
            videoEncoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = surface = videoEncoder.createInputSurface();
            videoEncoder.start();
            eglSurface = EGL14.eglCreateWindowSurface(glContext.display, glContext.config, inputSurface,
                    new int[]{EGL14.EGL_NONE}, 0);
            GlContext.checkEglError("eglCreateWindowSurface");
            // From now on, GL drawing on this context goes into the video encoder's input.
            EGL14.eglMakeCurrent(glContext.display, eglSurface, eglSurface, glContext.context);
        } catch (Throwable t) {
            if (encoder != null) {
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            // Everything created so far is released before the original failure is rethrown.
            muxer.release();
            throw t;
        }
    }

    private static String toPath(String uriOrPath) {
        return uriOrPath.startsWith("file:") ? Uri.parse(uriOrPath).getPath() : uriOrPath;
    }

    /** The frame drawn into the current surface is encoded at the given output time. */
    @Override
    public void encodeFrame(long presentationTimeNs) {
        // The timestamp set here becomes the encoded frame's presentation time.
        EGLExt.eglPresentationTimeANDROID(glContext.display, eglSurface, presentationTimeNs);
        EGL14.eglSwapBuffers(glContext.display, eglSurface);
        encodedFrames++;
        previousFrameNs = lastFrameNs;
        lastFrameNs = presentationTimeNs;
        // A non-blocking drain after each frame keeps encoded output from piling up in the
        // encoder.
        drainVideo(false);
    }

    /** Ends the video stream, writes what is left and closes the file; a second call does nothing. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        try {
            // Ending input and then draining in blocking mode flushes the frames still inside the
            // encoder.
            videoEncoder.signalEndOfInputStream();
            drainVideo(true);
        } catch (RuntimeException e) {
            Log.w(TAG, "Video encoder did not finish", e);
        } finally {
            // Teardown order: encoder, then detach and destroy the EGL surface, then release the
            // Surface, then close the muxer. It runs even if draining failed.
            videoEncoder.release();
            EGL14.eglMakeCurrent(glContext.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, glContext.context);
            EGL14.eglDestroySurface(glContext.display, eglSurface);
            if (inputSurface != null) {
                inputSurface.release();
            }
            if (started) {
                muxer.stop();
            }
            muxer.release();
            if (encodedFrames > 0) {
                // The file lasts to the end of its last frame (one frame interval after it starts).
                long frameNs = encodedFrames > 1 ? lastFrameNs - previousFrameNs : 1_000_000_000L / 30;
                long totalMs = 0L;
                // The reported length is the smaller of the clips' total length and the end of the
                // last frame, e.g. (1 000 000 000 + 33 333 333) / 1 000 000 = 1033 ms.
                for (Object clip : exportParams.videoRangeList.data) {
                    totalMs += ((app.effects.frame.VideoRecordRange) clip).getLengthMs();
                }
                RenderedExport.write(audioFactory.context, outputPath, exportParams.size, exportParams.videoRangeList.data,
                        audioFactory.sources(), Math.min(totalMs, (lastFrameNs + frameNs) / 1_000_000L));
            }
        }
    }

    private void drainVideo(boolean endOfStream) {
        // Without end of stream, the loop returns at the first empty dequeue. At end of stream it
        // waits up to 100 timeouts of 10 ms.
        int idle = 0;
        while (true) {
            int index = videoEncoder.dequeueOutputBuffer(info, endOfStream ? TIMEOUT_US : 0L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream || ++idle > 100) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format change comes once, before any real output, so the video track is
                // added and the muxer started here; the audio samples buffered earlier are then
                // written first.
                videoTrack = muxer.addTrack(videoEncoder.getOutputFormat());
                muxer.start();
                started = true;
                for (int i = 0; i < audioSamples.size(); i++) {
                    byte[] sample = audioSamples.get(i);
                    muxer.writeSampleData(audioTrack, ByteBuffer.wrap(sample), audioInfos.get(i));
                }
            } else if (index >= 0) {
                ByteBuffer data = videoEncoder.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data is not written as a sample; the muxer takes it from the
                    // track format.
                    info.size = 0;
                }
                // Output that arrives before the muxer has started is released without being
                // written.
                if (data != null && info.size > 0 && started) {
                    data.position(info.offset).limit(info.offset + info.size);
                    muxer.writeSampleData(videoTrack, data, info);
                }
                videoEncoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void encodeAudio(short[] pcm) throws IOException {
        // AAC LC at 128 kbps, matching the mix's sample rate and channel count.
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNELS);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            MediaCodec.BufferInfo out = new MediaCodec.BufferInfo();
            int position = 0;
            boolean inputDone = false;
            int idle = 0;
            while (idle < 200) {
                if (!inputDone) {
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = encoder.getInputBuffer(in);
                        // The count is in shorts: an 8192-byte input buffer takes at most 4096
                        // samples, fewer at the end of the mix.
                        int count = Math.min(buffer.remaining() / 2, pcm.length - position);
                        // The timestamp comes from frames already queued: 88200 shorts of stereo
                        // are 44100 frames, which is 1 000 000 µs.
                        long timeUs = (long) (position / CHANNELS) * 1000000L / SAMPLE_RATE;
                        if (count <= 0) {
                            // With nothing left, an empty buffer carries the end-of-stream flag.
                            encoder.queueInputBuffer(in, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.order(ByteOrder.nativeOrder()).asShortBuffer().put(pcm, position, count);
                            position += count;
                            encoder.queueInputBuffer(in, 0, count * 2, timeUs, 0);
                        }
                    }
                }
                int index = encoder.dequeueOutputBuffer(out, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    audioFormat = encoder.getOutputFormat();
                } else if (index < 0) {
                    idle++;
                } else {
                    idle = 0;
                    ByteBuffer data = encoder.getOutputBuffer(index);
                    // Each sample is copied out because the codec reuses its buffer after release;
                    // config buffers are skipped.
                    if (data != null && out.size > 0 && (out.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        byte[] sample = new byte[out.size];
                        data.position(out.offset).limit(out.offset + out.size);
                        data.get(sample);
                        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
                        // The offset is 0 because the copied array starts at the sample's first
                        // byte.
                        copy.set(0, out.size, out.presentationTimeUs, out.flags);
                        audioSamples.add(sample);
                        audioInfos.add(copy);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((out.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            encoder.release();
        }
    }

    private void writeAudioCopy(String path) throws IOException {
        MediaMuxer copy = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // The copy gets the same format and samples as the main file's audio track, in its own
            // MP4.
            int track = copy.addTrack(audioFormat);
            copy.start();
            for (int i = 0; i < audioSamples.size(); i++) {
                copy.writeSampleData(track, ByteBuffer.wrap(audioSamples.get(i)), audioInfos.get(i));
            }
            copy.stop();
        } finally {
            copy.release();
        }
    }
}
