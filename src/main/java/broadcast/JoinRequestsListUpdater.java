/*
 * Pushes each received list of join requests into the adapter of the fragment's results list.
 * create makes a copy of the lambda bound to one list, invoke runs that copy at once with Unit,
 * and invokeSuspend hands the list to the adapter without ever suspending.
 */
package broadcast;

import java.util.ArrayList;

import app.session.ui.BaseListAdapter;
import app.ui.binding.ListWithEmptyBinding;
import app.ui4.JoinRequestAdapter;
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;

public final class JoinRequestsListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; the instance built directly by the constructor leaves it
     * null.
     */
    public Object requests;
    public final JoinRequestsFragment fragment;

    public JoinRequestsListUpdater(JoinRequestsFragment joinRequestsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = joinRequestsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        JoinRequestsListUpdater joinRequestsListUpdater = new JoinRequestsListUpdater(this.fragment, continuation);
        joinRequestsListUpdater.requests = obj;
        return joinRequestsListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an ArrayList fails this cast with ClassCastException.
        JoinRequestsListUpdater joinRequestsListUpdater = (JoinRequestsListUpdater) create((ArrayList) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        joinRequestsListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ArrayList arrayList = (ArrayList) this.requests;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((ListWithEmptyBinding) this.fragment.getBinding()).resultsList.getAdapter();
        BaseListAdapter joinRequestAdapter;
        // When the adapter is some other type or is not set yet, the list is dropped rather than
        // kept for later.
        if (adapter instanceof JoinRequestAdapter) {
            joinRequestAdapter = (JoinRequestAdapter) adapter;
        } else {
            joinRequestAdapter = null;
        }
        if (joinRequestAdapter != null) {
            joinRequestAdapter.setItems(arrayList);
        }
        return kotlin.Unit.INSTANCE;
    }
}
