package app.screens;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.actions.ListItemRenderer;
import app.ui.lambdas.LazyItemsBlock;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's LazyListContent (the full file is in pending/: its other kinds fill lists of
 * users, gifts and rows through names that are not settled yet). Here kind 9, the profile's drafts grid, copied as
 * it stands; the other kinds throw. The first-commit file replaces this one when it compiles.
 */
public final class LazyListContent extends Lambda implements Function1 {

    public final int kind;
    public final List items;
    public final Function1 content;

    public LazyListContent(List list, Function1 function1, int i) {
        super(1);
        this.kind = i;
        this.items = list;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 9:
                populateGrid((LazyGridScope) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
    }

    public final void populateGrid(LazyGridScope lazyGridScope) {
        Function1 function1 = this.content;
        List list = this.items;
        int size = list.size();
        LazyItemsBlock lazyItemsBlock = new LazyItemsBlock(9, list);
        ListItemRenderer listItemRenderer = new ListItemRenderer(list, function1, 3);
        Object sentinel = h0.b_2.a;
        // One grid cell per item, drawn by renderer variant 3; an empty list adds none.
        I.C_2.c(lazyGridScope, size, lazyItemsBlock, new h0.a_2(-884022593, listItemRenderer, true), 12);
    }
}
