package collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava's ImmutableList.of under the first commit's name (ViewClickListener kind 0: one track's index). */
public final class ListFactory {
    private ListFactory() {
    }

    public static <E> List<E> singleton(E element) {
        return ImmutableList.of(element);
    }
}
