/*
 * Collects key-value pairs in a guava builder, chaining each put, and wraps the built map as a
 * TrackMap.
 */
package Sd;

import com.google.common.collect.ImmutableMap;

/** Written from app.callbacks.PlaybackItemTracker: guava's ImmutableMap.Builder (put, build). */
public final class TrackMapBuilder {
    private final ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();

    public TrackMapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /**
     * Guava's build throws IllegalArgumentException if the same key was put more than once.
     */
    public TrackMap build() {
        return new TrackMap(builder.build());
    }
}
