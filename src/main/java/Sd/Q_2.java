package Sd;

import java.util.Collection;

/** Guava's ImmutableList.copyOf under an invented name (written from MultiHolder). */
public final class Q_2 {
    /** An empty list (ImmutableList.of()), as LoadMediaCoroutine reads it. */
    public static final u0_2<Object> y = new u0_2<>(java.util.Collections.emptyList());

    private Q_2() {
    }

    public static <E> u0_2<E> D(Collection<? extends E> items) {
        return new u0_2<>(new java.util.ArrayList<E>(items));
    }
}
