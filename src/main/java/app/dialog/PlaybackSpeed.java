/*
 * Playback speed multipliers, where getOpposite pairs each speed with its reciprocal.
 */
package app.dialog;

public enum PlaybackSpeed {
    X03(0.3333333F),
    X05(0.5F),
    X1(1.0F),
    X2(2.0F),
    X3(3.0F);

    /** The normal speed, as SessionRepository names it. */
    public static final PlaybackSpeed DEFAULT = X1;
    /** The same, as the media processor names it. */
    public static final PlaybackSpeed NORMAL_SPEED = X1;

    private final float value;

    PlaybackSpeed(float value) {
        this.value = value;
    }

    /**
     * Maps X2 to X05 and X3 to X03 and back again; X1 is its own opposite. For example, X3 has the
     * value 3.0 and returns X03 at 0.3333333, about one third.
     */
    public final PlaybackSpeed getOpposite() {
        switch (this) {
            case X2:
                return X05;
            case X3:
                return X03;
            case X05:
                return X2;
            case X03:
                return X3;
            default:
                return X1;
        }
    }

    public final float getValue() {
        return value;
    }
}
