// Part of the video SDK's media stand-ins (its FFmpeg decoders, renderer and encoders are native, not rebuilt here):
// runs the machine's `ffmpeg` and `ffprobe` (Debian's packages), and names a file that they can read for a source the
// app opens through its content resolver (the descriptor the app holds, read through /proc).
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FfmpegTool {
    private FfmpegTool() {
    }

    /** A file Uri's path; for a content Uri, the descriptor that the content resolver opens (kept open in keep). */
    public static String readable(Context context, Uri uri, List<Closeable> keep) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException(uri.toString());
        }
        keep.add(descriptor);
        return descriptorPath(descriptor.getFd());
    }

    /** A file that ffmpeg reads for the SDK's source path: a path, or "saf:<fd>/<name>" for a descriptor the app holds open. */
    public static String sourcePath(String source) {
        if (source == null || !source.startsWith("saf:")) {
            return source;
        }
        int slash = source.indexOf('/');
        return descriptorPath(Integer.parseInt(source.substring(4, slash < 0 ? source.length() : slash)));
    }

    /** The path under which another process reads a descriptor that this process holds open. */
    public static String descriptorPath(int fd) {
        return "/proc/" + ProcessHandle.current().pid() + "/fd/" + fd;
    }

    public static void close(List<Closeable> open) {
        for (Closeable closeable : open) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** ffprobe's JSON answer for the entries asked of the streams chosen ("v:0", "a:0"; null: all); null when unreadable. */
    public static JSONObject probe(String path, String stream, String entries) {
        List<String> command = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        if (stream != null) {
            command.addAll(Arrays.asList("-select_streams", stream));
        }
        command.addAll(Arrays.asList("-show_entries", entries, "-of", "json", path));
        try {
            byte[] out = output(command);
            return out == null ? null : new JSONObject(new String(out, "UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Whether the file has a stream of the kind ("v", "a"). */
    public static boolean hasStream(String path, String kind) {
        JSONObject streams = probe(path, kind + ":0", "stream=index");
        return streams != null && streams.optJSONArray("streams") != null && streams.optJSONArray("streams").length() > 0;
    }

    /** Runs ffmpeg with the arguments; whether it succeeded. */
    public static boolean run(List<String> arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error", "-y"));
        command.addAll(arguments);
        try {
            return new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start().waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** What the command writes to its output; null when it fails. */
    public static byte[] output(List<String> command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        try {
            return process.waitFor() == 0 ? out.toByteArray() : null;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Seconds as ffmpeg reads them, from milliseconds. */
    public static String seconds(long ms) {
        return String.format(java.util.Locale.ROOT, "%.3f", ms / 1000.0);
    }
}
