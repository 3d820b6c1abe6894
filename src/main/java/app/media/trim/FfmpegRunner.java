/*
 * Starts the ffmpeg executable, which is shipped as a file in the app's native library directory,
 * and passes the caller's arguments after its path. Because an environment array is given, the
 * child's environment holds only LD_LIBRARY_PATH, set to that same directory. Callers own the
 * returned Process and must read its output and wait for or destroy it.
 */
package app.media.trim;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.SpreadBuilder;

import java.io.File;
import java.io.IOException;

public final class FfmpegRunner {
    public final String nativeLibDir;

    public FfmpegRunner(Context context) {
        this.nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
    }

    // Runs the bundled ffmpeg executable with the given arguments
    public final Process execute(String[] cmd) throws FfmpegException {
        Log.d("FFMPEG", "FFmpeg execute cmd: " + String.join(" ", cmd));
        SpreadBuilder commandBuilder = new SpreadBuilder(2);
        commandBuilder.add(new File(this.nativeLibDir, "libffmpegbnbexec.so").getAbsolutePath());
        commandBuilder.addSpread(cmd);
        String[] command = (String[]) commandBuilder.toArray(new String[commandBuilder.size()]);
        try {
            Process processExec = Runtime.getRuntime().exec(command, new String[]{"LD_LIBRARY_PATH=" + this.nativeLibDir});
            return processExec;
        } catch (IOException e) {
            throw new FfmpegException("Error during ffmpeg execution", e);
        }
    }
}
