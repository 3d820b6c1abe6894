package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt.addAll under the first commit's invented name (its callers pass the elements first,
 * then the collection they go into).
 */
public final class CollectionFilter {
    private CollectionFilter() {
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
