// Stands in for what the video SDK's export engines write (the editor's export and the trimmer's: their decoders hand
// each clip's frames to the SDK's GL renderer, which draws them into the encoder's surface with the sound the engine
// mixed; renderer and encoder are native and a GPU's, not rebuilt here): the machine's ffmpeg writes the file that the
// engine was asked for, as long as the frames it encoded reach: the clips in their order, each its trimmed part (a
// picture held for its length), turned by its rotation, scaled into the output size (bars where the aspect differs),
// at 30 frames a second; and the engine's sounds (the clips' own, the music), each its part of its source at its
// volume and place on the timeline, mixed. Effects that only the renderer draws (text, stickers, GIFs, filters,
// masks, blur, transitions, time effects) are not in it. The file is made anew in the path's place (an encoder still
// writing the old one writes past it). Answers whether ffmpeg made it; else the path's file is removed.
package export;

import android.content.Context;
import android.util.Size;

import app.effects.frame.VideoRecordRange;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.media.FfmpegTool;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RenderedExport {
    private RenderedExport() {
    }

    public static boolean write(Context context, String path, Size size, List<VideoRecordRange> clips,
            List<ExportAudioSource> sounds, long lengthMs) {
        List<Closeable> open = new ArrayList<>();
        List<String> arguments = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        String fit = String.format(Locale.ROOT, "scale=%1$d:%2$d:force_original_aspect_ratio=decrease,"
                + "pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2,setsar=1,setpts=PTS-STARTPTS,fps=30,format=yuv420p", size.getWidth(), size.getHeight());
        try {
            int input = 0;
            for (VideoRecordRange clip : clips) {
                String file = FfmpegTool.readable(context, clip.sourceUri, open);
                if (clip.mimeType.startsWith("image/")) {
                    arguments.addAll(Arrays.asList("-loop", "1", "-framerate", "30"));
                } else {
                    arguments.addAll(Arrays.asList("-ss", FfmpegTool.seconds(clip.playFromMs)));
                }
                arguments.addAll(Arrays.asList("-t", FfmpegTool.seconds(clip.getLengthMs()), "-i", file));
                graph.append('[').append(input).append(":v]").append(turn(clip.rotation)).append(fit)
                        .append("[v").append(input).append("];");
                input++;
            }
            for (int i = 0; i < clips.size(); i++) {
                graph.append("[v").append(i).append(']');
            }
            graph.append("concat=n=").append(clips.size()).append(":v=1:a=0[v];");
            arguments.addAll(Arrays.asList("-f", "lavfi", "-t", FfmpegTool.seconds(lengthMs), "-i", "anullsrc=r=44100:cl=stereo"));
            StringBuilder mix = new StringBuilder("[").append(input++).append(":a]");
            int mixed = 1;
            for (ExportAudioSource sound : sounds) {
                String file = FfmpegTool.readable(context, sound.sourceUri, open);
                if (!FfmpegTool.hasStream(file, "a")) {
                    continue;
                }
                arguments.addAll(Arrays.asList("-ss", FfmpegTool.seconds(sound.startOnSourceMs),
                        "-t", FfmpegTool.seconds(Math.min(sound.durationMs, sound.normalDurationMs)), "-i", file));
                graph.append(String.format(Locale.ROOT, "[%d:a]aresample=44100,aformat=channel_layouts=stereo,volume=%.3f,adelay=%d:all=1[s%d];",
                        input, sound.volume, Math.max(0L, sound.startOnTimelineMs), input));
                mix.append("[s").append(input).append(']');
                input++;
                mixed++;
            }
            graph.append(mix).append("amix=inputs=").append(mixed).append(":duration=first:normalize=0[a]");
            File made = new File(path + ".part");
            arguments.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "[a]",
                    "-c:v", "mpeg4", "-q:v", "4", "-c:a", "aac", "-t", FfmpegTool.seconds(lengthMs), "-f", "mp4", made.getPath()));
            if (!clips.isEmpty() && lengthMs > 0 && FfmpegTool.run(arguments)) {
                // A new file in the path's place: an encoder still writing the old one writes past it.
                Files.move(made.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                return true;
            }
            made.delete();
        } catch (IOException e) {
            // a clip that can't be opened: no file
        } finally {
            FfmpegTool.close(open);
        }
        new File(path).delete();
        return false;
    }

    /** The trimmer's piece: the ranges with their own sounds, at full volume. */
    public static boolean writePieces(Context context, String path, Size size, List<VideoRecordRange> ranges, long lengthMs) {
        List<ExportAudioSource> sounds = new ArrayList<>();
        long atMs = 0L;
        for (VideoRecordRange range : ranges) {
            sounds.add(new ExportAudioSource(range.mediaId, range.sourceUri, range.playFromMs, range.getLengthMs(), atMs,
                    range.getLengthMs(), 1f, com.fenriro.sdk.core.effects.FadeEffect.DEFAULT));
            atMs += range.getLengthMs();
        }
        return write(context, path, size, ranges, sounds, lengthMs);
    }

    private static String turn(Rotation rotation) {
        switch (rotation) {
            case ROTATION_90: return "transpose=1,";
            case ROTATION_180: return "hflip,vflip,";
            case ROTATION_270: return "transpose=2,";
            default: return "";
        }
    }
}
