package app.media.trim;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.recaptcha.m_2;

import java.io.File;
import java.io.IOException;

/**
 * Starts the ffmpeg executable shipped in the app's native library directory as a separate
 * process.
 */
public final class FfmpegRunner {
    public final String nativeLibDir;

    public FfmpegRunner(Context context) {
        this.nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
    }

    // Runs the bundled ffmpeg executable with the given arguments
    public final Process execute(String[] cmd) throws FfmpegException {
        Log.d("FFMPEG", "FFmpeg execute cmd: " + String.join(" ", cmd));
        m_2 commandBuilder = new m_2(2);
        commandBuilder.a(new File(this.nativeLibDir, "libffmpegbnbexec.so").getAbsolutePath());
        commandBuilder.c(cmd);
        String[] command = (String[]) commandBuilder.j(new String[commandBuilder.i()]);
        try {
            // Passing envp replaces the whole child environment, leaving only LD_LIBRARY_PATH so
            // the executable can load libraries from the same directory.
            Process processExec = Runtime.getRuntime().exec(command, new String[]{"LD_LIBRARY_PATH=" + this.nativeLibDir});
            return processExec;
        } catch (IOException e) {
            throw new FfmpegException("Error during ffmpeg execution", e);
        }
    }
}
