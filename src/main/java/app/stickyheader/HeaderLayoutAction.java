/*
 * Packs one of two deferred actions into a no-argument Kotlin function, chosen by the constructor
 * that built it. Kind 0 calls a sticky-header manager's onFocusSearchFailed with the captured
 * view, direction, recycler and state, and returns its result. Kind 1 passes a StartSignal for the
 * pager state and index to Wd.b_2.P0 with the captured scope, then calls the item callback with
 * the list element at that index and returns Unit. The Object fields hold different types for each
 * kind, and invoke casts them back by kind.
 */
package app.stickyheader;

import app.feed.compose.StartSignal;

import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;


import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HeaderLayoutAction extends Lambda implements Function0 {
    /**
     * Fixed by the constructor: 0 for the manager constructor, 1 for the scope constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;
    public final int index;
    public final Object state;

    public HeaderLayoutAction(CoroutineScope scope, Function1 onItem, List items, int index, PagerState factory) {
        super(0);
        this.kind = 1;
        this.owner = scope;
        this.target = onItem;
        this.data = items;
        // For this kind, index is a list position; items.get(index) in invoke throws if it falls
        // outside the list.
        this.index = index;
        this.state = factory;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        int index = this.index;
        Object state = this.state;
        Object owner = this.owner;
        switch(kind) {
            case 0: {
                StickyHeaderLinearLayoutManager manager = (StickyHeaderLinearLayoutManager)owner;
                return manager.onFocusSearchFailed(((View)target), index, ((RecyclerView.Recycler)data), ((RecyclerView.State)state));
            }
            default: {
                CoroutineScope scope = (CoroutineScope)owner;
                // Runs before the item callback, so the StartSignal is handed over first, and both
                // steps use the same index.
                Wd.b_2.P0(scope, null, null, new StartSignal(((PagerState)state), index, null), 3);
                ((Function1)target).invoke(((List)data).get(index));
                return Unit.INSTANCE;
            }
        }
    }

    public HeaderLayoutAction(StickyHeaderLinearLayoutManager manager, View view, int index, RecyclerView.Recycler recycler, RecyclerView.State state) {
        super(0);
        this.kind = 0;
        this.owner = manager;
        this.target = view;
        // For this kind, index holds the focus direction passed on to onFocusSearchFailed, not a
        // list position.
        this.index = index;
        this.data = recycler;
        this.state = state;
    }
}
