package com.fenriro.sdk.ve.media;

/**
 * Missing from the first commit, written from ActionLambda kind 17 (a list is worked off until it is empty, each pass
 * removing what TakenItemPredicate answers true for): the taker that the list's items are handed to.
 */
public interface ItemTaker {
    /** Takes the item; false leaves it in the list for the next pass. */
    boolean take(Object item);
}
