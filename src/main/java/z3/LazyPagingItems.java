/*
 * Sets up Compose state for a paged flow: the constructor keeps the source flow in a, creates
 * y3.f_2 with this object and a coroutine context, then seeds two MutableState holders, c with the
 * item snapshot from b.b() and d with the load states read from b.e.
 */
package z3;

import K0.i0_2;

import kotlinx.coroutines.flow.SharedFlow;

import V4.x_2;

import androidx.compose.runtime.MutableState;
import Z.x1_2;

import lg.u_2;

import kotlin.coroutines.CoroutineContext;

import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;

public final class LazyPagingItems {
    public final kotlinx.coroutines.flow.Flow a;
    public final y3.f_2 b;
    public final MutableState c;
    public final MutableState d;

    public LazyPagingItems(kotlinx.coroutines.flow.Flow source) {
        this.a = source;
        CoroutineContext context = (CoroutineContext) i0_2.b0.getValue();
        // Only a SharedFlow has a replay cache; for any other flow this step is skipped.
        if (source instanceof SharedFlow) {
            x_2.y(u_2.C1(((SharedFlow) source).getReplayCache()));
        }
        // b has to exist before the next lines, which read its snapshot and its load states.
        this.b = new y3.f_2(this, context);
        ItemSnapshotList snapshot = b.b();
        androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;
        // c and d are created with the same mutation policy, x1_2.a.
        this.c = Wc.a_2.j0(snapshot, policy);

        // If b.e holds null, d starts from a k_2 built from the shared LazyPagingItemsKt.a, so d never starts
        // out wrapping null.
        CombinedLoadStates value = (CombinedLoadStates) b.e.getValue();
        CombinedLoadStates result = value != null ? value : new CombinedLoadStates(
                LazyPagingItemsKt.a.getRefresh(),
                LazyPagingItemsKt.a.getPrepend(),
                LazyPagingItemsKt.a.getAppend(),
                LazyPagingItemsKt.a,
                null
        );
        this.d = Wc.a_2.j0(result, policy);
    }

}
