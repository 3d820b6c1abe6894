package player;

public final class IdleState extends PlayerState {

    /**
     * Starting state of FenlaNexPlayer; the listener only logs STATE_IDLE and never switches
     * back to this.
     */
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }

        final IdleState o = (IdleState) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return (1557187412);
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
