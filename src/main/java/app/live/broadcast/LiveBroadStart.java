/*
 * Signals that a broadcast has started; it carries no data, so the shared INSTANCE is used and
 * every LiveBroadStart counts as equal.
 */
package app.live.broadcast;

public final class LiveBroadStart extends LiveBroadEvent {
    @org.jetbrains.annotations.NotNull()
    public static final LiveBroadStart INSTANCE = new LiveBroadStart();

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveBroadStart)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Fixed value, since all instances are equal and must share one hash.
        return -2056137128;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "LiveBroadStart";
    }
}
