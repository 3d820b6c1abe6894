package Sd;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Guava's ImmutableMap under an invented name (written from MultiHolder): V the empty map, f(size, keys and values
 * alternating, builder) the map of those pairs. */
public final class z0_2 {
    public static final Map<String, String> V = ImmutableMap.of();

    private z0_2() {
    }

    public static Map<String, String> f(int size, Object[] keysAndValues, Object builder) {
        ImmutableMap.Builder<String, String> map = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            map.put((String) keysAndValues[2 * i], (String) keysAndValues[2 * i + 1]);
        }
        return map.build();
    }
}
