package app.session3;

import app.paging.SnapshotList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its one caller, GiftListItemContent's blocked-user row (kind 1): a paged list as a list reads it, the
 * snapshot of the items loaded so far (stateFlow) and the store told of each item read (store.accessItem), which may
 * load the next page.
 */
public final class ScreenHost {
    /** Told of each index a row reads. */
    public interface Store {
        void accessItem(int index);
    }

    public final Store store;
    public final MutableStateFlow<SnapshotList> stateFlow;

    public ScreenHost(Store store, SnapshotList items) {
        this.store = store;
        this.stateFlow = StateFlowKt.MutableStateFlow(items);
    }
}
