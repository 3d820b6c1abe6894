/*
 * Marks the state PlayerListener stores when media3 reports STATE_ENDED; it has no fields and
 * prints as PlaybackEnded.
 */
package player;

public final class EndedState extends PlayerState {

    public static final EndedState INSTANCE = new EndedState();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndedState)) {
            return false;
        }

        final EndedState o = (EndedState) obj;

        // All EndedState instances are equal and share one hash, so a repeated ended report does
        // not re-emit from the StateFlow.
        return true;
    }

    @Override
    public final int hashCode() {
        return (858522079);
    }

    @Override
    public final String toString() {
        return "PlaybackEnded";
    }
}
