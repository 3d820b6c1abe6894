/*
 * Hands out a new, empty TrackMapBuilder on each call, so builders share no state.
 */
package Sd;

/** Written from app.callbacks.PlaybackItemTracker: guava's ImmutableMap.builder(). */
public final class TrackMapBuilderFactory {
    private TrackMapBuilderFactory() {
    }

    public static TrackMapBuilder create() {
        return new TrackMapBuilder();
    }
}
