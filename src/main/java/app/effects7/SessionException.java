package app.effects7;

/**
 * A session that can't be set up or written (the session folder missing, an export canceled or failed), with its
 * cause where there is one.
 */
public class SessionException extends Exception {

    /** A failure without a cause (the trimmer's export, a range with no decoded frame). */
    public SessionException(String message) {
        this(message, (Throwable) null);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Kotlin's default-argument form: the cause left out. */
    public SessionException(String message, int defaultMask) {
        this(message, (Throwable) null);
    }
}
