/*
 * Runs ffmpeg to apply an audio filter graph to a source file and writes 16-bit little-endian PCM
 * to the destination, overwriting it. The process comes from FfmpegRunner.execute, which throws
 * FfmpegException if ffmpeg cannot start. The scanner and the process are released in a finally
 * block, even when waiting is interrupted. A non-zero exit code logs the captured error text and
 * returns false.
 */
package app.media.trim;

import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public final class AudioEqualizer {
    public final FfmpegRunner ffmpegRunner;

    public AudioEqualizer(FfmpegRunner ffmpeg) {
        this.ffmpegRunner = ffmpeg;
    }

    public final boolean applyEqualizer(File srcFile, File destFile, String filterGraph) throws FfmpegException, InterruptedException {
        String[] args = {"-y", "-i", srcFile.getAbsolutePath(), "-af", filterGraph, "-c:a", "pcm_s16le", destFile.getAbsolutePath()};
        Process proc = this.ffmpegRunner.execute(args);
        InputStream errorStream = proc.getErrorStream();
        Charset charset = StandardCharsets.UTF_8;
        // Reads the whole error output as one text
        Scanner errorScanner = new Scanner(new InputStreamReader(errorStream, charset)).useDelimiter("\\A");
        String errorText;
        int exitCode;
        try {
            // Reading the error output to its end before waitFor keeps ffmpeg from stalling on a
            // full pipe; an empty stream gives an empty string.
            errorText = errorScanner.hasNext() ? errorScanner.next() : "";
            exitCode = proc.waitFor();
        } finally {
            errorScanner.close();
            proc.destroy();
        }
        if (exitCode == 0) {
            return true;
        }
        Log.e("Equalizer", "ERROR ".concat(errorText));
        return false;
    }
}
