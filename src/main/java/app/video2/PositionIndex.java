package app.video2;

import app.effects.drawer.IntCombiner;
import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRecordRange;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Maps a concatenated-video timeline position (ms) onto a source piece
 * ([outerIndex]) and an inner offset; can also rebuild the other direction.
 */
public final class PositionIndex implements IntCombiner {
    // Per-piece length in ms, keyed by piece index.
    public final SparseIntArray counts = new SparseIntArray();
    // Total ms across all pieces.
    public int total;

    /**
     * Sums piece lengths for keys 0 to index-1; an index of zero or below yields 0. Lengths 1000
     * and 2000 give startOf(2) = 3000.
     */
    public final int startOf(int index) {
        if (index < 0) return 0;
        int sum = 0;
        for (int i = 0; i < index; i++) sum += counts.get(i);
        return sum;
    }

    /** Maps a concat position (ms) to [outerIndex, innerOffset] within a piece. */
    public TimeBundle locate(int position) {
        // A non-positive position or an empty index maps to the first piece at offset 0.
        if (position <= 0 || counts.size() == 0) return new TimeBundle(0, 0);
        int number;
        int start;
        if (position <= total) {
            number = 0;
            start = 0;
            int offset = 0;
            for (int i = 0; i < counts.size(); i++) {
                int key = counts.keyAt(i);
                int end = offset + counts.get(key);
                // A position on a boundary stays in the earlier piece: with lengths 1000 and 2000,
                // 1000 gives (0, 1000) and 1500 gives (1, 500).
                if (position <= end) {
                    number = i;
                    start = position - offset;
                    break;
                }
                offset = end;
            }
        } else {
            // Positions past total clamp to the end of the last piece.
            number = counts.size() - 1;
            start = counts.get(counts.keyAt(number));
        }
        return new TimeBundle(number, start);
    }

    /** Combined position = piece's start + inner offset. */
    @Override
    public int combine(int outerIndex, int position) {
        return startOf(outerIndex) + position;
    }

    /** Builds the index from each gallery piece's length (ms). */
    public void setSizes(List<VideoRecordRange> videos) {
        counts.clear();
        for (int i = 0; i < videos.size(); i++) {
            counts.put(i, (int) videos.get(i).getLengthMs());
        }
        // startOf walks keys 0 to n-1, which the loop above always fills.
        total = startOf(counts.size());
    }
}
