/*
 * Static Java entry points to kotlin.collections extension functions; each forwards its arguments
 * to one library call and returns that call's result. Several members take their arguments in an
 * order that differs from the library's receiver-first form: T1 and D1 put the element or index
 * first, so call sites must follow the order here. Two names are overloaded. j2 and S1 each have a
 * Collection form and an Iterable form, and Java's overload resolution picks the Collection form
 * whenever the argument's static type is a Collection.
 */
package lg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Invented name for kotlin.collections.CollectionsKt: each member hands straight on to the library (T1 plus(collection, element), S1 plus(collection, elements), b2 sortedWith, i2 toList, j2 toMutableList, H1 joinToString with its defaults, K1 lastOrNull). */
public final class u_2 {
    private u_2() {
    }

    /** first (toUnmodifiableMap's one entry). */
    public static <T> T z1(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable; C1 is the form that returns null
        // instead.
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    /**
     * Returns a new list with the element appended, and the collection itself is left as it is:
     * T1(x, [a, b]) gives [a, b, x].
     */
    public static <T> List<T> T1(T element, Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> i2(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /**
     * Java picks this form for a Collection argument; the result is a separate list the caller may
     * change without touching the input.
     */
    public static <T> ArrayList<T> j2(Collection<? extends T> collection) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T> ArrayList<T> S1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /**
     * Stable sort into a new list, so elements that the comparator finds equal keep their input
     * order.
     */
    public static <T> List<T> b2(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * If n is larger than the size, every element is returned; a negative n makes the library
     * throw IllegalArgumentException.
     */
    public static <T> List<T> e2(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** CollectionsKt.getOrNull. */
    public static <T> T D1(int index, List<? extends T> list) {
        // An index out of range gives null instead of throwing: D1(2, [a, b]) is null and D1(1,
        // [a, b]) is b.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.firstOrNull. */
    public static <T> T C1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.toSet. */
    /** kotlin.collections' toMutableSet (DeselectTrackJob's copy of the active effects). */
    public static <T> java.util.Set<T> l2(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static <T> java.util.Set<T> m2(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static <T> T A1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** joinToString$default's form: mask bits 1, 2, 4 stand for separator, prefix, postfix left out (limit and truncated are always their defaults here). */
    public static String H1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Example: with mask 1, prefix "[" and postfix "]" over [1, 2], the passed separator is
        // ignored and the result is "[1, 2]". A null transform leaves each element's own string
        // form.
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 || separator == null ? ", " : separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** filterIsInstance(klass) into a new ArrayList. */
    public static <R> ArrayList<R> y1(Iterable<?> iterable, Class<R> klass) {
        // Keeps the elements for which klass.isInstance holds, so null elements are dropped.
        return kotlin.collections.CollectionsKt.filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }

    /** last(list). */
    public static <T> T J1(List<? extends T> list) {
        // Throws on an empty list; K1 is the form that yields null.
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** CollectionsKt.plus(iterable, elements). */
    public static <T> ArrayList<T> S1(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(iterable, elements));
    }

    /** CollectionsKt.dropLast(list, 1). */
    public static <T> List<T> w1(List<? extends T> list) {
        // An empty list gives an empty list rather than failing.
        return (List<T>) kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    /** CollectionsKt.zip(iterable, other). */
    public static <T, R> List<kotlin.Pair<T, R>> p2(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        // The pairs stop at the shorter input: [1, 2, 3] with [a, b] gives [(1, a), (2, b)].
        return (List) kotlin.collections.CollectionsKt.zip(iterable, other);
    }

    /** toMutableList */
    public static <T> ArrayList<T> j2(Iterable<? extends T> iterable) {
        // The library's list is copied once more, so the result is an ArrayList whatever list form
        // the library returns.
        return new ArrayList<>(kotlin.collections.CollectionsKt.toMutableList(iterable));
    }

    /** subtract */
    public static <T> java.util.Set<T> c2(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        // Duplicates collapse because the result is a set: [1, 2, 2, 3] minus [2] gives {1, 3}.
        return kotlin.collections.CollectionsKt.subtract(iterable, other);
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C g2(Iterable<? extends T> iterable, C destination) {
        // Adds into the destination the caller passes and returns that same object, not a copy.
        return kotlin.collections.CollectionsKt.toCollection(iterable, destination);
    }

    public static <T> T K1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
