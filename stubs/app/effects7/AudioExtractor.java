package app.effects7;

import android.content.Context;
import android.net.Uri;

import app.haptics.Rational;
import com.fenriro.sdk.ve.media.AudioData;
import com.fenriro.sdk.ve.media.FfmpegTool;
import com.fenriro.sdk.ve.media.b_2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the video SDK's audio extractor (it decodes a source's sound between two times into PCM with its
 * FFmpeg decoders, a native engine that is not here): the machine's ffmpeg decodes the source's first sound between
 * the two times into 16-bit stereo samples at 48 kHz (the form its caller, the trimmer's export, sizes its silence
 * in). A source without sound, or one that can't be read, throws; the caller then writes silence for the range.
 */
public final class AudioExtractor {
    private static final int RATE = 48000;
    private static final int CHANNELS = 2;

    private AudioExtractor() {
    }

    public static AudioData extract(Context context, Uri source, b_2 mode, Rational start, Rational end) throws IOException {
        List<Closeable> open = new ArrayList<>();
        try {
            String file = FfmpegTool.readable(context, source, open);
            if (!FfmpegTool.hasStream(file, "a")) {
                throw new IOException("No sound in " + source);
            }
            long fromMs = start.getNumerator() * 1000L / start.getDenominator();
            long toMs = end.getNumerator() * 1000L / end.getDenominator();
            byte[] pcm = FfmpegTool.output(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error", "-ss", FfmpegTool.seconds(fromMs),
                    "-t", FfmpegTool.seconds(toMs - fromMs), "-i", file, "-map", "0:a:0", "-f", "s16le", "-ac", String.valueOf(CHANNELS),
                    "-ar", String.valueOf(RATE), "pipe:1"));
            if (pcm == null) {
                throw new IOException("The sound of " + source + " can't be decoded");
            }
            ByteBuffer samples = ByteBuffer.allocateDirect(pcm.length).order(ByteOrder.LITTLE_ENDIAN);
            samples.put(pcm);
            long durationNs = pcm.length / (2L * CHANNELS) * 1_000_000_000L / RATE;
            return new AudioData(durationNs, samples, CHANNELS, RATE);
        } finally {
            FfmpegTool.close(open);
        }
    }
}
