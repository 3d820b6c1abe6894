/*
 * Effect carrying the player's error message, which may be null. Two states are equal when
 * eg.c_2.v accepts their messages; toString is built by s4_2.n from a prefix, the message and a
 * closing parenthesis.
 */
package playback2;

import com.google.android.gms.internal.recaptcha.s4_2;

/**
 * The player reported an error.
 *
 * @param error The error message, or null.
 */
public final class PlayerErrorState extends BaseEffect {
    public final String error;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerErrorState)) {
            return false;
        }
        PlayerErrorState other = (PlayerErrorState) obj;
        if (!eg.c_2.v(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = error;
        // A null message hashes to 0, so hashCode is defined for every instance.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("PlayerError(error="), error, ")");
    }

    public PlayerErrorState(String error) {
        this.error = error;
    }
}
