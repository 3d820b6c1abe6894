package app.error;

/**
 * A player error as PlayerEventListener passes it on: the error code as a decimal string and the player's message,
 * which VideoSizeChangeHandler shows as the player error state.
 */
public final class StreamError {
    public final String code;
    public final String cause;

    public StreamError(String code, String cause) {
        this.code = code;
        this.cause = cause;
    }
}
