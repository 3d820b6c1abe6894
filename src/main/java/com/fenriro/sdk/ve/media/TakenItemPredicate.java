package com.fenriro.sdk.ve.media;

import kotlin.jvm.functions.Function1;

/** Missing from the first commit, written from ActionLambda kind 17: the removal predicate, an item taken by the ItemTaker. */
public final class TakenItemPredicate implements Function1<Object, Boolean> {
    private final ItemTaker taker;

    public TakenItemPredicate(ItemTaker taker) {
        this.taker = taker;
    }

    @Override
    public Boolean invoke(Object item) {
        return taker.take(item);
    }
}
