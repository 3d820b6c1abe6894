/*
 * Singleton effect for an idle player. Any two IdleState objects are equal and share one constant
 * hash; toString gives the bare word Idle.
 */
package playback2;

/**
 * The player is idle.
 */
public final class IdleState extends BaseEffect {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1660667370;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
