/*
 * A one-argument lambda whose int kind, fixed at construction, picks what it does with its
 * argument. For kinds 0 to 2, 4 to 7 and 11, the argument is an index, and the result is content
 * applied to the item at that index. Kinds 8 and 9 treat the argument as a LazyGridScope, and
 * kinds 3, 10 and all others treat it as a LazyListScope. populateGrid and populateList then
 * switch on kind again to register the items. The two constructors differ only in parameter order.
 */
package app.screens;

import D.UserRowPlaceholder;

import H.y_2;

import I.C_2;

import app.actions.ListItemRenderer;
import app.live.actions.LiveActionLambdas;
import app.ui.lambdas.LazyItemsBlock;
import app.ui.lambdas.UiLambda;

import com.app.ellatro.features.live.broadcast.data.UserInfo;

import h0.a_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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

    public LazyListContent(Function1 function1, List list, int i) {
        super(1);
        this.kind = i;
        this.content = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.kind;
        Function1 function1 = this.content;
        List list = this.items;
        switch (variant) {
            case 11:
                // The argument must be a Number between 0 and items.size() - 1, or the cast or the
                // list lookup throws.
                return function1.invoke(list.get(((Number) obj).intValue()));
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                return function1.invoke(list.get(((Number) obj).intValue()));
            case 3:
                populateList((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 reaches the default branch of populateGrid.
                populateGrid((androidx.compose.foundation.lazy.grid.LazyGridScope) obj);
                return Unit.INSTANCE;
            case 9:
                populateGrid((androidx.compose.foundation.lazy.grid.LazyGridScope) obj);
                return Unit.INSTANCE;
            case 10:
                populateList((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            // Any unlisted kind, such as 12 or -1, is treated as a list scope and takes the
            // default list branch.
            default:
                populateList((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }

    public final void populateGrid(androidx.compose.foundation.lazy.grid.LazyGridScope lazyGridScope) {
        int variant = this.kind;
        Function1 function1 = this.content;
        List list = this.items;
        switch (variant) {
            case 9:
                // The list size is read once here and passed as the item count, together with a
                // LazyItemsBlock and a ListItemRenderer built on the same list.
                int size = list.size();
                LazyItemsBlock lazyItemsBlock = new LazyItemsBlock(9, list);
                ListItemRenderer listItemRenderer = new ListItemRenderer(list, function1, 3);
                Object sentinel = h0.b_2.a;
                C_2.c(lazyGridScope, size, lazyItemsBlock, new a_2(-884022593, listItemRenderer, true), 12);
                return;
            default:
                int size2 = list.size();
                List list2 = list;
                // The nested kind 7 instance maps an index to GRID_ITEM_TYPE applied to that item;
                // for index 2 it returns GRID_ITEM_TYPE.invoke(list.get(2)).
                LazyListContent lazyListContent = new LazyListContent(LiveActionLambdas.GRID_ITEM_TYPE, list2, 7);
                ListItemRenderer listItemRenderer2 = new ListItemRenderer(list2, function1, 2);
                Object marker = h0.b_2.a;
                a_2 lambda = new a_2(699646206, listItemRenderer2, true);
                // This branch adds the interval directly (the scope's internals, I.k_2): the public items(count, contentType) here.
                C_2.d(lazyGridScope, size2, lazyListContent, lambda);
                return;
        }
    }

    public final void populateList(androidx.compose.foundation.lazy.LazyListScope lazyListScope) {
        int variant = this.kind;
        List list = this.items;
        Function1 function1 = this.content;
        switch (variant) {
            case 3:
                // Adds one entry per user, in list order; any element that is not a UserInfo fails
                // the cast.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    UiLambda uiLambda = new UiLambda((UserInfo) it.next(), 12);
                    Object marker = h0.b_2.a;
                    y_2.a(lazyListScope, new a_2(-542731020, uiLambda, true));
                }
                // Pads the row up to four entries.
                for (int size = list.size(); size < 4; size++) {
                    // With one user the loop adds three placeholders (at sizes 1, 2 and 3); with
                    // four or more users it adds none, and each placeholder carries the content
                    // function.
                    UserRowPlaceholder placeholder = new UserRowPlaceholder(2, function1);
                    Object marker = h0.b_2.a;
                    y_2.a(lazyListScope, new a_2(-561659064, placeholder, true));
                }
                return;
            case 10:
                // Kind 10 and the default differ only in the ListItemRenderer kind (4 here, 5
                // below) and in the constant passed to a_2.
                int size2 = list.size();
                ListItemRenderer listItemRenderer = new ListItemRenderer(list, function1, 4);
                Object sentinel = h0.b_2.a;
                y_2.d(lazyListScope, size2, new a_2(-984807489, listItemRenderer, true));
                return;
            default:
                int size3 = list.size();
                ListItemRenderer listItemRenderer2 = new ListItemRenderer(list, function1, 5);
                Object marker = h0.b_2.a;
                y_2.d(lazyListScope, size3, new a_2(-674179862, listItemRenderer2, true));
                return;
        }
    }
}
