package app.stickyheader;

import app.feed.compose.StartSignal;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Minimal form of the first commit's HeaderLayoutAction (the full file is in pending/: its kind 0 is a copy of Epoxy's
 * sticky header, StickyHeaderLinearLayoutManager's internal r1, a library that the build does not hold). Here kind 1,
 * the profile tab row's tab click (MultiCaseLambda case 1), with the first-commit lines of that branch.
 */
public final class HeaderLayoutAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;
    public final int index;
    public final Object state;

    /**
     * Kind 1: owner is the scope, target the item callback, data the item list and state the
     * factory.
     */
    public HeaderLayoutAction(CoroutineScope scope, Function1 onItem, List items, int index, PagerState factory) {
        super(0);
        this.kind = 1;
        this.owner = scope;
        this.target = onItem;
        this.data = items;
        this.index = index;
        this.state = factory;
    }

    @Override
    public final Object invoke() {
        Object data = this.data;
        Object target = this.target;
        int index = this.index;
        Object state = this.state;
        Object owner = this.owner;
        CoroutineScope scope = (CoroutineScope)owner;
        // The StartSignal goes to P0 before the callback sees the item. Index must lie
        // within items or get throws.
        Wd.b_2.P0(scope, null, null, new StartSignal(((PagerState)state), index, null), 3);
        ((Function1)target).invoke(((List)data).get(index));
        return Unit.INSTANCE;
    }
}
