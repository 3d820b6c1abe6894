package holders;

/**
 * Written from its one caller, ActionDispatcher kind 1: a holder whose state is handed each number emitted to it, as a
 * float. No line builds one.
 */
public final class FloatCallbackHolder {
    /** Takes the emitted value. */
    public interface State {
        void update(float value);
    }

    public final State state;

    public FloatCallbackHolder(State state) {
        this.state = state;
    }
}
