package app.live.actions;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller, the first commit's LazyListContent (grid kinds other than 9): the item-type function that
 * foundation's LazyGridScope.items(list) uses by default (each item's content type is null).
 */
public final class LiveActionLambdas {
    public static final Function1<Object, Object> GRID_ITEM_TYPE = item -> null;

    private LiveActionLambdas() {
    }
}
