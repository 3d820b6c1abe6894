// Stand-in for the video SDK's slideshow encoder (pictures to an MP4 through its GL renderer and hardware encoder, a
// native engine; the first commit reaches it as g4.f_2.g1 with a SlideShowConfig): the machine's ffmpeg writes the
// config's file at its size, each picture (a file the content resolver opens, or a bitmap) shown for its duration in
// turn, at 30 frames a second, scaled by the config's mode (inside: whole, with bars; outside: filling, cropped;
// balanced: between the two), without sound. The renderer's animation and sound effects are not made. A picture that
// can't be read, or a failed encode, throws.
package slideshow.media;

import android.graphics.Bitmap;

import com.app.ellatro.EllaTroApp;
import com.fenriro.sdk.ve.media.FfmpegTool;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SlideShowRenderer {
    private SlideShowRenderer() {
    }

    public static void render(SlideShowConfig config) {
        int width = config.videoSize.getWidth();
        int height = config.videoSize.getHeight();
        String pick = config.scaleMode == ScaleMode.SCALE_INSIDE ? "min(%1$d/iw,%2$d/ih)"
                : config.scaleMode == ScaleMode.SCALE_OUTSIDE ? "max(%1$d/iw,%2$d/ih)"
                : "(min(%1$d/iw,%2$d/ih)+max(%1$d/iw,%2$d/ih))/2";
        String factor = String.format(Locale.ROOT, pick, width, height);
        String fit = String.format(Locale.ROOT, "scale=w='2*trunc(iw*%3$s/2)':h='2*trunc(ih*%3$s/2)',"
                + "crop='min(iw,%1$d)':'min(ih,%2$d)',pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p",
                width, height, factor);
        List<Closeable> open = new ArrayList<>();
        List<File> made = new ArrayList<>();
        List<String> arguments = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        try {
            int input = 0;
            for (Object item : config.firstList) {
                String file;
                long durationMs;
                if (item instanceof FileSource) {
                    file = FfmpegTool.readable(EllaTroApp.instance, ((FileSource) item).source, open);
                    durationMs = ((FileSource) item).durationMs;
                } else {
                    File picture = File.createTempFile("slide", ".png", config.file.getParentFile());
                    made.add(picture);
                    try (FileOutputStream out = new FileOutputStream(picture)) {
                        ((PictureSource) item).source.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    file = picture.getPath();
                    durationMs = ((PictureSource) item).durationMs;
                }
                arguments.addAll(Arrays.asList("-loop", "1", "-framerate", "30", "-t", FfmpegTool.seconds(durationMs), "-i", file));
                graph.append('[').append(input).append(":v]").append(fit).append("[v").append(input).append("];");
                input++;
            }
            for (int i = 0; i < input; i++) {
                graph.append("[v").append(i).append(']');
            }
            graph.append("concat=n=").append(input).append(":v=1:a=0[v]");
            arguments.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-c:v", "mpeg4", "-q:v", "4",
                    config.file.getPath()));
            if (input == 0 || !FfmpegTool.run(arguments)) {
                throw new IllegalStateException("The slideshow was not made: " + config.file);
            }
        } catch (IOException e) {
            throw new IllegalStateException("A picture of the slideshow can't be read", e);
        } finally {
            FfmpegTool.close(open);
            for (File picture : made) {
                picture.delete();
            }
        }
    }
}
