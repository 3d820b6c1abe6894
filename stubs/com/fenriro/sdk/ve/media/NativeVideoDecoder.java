// Stands in for the video SDK's FFmpeg video decoder (native-ve-sdk, what FFmpegVideoDecoder's natives run; the shadow
// stubs.shadows.ShadowFFmpegVideoDecoder hands them here): the machine's ffmpeg decodes the source's first video
// stream into planar YUV 4:2:0 frames (colour format 19), unrotated, reported with the source's rotation. From the key
// frame at or before the time sought, each frame goes to the callback with its time (us) in one of queueSize buffers,
// which the consumer hands back; an interrupt ends the decode. ffprobe lists the frames' times and key frames first.
package com.fenriro.sdk.ve.media;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeVideoDecoder {
    private static final int YUV420_PLANAR = 19;

    private final String source;
    private final FFmpegVideoDecoder.DecodeCallback callback;
    private final boolean[] held;
    private volatile long seekUs = -1L;
    private volatile boolean interrupted;
    private volatile Process process;

    /** source: a path, or "saf:<fd>/<name>" for a descriptor that the app holds open. */
    public NativeVideoDecoder(String source, int queueSize, FFmpegVideoDecoder.DecodeCallback callback) {
        this.source = source;
        this.callback = callback;
        this.held = new boolean[Math.max(1, queueSize)];
    }

    private String file() {
        if (source == null || source.isEmpty()) {
            return null;
        }
        if (source.startsWith("saf:")) {
            int slash = source.indexOf('/');
            return FfmpegTool.descriptorPath(Integer.parseInt(source.substring(4, slash < 0 ? source.length() : slash)));
        }
        return source;
    }

    public void seekTo(long timeUs) {
        seekUs = timeUs;
        interrupted = false;
    }

    public synchronized void interrupt() {
        interrupted = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
        notifyAll();
    }

    public synchronized void releaseBuffer(int index) {
        if (index >= 0 && index < held.length) {
            held[index] = false;
        }
        notifyAll();
    }

    public synchronized void clear() {
        interrupt();
        Arrays.fill(held, false);
        interrupted = false;
    }

    private synchronized int acquire() throws InterruptedException {
        while (!interrupted) {
            for (int i = 0; i < held.length; i++) {
                if (!held[i]) {
                    held[i] = true;
                    return i;
                }
            }
            wait(50L);
        }
        return -1;
    }

    /** Decodes to the end or to an interrupt (true); false when the source can't be read. */
    public boolean decode() {
        String file = file();
        JSONObject info = file == null ? null : FfmpegTool.probe(file, "v:0",
                "stream=width,height,r_frame_rate:stream_side_data=rotation:frame=best_effort_timestamp_time,key_frame");
        JSONArray streams = info == null ? null : info.optJSONArray("streams");
        JSONArray frames = info == null ? null : info.optJSONArray("frames");
        if (streams == null || streams.length() == 0 || frames == null || frames.length() == 0) {
            return false;
        }
        JSONObject stream = streams.optJSONObject(0);
        int width = stream.optInt("width");
        int height = stream.optInt("height");
        JSONArray sideData = stream.optJSONArray("side_data_list");
        int rotation = sideData == null ? 0 : ((-sideData.optJSONObject(0).optInt("rotation")) % 360 + 360) % 360;
        String[] rate = stream.optString("r_frame_rate", "30/1").split("/");
        int frameRate = rate.length == 2 && Integer.parseInt(rate[1]) > 0
                ? Math.round(Integer.parseInt(rate[0]) / (float) Integer.parseInt(rate[1])) : 30;
        long[] times = new long[frames.length()];
        int first = 0;
        for (int i = 0; i < times.length; i++) {
            JSONObject frame = frames.optJSONObject(i);
            times[i] = Math.round(frame.optDouble("best_effort_timestamp_time", 0.0) * 1_000_000.0);
            if (seekUs >= 0 && frame.optInt("key_frame") == 1 && times[i] <= seekUs) {
                first = i;
            }
        }
        callback.onMetaReceived(width, height, YUV420_PLANAR, rotation, frameRate, times[0], times[times.length - 1]);
        if (seekUs >= 0) {
            callback.onSeekPerformed(times[first]);
        }
        int frameBytes = width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2);
        ByteBuffer[] buffers = new ByteBuffer[held.length];
        byte[] picture = new byte[frameBytes];
        int delivered = 0;
        try {
            synchronized (this) {
                if (interrupted) {
                    return true;
                }
                process = new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-noautorotate", "-i", file,
                        "-map", "0:v:0", "-fps_mode", "passthrough", "-f", "rawvideo", "-pix_fmt", "yuv420p", "pipe:1")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            }
            try (InputStream in = process.getInputStream()) {
                for (int i = 0; i < times.length && !interrupted; i++) {
                    if (!readFully(in, picture)) {
                        break;
                    }
                    if (i < first) {
                        continue;
                    }
                    int index = acquire();
                    if (index < 0) {
                        break;
                    }
                    if (buffers[index] == null) {
                        buffers[index] = ByteBuffer.allocateDirect(frameBytes).order(ByteOrder.nativeOrder());
                    }
                    ByteBuffer buffer = buffers[index];
                    buffer.clear();
                    buffer.put(picture);
                    buffer.flip();
                    callback.onFrameDecoded(index, buffer, times[i]);
                    delivered++;
                }
            }
        } catch (IOException e) {
            return interrupted;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } finally {
            Process running = process;
            if (running != null) {
                running.destroy();
            }
            process = null;
        }
        return interrupted || delivered > 0;
    }

    private static boolean readFully(InputStream in, byte[] into) throws IOException {
        int read = 0;
        while (read < into.length) {
            int n = in.read(into, read, into.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }
}
