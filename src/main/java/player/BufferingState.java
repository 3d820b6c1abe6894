/*
 * Marks the buffering state, which PlayerListener stores when media3 reports STATE_BUFFERING; the
 * class carries no fields.
 */
package player;

public final class BufferingState extends PlayerState {

    public static final BufferingState INSTANCE = new BufferingState();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferingState)) {
            return false;
        }

        final BufferingState o = (BufferingState) obj;

        // Every BufferingState equals every other, so setting it twice in a row on a StateFlow
        // emits only once.
        return true;
    }

    @Override
    public final int hashCode() {
        return (-1099546590);
    }

    @Override
    public final String toString() {
        return "Buffering";
    }
}
