/*
 * Mixes the export's sounds into one interleaved 16-bit PCM buffer. mix sizes a float buffer to
 * the latest sound end, then calls addSource for each sound. addSource decodes the sound with
 * MediaExtractor and MediaCodec, picks the nearest decoded frame for each output frame, and adds
 * it with its volume and fades. Finally the floats are rounded and clamped to the short range. A
 * sound that throws is logged and left out, and the rest still mix.
 */
package export;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Missing from the first commit, written from its callers (ExportSession makes it from the music tracks, the video
 * tracks' sounds and the speed effects; MediaMuxerEncoder encodes what it mixes): decodes each sound's part of its
 * source and mixes them, each at its volume with its fade, at its place on the output timeline, into 16-bit PCM.
 * The speed effects are kept; no speed change is applied to the sound (their placement is not in the build).
 */
public final class ExportAudioFactory {
    private static final String TAG = "ExportAudioFactory";
    /**
     * Each dequeue on the decoder waits up to 10 ms.
     */
    private static final long TIMEOUT_US = 10000L;

    public final Context context;
    public final List<ExportAudioSource> musicTracks;
    public final List<ExportAudioSource> videoTracks;
    public final Iterable speedEffects;

    public ExportAudioFactory(Context context, List<ExportAudioSource> musicTracks, List<ExportAudioSource> videoTracks,
            Iterable speedEffects) {
        this.context = context;
        this.musicTracks = musicTracks;
        this.videoTracks = videoTracks;
        this.speedEffects = speedEffects;
    }

    /** The video tracks' sounds, then the music. */
    public List<ExportAudioSource> sources() {
        // Mixing only adds into the buffer, so this order only decides which sound is decoded
        // first.
        List<ExportAudioSource> all = new ArrayList<>(videoTracks);
        all.addAll(musicTracks);
        return all;
    }

    /** Interleaved samples of the whole mix, from 0 to the end of the last sound. */
    public short[] mix(int sampleRate, int channels) {
        long endMs = 0L;
        for (ExportAudioSource source : sources()) {
            endMs = Math.max(endMs, source.startOnTimelineMs + source.durationMs);
        }
        // Example: the last sound ends at 2500 ms at 44100 Hz, giving 110250 frames; with 2
        // channels the buffer holds 220500 floats.
        int frames = (int) (endMs * sampleRate / 1000L);
        // Floats let overlapping sounds sum past the short range, which is only clamped at the
        // end.
        float[] mix = new float[frames * channels];
        for (ExportAudioSource source : sources()) {
            try {
                // A failing source leaves whatever it had already added and does not stop the
                // other sources.
                addSource(source, mix, sampleRate, channels);
            } catch (Exception e) {
                Log.w(TAG, "Sound skipped: " + source, e);
            }
        }
        short[] pcm = new short[mix.length];
        for (int i = 0; i < mix.length; i++) {
            // Example: 40000.4 becomes 32767 and -123.6 becomes -124.
            pcm[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(mix[i])));
        }
        return pcm;
    }

    private void addSource(ExportAudioSource source, float[] mix, int sampleRate, int channels) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        try {
            extractor.setDataSource(context, source.sourceUri, null);
            // The first track whose MIME type starts with "audio/" is used; a source without one
            // adds nothing.
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                return;
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            long fromUs = source.startOnSourceMs * 1000L;
            // The length is the shorter of the played duration and the normal-speed source length;
            // durationMs 3000 with normalDurationMs 4000 gives 3 000 000 µs.
            long lengthUs = Math.min(source.durationMs, source.normalDurationMs) * 1000L;
            // Seeking to the previous sync point can start decoding before fromUs, so firstUs
            // below records where the decoded samples really begin.
            extractor.seekTo(fromUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            // These come from the track format and are replaced if the decoder reports a different
            // output format.
            int sourceRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int sourceChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ShortBuffer decoded = ShortBuffer.allocate(0);
            long firstUs = -1L;
            boolean inputDone = false;
            int idle = 0;
            // Ends after 200 dequeues in a row return no output buffer, even if end of stream
            // never arrives; any output buffer resets the count.
            while (idle < 200) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        // Input stops at the end of the source, or once a sample lies past the
                        // wanted range; an empty buffer then carries the end-of-stream flag.
                        if (size < 0 || extractor.getSampleTime() > fromUs + lengthUs) {
                            decoder.queueInputBuffer(in, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = decoder.getOutputFormat();
                    sourceRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    sourceChannels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    // A format change is not counted as idle.
                    continue;
                }
                if (out < 0) {
                    idle++;
                    continue;
                }
                idle = 0;
                ByteBuffer buffer = decoder.getOutputBuffer(out);
                if (buffer != null && info.size > 0) {
                    // Limits the buffer to the valid bytes, which are read as native-order 16-bit
                    // samples.
                    buffer.position(info.offset).limit(info.offset + info.size);
                    ShortBuffer samples = buffer.slice().order(ByteOrder.nativeOrder()).asShortBuffer();
                    if (firstUs < 0) {
                        firstUs = info.presentationTimeUs;
                    }
                    // Growth example: capacity 4096 with 4000 used and 2048 more samples gives
                    // max(8192, 6048) = 8192.
                    if (decoded.remaining() < samples.remaining()) {
                        ShortBuffer grown = ShortBuffer.allocate(Math.max(decoded.capacity() * 2, decoded.position() + samples.remaining()));
                        // flip makes the put copy exactly the samples written so far.
                        decoded.flip();
                        grown.put(decoded);
                        decoded = grown;
                    }
                    decoded.put(samples);
                }
                decoder.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
            // Each output frame takes the source frame at its time (the decoded frames follow one another from firstUs).
            int decodedFrames = decoded.position() / sourceChannels;
            long fadeInUs = source.fadeEffect.fadeInDurationMs * 1000L;
            long fadeOutUs = source.fadeEffect.fadeOutDurationMs * 1000L;
            // Example: startOnTimelineMs 1500 at 44100 Hz puts the first output frame at 66150.
            long firstFrame = source.startOnTimelineMs * sampleRate / 1000L;
            // Example: 3 000 000 µs at 44100 Hz gives 132300 output frames.
            long frameCount = lengthUs * sampleRate / 1000000L;
            for (long f = 0; f < frameCount; f++) {
                long atUs = f * 1000000L / sampleRate;
                // Example: fromUs 2 000 000, firstUs 1 980 000, atUs 10 000 and sourceRate 48000
                // give frame 1440. When nothing was decoded, firstUs stays -1 and decodedFrames is
                // 0, so every frame is skipped.
                long sourceFrame = (fromUs + atUs - Math.max(firstUs, 0L)) * sourceRate / 1000000L;
                if (sourceFrame < 0 || sourceFrame >= decodedFrames) {
                    continue;
                }
                float gain = source.volume;
                // Linear fade-in from silence: with a 500 ms fade, atUs 250 000 halves the gain.
                if (fadeInUs > 0 && atUs < fadeInUs) {
                    gain *= atUs / (float) fadeInUs;
                }
                // Linear fade-out over the last fadeOutUs of the sound, measured as the time still
                // left.
                if (fadeOutUs > 0 && lengthUs - atUs < fadeOutUs) {
                    gain *= (lengthUs - atUs) / (float) fadeOutUs;
                }
                for (int c = 0; c < channels; c++) {
                    long index = (firstFrame + f) * channels + c;
                    if (index < mix.length) {
                        // Output channel c reads source channel min(c, sourceChannels - 1), so a
                        // mono source fills both stereo channels.
                        mix[(int) index] += decoded.get((int) sourceFrame * sourceChannels + Math.min(c, sourceChannels - 1)) * gain;
                    }
                }
            }
        } finally {
            // The decoder is null if setup failed before it was created; the extractor is always
            // released.
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
        }
    }
}
