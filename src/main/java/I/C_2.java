package I;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.compose.MangledCalls;

/**
 * Invented name for foundation's LazyGridScope's default-argument forms, as the grids' content lambdas fill the scope:
 * b is item(key, span, contentType, content) and c is items(count, key, span, contentType, itemContent); the
 * arguments whose bit is set in defaults are left at the library's. Straight on (the library's synthetic $default
 * methods, which Java source can't name).
 */
public final class C_2 {
    private C_2() {
    }

    public static void b(LazyGridScope scope, kotlin.jvm.functions.Function1 span, kotlin.jvm.functions.Function3 content, int defaults) {
        MangledCalls.call(LazyGridScope.class, "item$default",
                new Class<?>[] {LazyGridScope.class, Object.class, kotlin.jvm.functions.Function1.class, Object.class,
                        kotlin.jvm.functions.Function3.class, int.class, Object.class},
                scope, null, span, null, content, defaults, null);
    }

    public static void c(LazyGridScope scope, int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function4 itemContent,
            int defaults) {
        MangledCalls.call(LazyGridScope.class, "items$default",
                new Class<?>[] {LazyGridScope.class, int.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function2.class,
                        kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function4.class, int.class, Object.class},
                scope, count, key, null, null, itemContent, defaults, null);
    }

    /** items(count, key, span, contentType, itemContent) with key and span left at the library's (the first commit adds
     * that interval to the scope's internals, LazyListContent's grid kinds). */
    public static void d(LazyGridScope scope, int count, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function4 itemContent) {
        MangledCalls.call(LazyGridScope.class, "items$default",
                new Class<?>[] {LazyGridScope.class, int.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function2.class,
                        kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function4.class, int.class, Object.class},
                scope, count, null, null, contentType, itemContent, 6, null);
    }
}
