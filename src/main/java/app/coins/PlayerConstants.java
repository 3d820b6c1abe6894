package app.coins;

/** Invented name for media3's Util as the player controls' rows read it: SDK_INT is Util.SDK_INT, straight on. */
public final class PlayerConstants {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private PlayerConstants() {
    }
}
