/*
 * Pairs a parent request with a non-empty list of states and one List slot per state in
 * prefetchLists; an empty list makes the constructor throw IllegalArgumentException after it has
 * allocated a zero-length array.
 */
package app.lazy;

import java.util.Collection;
import java.util.List;

public final class NestedPrefetchController {
    public final c0_2 parent;
    public final List states;
    public final List[] prefetchLists;
    public int stateCount;
    public int stateIndex;

    public NestedPrefetchController(c0_2 parent, List list) {
        this.parent = parent;
        this.states = list;
        this.prefetchLists = new List[list.size()];
        if (!(!((Collection) list).isEmpty())) {
            throw new IllegalArgumentException("NestedPrefetchController shouldn't be created with no states".toString());
        }
    }
}
