/*
 * Static Kotlin standard-library helpers for Java callers; the class holds no state.
 */
package app.kotlin;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin stdlib helpers as the first commit calls them. */
public final class KotlinUtils {
    private KotlinUtils() {}

    public static KClass kotlinClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /**
     * The last valid index: a three-element list gives 2, and an empty list gives -1.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
