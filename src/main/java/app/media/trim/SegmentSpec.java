package app.media.trim;

import android.util.Size;

import java.io.File;
import java.util.List;

/**
 * Missing from the first commit, written from its caller (app.trimmer.VideoExportThread): one output file of an
 * export, the ranges drawn into it one after another and its video size.
 */
public final class SegmentSpec {
    public final List ranges;
    public final File output;
    public final Size size;

    public SegmentSpec(List ranges, File output, Size size) {
        this.ranges = ranges;
        this.output = output;
        this.size = size;
    }
}
