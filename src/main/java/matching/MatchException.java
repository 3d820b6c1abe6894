package matching;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, evaluate): matching that could not be decided. */
public class MatchException extends Exception {
    public MatchException(String message) {
        super(message);
    }
}
