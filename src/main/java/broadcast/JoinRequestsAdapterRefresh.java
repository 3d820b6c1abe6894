/*
 * Suspend lambda that receives a list of join requests and hands it to the fragment's results-list
 * adapter. invoke uses create to build a fresh instance that holds the list, then runs
 * invokeSuspend on it. invokeSuspend reads the list back, fetches the adapter from the binding and
 * replaces its items only when the adapter is a JoinRequestAdapter. With no adapter, or an adapter
 * of another type, the screen stays as it is, and the body completes with Unit without suspending.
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

// refresh data in adapter
public final class JoinRequestsAdapterRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the first lambda argument; it stays null on an instance built only by
     * the constructor.
     */
    public Object requests;
    public final JoinRequestsFragment JoinRequestsFragment;

    public JoinRequestsAdapterRefresh(JoinRequestsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.JoinRequestsFragment = fragment;
    }

    @Override public final Continuation create(Object obj, Continuation continuation) {
        JoinRequestsAdapterRefresh statusUpdateCollector = new JoinRequestsAdapterRefresh(this.JoinRequestsFragment, continuation);
        // The argument is stored on the new instance, so each invocation keeps its own list
        // reference.
        statusUpdateCollector.requests = obj;
        return statusUpdateCollector;
    }

    @Override public final
    Object invoke(Object obj, Object continuation) {
        // The first argument must be an ArrayList, or this cast throws ClassCastException.
        JoinRequestsAdapterRefresh refresh = (JoinRequestsAdapterRefresh) create((ArrayList) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override public final
    Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ArrayList requests = (ArrayList) this.requests;
        int state = JoinRequestsFragment.defaultValue;
        // The adapter is read at call time from the current binding, so the fragment's view must
        // exist when this runs.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ListWithEmptyBinding) this.JoinRequestsFragment.getBinding()).resultsList.getAdapter();
        BaseListAdapter listAdapter;
        // An instanceof check instead of a cast means a missing or different adapter is skipped
        // rather than causing a crash.
        if (adapter instanceof JoinRequestAdapter) {
            listAdapter = (JoinRequestAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // The received list is passed to setItems as is.
            listAdapter.setItems(requests);
        }
        return Unit.INSTANCE;
    }
}
