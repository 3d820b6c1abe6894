package app.geometry;


/** A packed corner radius (compose-ui-geometry's CornerRadius): x in the high and y in the low 32 bits, as float bits. */
public final class CornerRadiusUtils {
    private CornerRadiusUtils() {}

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
