// Stand-in for mobile-ffmpeg's FFprobe (com.arthenica.mobileffmpeg, native FFmpeg; not served here): the machine's
// `ffprobe` program (Debian's package) lists a media file's streams, each with its codec_type; null when unreadable.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).start();
            List<StreamInformation> streams = new ArrayList<>();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) streams.add(new StreamInformation(line.trim()));
                }
            }
            return process.waitFor() == 0 ? new MediaInformation(streams) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
