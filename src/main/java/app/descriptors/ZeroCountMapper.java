package app.descriptors;

import kotlin.jvm.functions.Function1;

/** Maps each class id to 0 (no type parameters known for a class that is not found). */
public final class ZeroCountMapper implements Function1<Object, Integer> {
    public static final ZeroCountMapper INSTANCE = new ZeroCountMapper();

    @Override
    public Integer invoke(Object classId) {
        return 0;
    }
}
