package com.fenriro.sdk.ve.media;

import kotlin.jvm.functions.Function1;

/** Missing from the first commit, written from ActionLambda kind 17: the removal predicate, an item taken by the k_2. */
public final class j_2 implements Function1<Object, Boolean> {
    private final k_2 taker;

    public j_2(k_2 taker) {
        this.taker = taker;
    }

    @Override
    public Boolean invoke(Object item) {
        return taker.take(item);
    }
}
