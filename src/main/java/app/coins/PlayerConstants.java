package app.coins;

/** The clamp CallbackAdapter's toFrameIndex calls (written from that caller). */
public final class PlayerConstants {
    private PlayerConstants() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
