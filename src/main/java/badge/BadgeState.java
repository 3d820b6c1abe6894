package badge;

/**
 * Missing from the first commit (written from BadgeCountUpdater and LiveBroadcastEventHandlerCoroutine, which read it
 * as Material's BadgeState, whose states are package-private): the badge's two states, the one set from outside
 * ({@link #primary}) and the one drawn ({@link #secondary}), each with the badge's colour and text.
 */
public class BadgeState {
    public final State primary;
    public final State secondary;

    public BadgeState(int color) {
        this.primary = new State(color);
        this.secondary = new State(color);
    }

    public static final class State {
        public int color;
        public String text;

        State(int color) {
            this.color = color;
        }
    }
}
