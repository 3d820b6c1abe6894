package app.util2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Invented name for a set of Kotlin standard-library and kotlinx.coroutines helpers; each member
 * hands straight on to the library. Parts add the app's own members here as they need them.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfElements(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static ArrayList arrayListOfItems(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList arrayListOfValues(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static CoroutineScope createCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Kotlin's check(value) { message }: throws IllegalStateException(message) when value is false. */
    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }
}
