package player;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * media3's DefaultLoadControl as app.music.LoadControlFactory builds it (nowhere in the first commit): the
 * constructor with the buffer times and the time-over-size flag (no target size, no back buffer), and the builder's
 * argument check.
 */
public final class LoadControl extends DefaultLoadControl {
    public LoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                C.LENGTH_UNSET, prioritizeTimeOverSizeThresholds, 0, false);
    }

    public static void assertGreaterOrEqual(String name1, int value1, int value2, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
