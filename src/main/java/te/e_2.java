package te;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization's BuiltinSerializersKt.getNullable (e0) and PluginExceptionsKt.throwMissingFieldException (Z0);
 * kotlinx.coroutines' CoroutineScope (d), kotlin.collections' listOf (z0), lastIndex (d0). */
public final class e_2 {
    private e_2() {
    }

    public static Wh.b_2 e0(Wh.b_2 serializer) {
        return new Wh.b_2.Of(BuiltinSerializersKt.getNullable(serializer));
    }

    /** kotlinx.coroutines' CoroutineScope(context) */
    public static kotlinx.coroutines.CoroutineScope d(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlin.collections' listOf(element) */
    public static <T> java.util.List<T> z0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections' listOf(vararg elements) */
    public static <T> java.util.List<T> A0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void Z0(int seen, int goldenMask, Xh.e_2 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** kotlin.collections' throwCountOverflow() */
    public static void X0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** kotlin.collections' throwIndexOverflow() */
    public static void Y0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.collections' lastIndex */
    public static int d0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** The summed duration of a draft's still clips (ComposeUiUtils.deleteDraft, when every clip is a still one). */
    public static long B(java.util.List<?> stills) {
        long total = 0L;
        for (Object still : stills) {
            total += ((app.audio.VideoSource) still).getDurationMs();
        }
        return total;
    }

    /** kotlin.collections' mutableListOf(vararg elements) */
    public static java.util.List<Object> D0(Object... elements) {
        return kotlin.collections.ArraysKt.toMutableList(elements);
    }

    /** kotlin-reflect's storage getValue: a lazy value's delegate read */
    public static Object m0(kotlin.jvm.functions.Function0<?> value, Object property) {
        return value.invoke();
    }

    /** kotlin.collections' createListBuilder (Q) and its build (x) */
    public static java.util.List<String> Q() {
        return new java.util.ArrayList<>();
    }

    public static <E> java.util.List<E> x(java.util.List<E> builder) {
        return java.util.Collections.unmodifiableList(builder);
    }
}
