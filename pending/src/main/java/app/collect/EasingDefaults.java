/*
 * Maps each vector converter to a fixed float. Offset, dp and point get 1, rect gets 0.01, dp
 * size, int offset and int size get 0.5, and size and insets get 0.1.
 */
package app.collect;

import collections.MapUtils;
import kotlin.Pair;

import java.util.Map;

public abstract class EasingDefaults {
    public static final Map defaultSpecs = MapUtils.toMap(new Pair[]{new Pair(VectorConverters.offsetConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.dpConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.pointConverter, Float.valueOf(1.0f)), new Pair(VectorConverters.rectConverter, Float.valueOf(0.01f)), new Pair(VectorConverters.dpSizeConverter, Float.valueOf(0.5f)), new Pair(VectorConverters.intOffsetConverter, Float.valueOf(0.5f)), new Pair(VectorConverters.intSizeConverter, Float.valueOf(0.5f)), new Pair(VectorConverters.sizeConverter, Float.valueOf(0.1f)), new Pair(VectorConverters.insetsConverter, Float.valueOf(0.1f))});
}
