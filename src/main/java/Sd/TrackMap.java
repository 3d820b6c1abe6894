package Sd;

import com.google.common.collect.ImmutableMap;

/** Written from app.callbacks.PlaybackItemTracker: guava's ImmutableMap of items to timelines (get); EMPTY the empty one. */
public final class TrackMap {
    public static final TrackMap EMPTY = new TrackMap(ImmutableMap.of());
    private final ImmutableMap<Object, Object> map;

    TrackMap(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
