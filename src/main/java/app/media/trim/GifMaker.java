/*
 * Builds an ffmpeg command that cuts a millisecond range from a video and encodes it as a GIF,
 * then runs it and waits. The filter chain scales to the requested width, optionally appends a
 * reversed copy of a short frame window, sets the frame rate and optionally maps colours through a
 * generated palette. Standard output is drained on a second thread while the error output is read
 * on the calling thread, so neither pipe fills and stalls ffmpeg. A failed run logs the error text
 * and deletes the destination file.
 */
package app.media.trim;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import kotlin.ranges.LongProgression;

public final class GifMaker {
    public final FfmpegRunner ffmpeg;

    public GifMaker(FfmpegRunner ffmpeg) {
        this.ffmpeg = ffmpeg;
    }

    public final boolean makeGif(String srcVideoPath, GifParams params, boolean overwrite) {
        try {
            Log.d("GifMaker", "Make gif with params: " + params);
            LongProgression range = params.sourceVideoRangeMs;
            String str = "-filter_complex";
            // The -1 height keeps the aspect ratio. The reverse branch takes frames 1 through 28
            // of the scaled stream (end_frame is the first frame dropped), reverses them and
            // concatenates them after the forward stream.
            String scaleFilter = new StringBuilder("scale=").append(params.width).append(":-1:flags=lanczos,")
                    .append(params.reverse
                    ? "split[rsrc][rtmp];[rtmp]trim=start_frame=1:end_frame=29,setpts=PTS-STARTPTS,reverse[reversed];[rsrc][reversed]concat,"
                    : "").append("fps=").append(params.fps)
                    .append(params.useDithering ? ",split[psrc0][psrc1];[psrc0]palettegen[palette];[psrc1][palette]paletteuse" : "")
                    .toString();
            // A null entry means the option is left out, and nulls are filtered below. Without
            // overwrite there is no -y. Example: the range 0..1000 gives -ss 0ms -t 1000ms.
            String[] elements = {"-ss", range.getFirst() + "ms", "-t", (range.getLast() - range.getFirst()) + "ms", "-i", srcVideoPath, str, scaleFilter, overwrite ? "-y" : null, params.destFile.getAbsolutePath()};
            List<String> arguments = new ArrayList<>();
            for (String element : elements) {
                if (element != null) {
                    arguments.add(element);
                }
            }
            String[] strArr = arguments.toArray(new String[0]);
            long startTime = SystemClock.elapsedRealtime();
            Process proc = this.ffmpeg.execute(strArr);
            // Closing stdin gives ffmpeg end-of-input, so an overwrite prompt (shown when -y is
            // absent and the file exists) cannot wait forever.
            proc.getOutputStream().close();
            Thread outDrain = new Thread(() -> drain(proc.getInputStream()));
            outDrain.start();
            InputStream errorStream = proc.getErrorStream();
            Charset charset = StandardCharsets.UTF_8;
            // Reads the whole error output as one text
            Scanner errorScanner = new Scanner(new InputStreamReader(errorStream, charset)).useDelimiter("\\A");
            String errorText = errorScanner.hasNext() ? errorScanner.next() : "";
            errorScanner.close();
            boolean z = proc.waitFor() == 0;
            // Joining after waitFor makes sure the drain thread has read to the end and closed
            // stdout before the method returns.
            outDrain.join();
            File file = params.destFile;
            if (!z) {
                Log.e("GifMaker", "ERROR ".concat(errorText));
                // Removes any partial GIF left by the failed run.
                file.delete();
            }
            Log.d("GifMaker", "Gif exported in " + (SystemClock.elapsedRealtime() - startTime) + " ms");
            return z;
        } catch (Throwable thrown) {
            // Checked exceptions such as FfmpegException or InterruptedException propagate
            // unchanged, without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Reads and discards a stream until its end, then closes it
    private static void drain(InputStream in) {
        try {
            byte[] buf = new byte[8192];
            while (in.read(buf) != -1) {
            }
        } catch (IOException ignored) {
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
