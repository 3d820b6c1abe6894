package app.coins;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import java.util.List;

/**
 * media3's Util under the first commit's name (its callers: the subtitle index, the metadata renderer, the player
 * controls' listener and view holders, the waveform's callback adapter): the SDK level, the binary searches with
 * stayInBounds false, constrainValue, handlePlayButtonAction.
 */
public final class PlayerConstants {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;

    private PlayerConstants() {
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static int binarySearchFloor(List list, long value, boolean inclusive) {
        return Util.binarySearchFloor((List<? extends Comparable<? super Long>>) list, Long.valueOf(value), inclusive, false);
    }

    public static int binarySearchFloorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, false);
    }

    /** Starts playback as a play button does: prepares an idle player, rewinds an ended one, then plays. */
    public static boolean togglePlayback(Object player) {
        return Util.handlePlayButtonAction((Player) player);
    }
}
