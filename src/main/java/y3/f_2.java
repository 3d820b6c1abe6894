package y3;

import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Written from z3.LazyPagingItems (paging-compose's LazyPagingItems): its PagingDataPresenter on the main context. b is the
 * snapshot of the items loaded so far, e the load states; each page event puts a new snapshot into the list's c.
 */
public final class f_2 extends PagingDataPresenter<Object> {
    public final z3.LazyPagingItems items;
    public final StateFlow<CombinedLoadStates> e;

    public f_2(z3.LazyPagingItems items, CoroutineContext mainContext) {
        super(mainContext, null);
        this.items = items;
        this.e = getLoadStateFlow();
    }

    public ItemSnapshotList<Object> b() {
        return snapshot();
    }

    @Override
    public Object presentPagingDataEvent(PagingDataEvent<Object> event, Continuation<Unit> continuation) {
        items.c.setValue(snapshot());
        return Unit.INSTANCE;
    }
}
