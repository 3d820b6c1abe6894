package encoding;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): a payload that could not be encoded. */
public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
