/*
 * Carries a playback error message as player state; PlayerListener builds one from each
 * PlaybackException's localized message.
 */
package player;

public final class PlayerErrorState extends PlayerState {
    public final String error;

    public PlayerErrorState(final String error) {
        super();

        this.error = error;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerErrorState)) {
            return false;
        }

        final PlayerErrorState o = (PlayerErrorState) obj;

        // The message comparison goes through eg.c_2.v, and a StateFlow does not re-emit a state
        // equal to its current one.
        if (!eg.c_2.v(this.error, o.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The message can be null when the exception has none, so a null message hashes to 0
        // instead of throwing.
        return (this.error == null ? 0
                : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayerError" + "(error=" + this.error + ")";
    }
}
