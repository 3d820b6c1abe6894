package playerimpl;

/** The player engine's constants as CallbackAdapter reads them (written from that caller). */
public final class PlayerEngine {
    public static final int DEFAULT_STATE = 0;

    private PlayerEngine() {
    }
}
