package app.media.trim;

import android.util.Log;

import java.io.File;
import java.util.Scanner;

public final class AudioExtractor {
    public final FfmpegRunner ffmpeg;

    public AudioExtractor(FfmpegRunner ffmpeg) {
        this.ffmpeg = ffmpeg;
    }

    /**
     * Writes range.duration of silence at 48 kHz from ffmpeg's lavfi null source. Returns false
     * when the process cannot be started or ffmpeg fails.
     */
    public final boolean createSilence(File audioDest, TimeRange range, AudioParams params) {
        String[] strArr = {"-f", "lavfi", "-i", "anullsrc=sample_rate=48000", "-t", range.duration, "-ab", "64k", audioDest.getAbsolutePath()};
        try {
            return waitForExit(this.ffmpeg.execute(strArr));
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
            return waitForExit(this.ffmpeg.execute(strArr));
        } catch (FfmpegException e) {
            Log.w("ExtractAudioProcessor", "Cannot extract audio file", e);
            return false;
        }
    }

    /**
     * Waits until ffmpeg exits, reading its error output meanwhile so that a full pipe never
     * blocks it. True only for exit code 0, when the output file is complete.
     */
    public final boolean waitForExit(Process proc) {
        try (Scanner errorScanner = new Scanner(proc.getErrorStream(), "UTF-8").useDelimiter("\\A")) {
            if (errorScanner.hasNext()) {
                errorScanner.next();
            }
            return proc.waitFor() == 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
