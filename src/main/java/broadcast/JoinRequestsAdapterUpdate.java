/*
 * Suspend lambda that receives the latest join-request list and pushes it into the adapter of the
 * fragment's results list. invoke uses create to make a fresh instance carrying the list, then
 * calls invokeSuspend on it directly. invokeSuspend rethrows a failed resume value, reads the
 * binding's adapter and calls setItems only when that adapter is a JoinRequestAdapter. Any other
 * adapter, or none, means nothing changes, and the body always ends with Unit without suspending.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;

import java.util.ArrayList;

import app.ui.binding.ListWithEmptyBinding;
import app.ui4.JoinRequestAdapter;
import app.session.ui.BaseListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// update requests to adapter
public final class JoinRequestsAdapterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list passed as the first lambda argument; it is set only through create.
     */
    public Object requests;

    public final JoinRequestsFragment fragment;

    public JoinRequestsAdapterUpdate(JoinRequestsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance bound to the given continuation, so this instance's
        // fields are never changed.
        JoinRequestsAdapterUpdate statusUpdateCollector = new JoinRequestsAdapterUpdate(fragment, continuation);
        statusUpdateCollector.requests = obj;
        return statusUpdateCollector;
    }

    @Override public final
    Object invoke(Object obj, Object continuation) {
        // A first argument that is not an ArrayList throws ClassCastException here.
        JoinRequestsAdapterUpdate update = (JoinRequestsAdapterUpdate) create((ArrayList) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override public final
    Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ArrayList requests = (ArrayList) this.requests;
        int state = JoinRequestsFragment.defaultValue;
        // The adapter is looked up on every run, so the binding must be available at that moment.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ListWithEmptyBinding) fragment.getBinding()).resultsList.getAdapter();
        BaseListAdapter listAdapter;
        // A missing adapter or one of another type leaves listAdapter null and skips the update.
        if (adapter instanceof JoinRequestAdapter) {
            listAdapter = (JoinRequestAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // The items are replaced with the received list as is.
            listAdapter.setItems(requests);
        }
        return Unit.INSTANCE;
    }
}
