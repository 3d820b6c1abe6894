package app.coins;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.paging.ItemSnapshotList;

import app.live.actions.GiftListItemContent;
import app.paging.SnapshotList;
import app.session3.ScreenHost;
import base.ItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Written from CoinsScreenKt.drawLifecycleBox: its LazyColumn's content, one row per item of the paged list that
 * the box collects (GiftListItemContent kind 1, a blocked user with onAction and onItem), the list read as that row
 * reads it (ScreenHost: each read told to the presenter, which may load the next page).
 */
public final class LifecycleBoxContent extends Lambda implements Function1 {
    public final boolean enabled;
    public final kotlinx.coroutines.flow.Flow flow;
    public final Ref.ObjectRef items;
    public final Function0 onAction;
    public final Function1 onItem;

    public LifecycleBoxContent(boolean enabled, kotlinx.coroutines.flow.Flow flow, Ref.ObjectRef items, Function0 onAction, Function1 onItem) {
        super(1);
        this.enabled = enabled;
        this.flow = flow;
        this.items = items;
        this.onAction = onAction;
        this.onItem = onItem;
    }

    @Override
    public Object invoke(Object scope) {
        z3.LazyPagingItems pagingItems = (z3.LazyPagingItems) items.element;
        if (pagingItems != null) {
            ItemSnapshotList snapshot = (ItemSnapshotList) pagingItems.c.getValue();
            ScreenHost host = new ScreenHost(index -> pagingItems.b.get(index), new SnapshotList(snapshot));
            GiftListItemContent row = new GiftListItemContent(new ItemHolder(host), onAction, onItem, 1);
            H.y_2.d((LazyListScope) scope, snapshot.size(), new h0.a_2(-1364621880, row, true));
        }
        return Unit.INSTANCE;
    }
}
