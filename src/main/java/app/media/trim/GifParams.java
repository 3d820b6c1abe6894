/*
 * Settings for one GIF export: destination file, source range in milliseconds, frame rate, output
 * width, and dithering and reverse switches. The only constructor fixes everything except the
 * file: the first second, 15 fps, 360 px wide, with dithering and reverse both on. equals compares
 * all six fields. hashCode chains them with 31 and dereferences destFile and the range.
 */
package app.media.trim;

import java.io.File;
import java.util.Objects;

import kotlin.ranges.LongRange;

public final class GifParams {
    public final File destFile;
    public final LongRange sourceVideoRangeMs;
    public final int fps;
    public final int width;
    public final boolean useDithering;
    public final boolean reverse;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifParams)) {
            return false;
        }
        GifParams gifParams = (GifParams) other;
        return Objects.equals(this.destFile, gifParams.destFile) && Objects.equals(this.sourceVideoRangeMs, gifParams.sourceVideoRangeMs) && this.fps == gifParams.fps && this.width == gifParams.width && this.useDithering == gifParams.useDithering && this.reverse == gifParams.reverse;
    }

    public int hashCode() {
        return (((((((((this.destFile.hashCode() * 31) + this.sourceVideoRangeMs.hashCode()) * 31) + Integer.hashCode(this.fps)) * 31) + Integer.hashCode(this.width)) * 31) + (this.useDithering ? 1 : 0)) * 31) + (this.reverse ? 1 : 0);
    }

    public String toString() {
        return "Params(destFile=" + this.destFile + ", sourceVideoRangeMs=" + this.sourceVideoRangeMs + ", fps=" + this.fps + ", width=" + this.width + ", useDithering=" + this.useDithering + ", reverse=" + this.reverse + ')';
    }

    public GifParams(File destFile) {
        // LongRange is inclusive, and GifMaker uses last minus first as the duration, so this
        // range yields -t 1000ms starting at 0ms.
        LongRange timeRange = new LongRange(0L, 1000L);
        this.destFile = destFile;
        this.sourceVideoRangeMs = timeRange;
        this.fps = 15;
        this.width = 360;
        this.useDithering = true;
        this.reverse = true;
    }
}
