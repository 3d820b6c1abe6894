package app.media.trim;

import android.util.Log;

import java.io.File;

public final class AudioExtractor {
    public final FfmpegRunner ffmpeg;

    public AudioExtractor(FfmpegRunner ffmpeg) {
        this.ffmpeg = ffmpeg;
    }

    /**
     * Writes range.duration of silence at 48 kHz from ffmpeg's lavfi null source. Returns false
     * only when the process cannot be started.
     */
    public final boolean createSilence(File audioDest, TimeRange range, AudioParams params) {
        String[] strArr = {"-f", "lavfi", "-i", "anullsrc=sample_rate=48000", "-t", range.duration, "-ab", "64k", audioDest.getAbsolutePath()};
        try {
            this.ffmpeg.execute(strArr);
            return true;
        } catch (FfmpegException e) {
            Log.w("ExtractAudioProcessor", "Cannot create silence audio file", e);
            return false;
        }
    }

    public final boolean extractAudio(File destFile, String srcVideoPath, TimeRange range, AudioParams params) {
        // Maps only the audio streams ("-map 0:a") of the given range, and "-c copy" keeps them
        // without re-encoding.
        String[] strArr = {"-i", srcVideoPath, "-ss", range.start, "-t", range.duration, "-map", "0:a", "-ab", "64k", "-c", "copy", destFile.getAbsolutePath()};
        try {
            this.ffmpeg.execute(strArr);
            return true;
        } catch (FfmpegException e) {
            Log.w("ExtractAudioProcessor", "Cannot extract audio file", e);
            return false;
        }
    }
}
