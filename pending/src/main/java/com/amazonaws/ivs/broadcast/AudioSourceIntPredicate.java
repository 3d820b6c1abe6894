/*
 * Exposes AudioSource.acceptsValue as an IntPredicate, for example to filter int streams.
 */
package com.amazonaws.ivs.broadcast;

import java.util.function.IntPredicate;

public final class AudioSourceIntPredicate implements IntPredicate {
    @Override
    public final boolean test(final int x) {
        return AudioSource.acceptsValue(x);
    }
}
