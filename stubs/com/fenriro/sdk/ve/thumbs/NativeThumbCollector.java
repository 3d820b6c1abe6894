// Stands in for the video SDK's FFmpeg thumbnail collector (native-ve-sdk, what FFmpegThumbCollector's natives run; the
// shadow stubs.shadows.ShadowFFmpegThumbCollector hands them here): for each clip's range set by its params, the
// machine's ffmpeg takes the frame at each thumbnail's time (the range's length spread over its thumbnails, the last
// one its remainder), at the thumbnails' height, and hands it to the callback with the range's uuid and the index.
// The frames are as the source shows them; the range's rotation is left to the view that draws them.
package com.fenriro.sdk.ve.thumbs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenriro.sdk.ve.media.FfmpegTool;

import java.io.IOException;
import java.util.Arrays;

public final class NativeThumbCollector {
    private final FFmpegThumbCollector.NativeDecodeThumbnailCallback callback;
    private FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[] metas = new FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[0];
    private int height;
    private volatile boolean interrupted;

    public NativeThumbCollector(FFmpegThumbCollector.NativeDecodeThumbnailCallback callback) {
        this.callback = callback;
    }

    public void setParams(FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta[] metas, int height) {
        this.metas = metas;
        this.height = height;
    }

    /** Each range's first thumbnail; whether any was made. */
    public boolean collectFirstFrames() {
        interrupted = false;
        boolean made = false;
        for (FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta meta : metas) {
            made |= decode(meta, 0);
        }
        return made;
    }

    /** indices: each range's first and last index, in the ranges' order; whether all were made (or it was stopped). */
    public boolean decodeThumbnails(int[] indices) {
        interrupted = false;
        boolean made = true;
        for (int m = 0; m < metas.length && 2 * m + 1 < indices.length; m++) {
            for (int i = Math.max(0, indices[2 * m]); i <= indices[2 * m + 1] && !interrupted; i++) {
                made &= decode(metas[m], i);
            }
        }
        return made || interrupted;
    }

    public void interrupt() {
        interrupted = true;
    }

    private boolean decode(FFmpegThumbCollector.NativeSingleVideoRangeThumbsMeta meta, int index) {
        if (index >= meta.getThumbsCount()) {
            return true;
        }
        double span = Math.max(1e-3, meta.getThumbsCount() - 1 + meta.getLastRemainderPart());
        long atUs = meta.getStartOnSourceMicroSec() + (long) (meta.getDurationMicroSec() * index / span);
        byte[] png;
        try {
            png = FfmpegTool.output(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error", "-ss", FfmpegTool.seconds(atUs / 1000L),
                    "-i", FfmpegTool.sourcePath(meta.getPath()), "-frames:v", "1", "-vf", "scale=-2:" + Math.max(2, height),
                    "-f", "image2pipe", "-c:v", "png", "pipe:1"));
        } catch (IOException e) {
            return false;
        }
        Bitmap bitmap = png == null || png.length == 0 ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap == null || interrupted) {
            return interrupted;
        }
        callback.onDecoded(meta.getUuid(), index, bitmap);
        return true;
    }
}
