// Stands in for what the video SDK's recording engine writes (its encoder takes the frames that its GL effect player
// renders from the camera, and the microphone's sound, into an MP4: a renderer, not rebuilt here): the file that the
// recording was asked to write, made by the machine's `ffmpeg` (Debian's package) as a plain clip of the length
// recorded, at the recording's size: one solid colour, and, when the microphone records, its silence as the sound.
// Answers whether ffmpeg made it.
package com.fenriro.sdk.internal.encoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RecordedClip {
    private RecordedClip() {
    }

    public static boolean write(String path, int width, int height, long lengthMs, boolean audio) {
        String seconds = String.format(Locale.ROOT, "%.3f", lengthMs / 1000.0);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error", "-y",
                "-f", "lavfi", "-i", "color=c=0x2E4A62:s=" + width + "x" + height + ":r=30"));
        if (audio) {
            command.addAll(Arrays.asList("-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-c:a", "aac"));
        }
        command.addAll(Arrays.asList("-c:v", "mpeg4", "-t", seconds, path));
        try {
            return new ProcessBuilder(command).inheritIO().start().waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
