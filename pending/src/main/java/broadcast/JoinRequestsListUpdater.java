package broadcast;

import java.util.ArrayList;

import V4.BaseListAdapter;
import X4.FragmentJoinRequestsBinding;
import Y5.JoinRequestAdapter;
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;

public final class JoinRequestsListUpdater extends qg.i_2 implements xg.n_2 {
    public Object requests;
    public final JoinRequestsFragment fragment;

    public JoinRequestsListUpdater(JoinRequestsFragment joinRequestsFragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = joinRequestsFragment;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        JoinRequestsListUpdater joinRequestsListUpdater = new JoinRequestsListUpdater(this.fragment, continuation);
        // Holds the emitted list. invoke casts it to ArrayList, so other list types fail there.
        joinRequestsListUpdater.requests = obj;
        return joinRequestsListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JoinRequestsListUpdater joinRequestsListUpdater = (JoinRequestsListUpdater) create((ArrayList) obj, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        // Runs the body directly and returns Unit. The body never suspends.
        joinRequestsListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ArrayList arrayList = (ArrayList) this.requests;
        // The adapter is read on every emission, so a replaced adapter still gets updates.
        D3.d0_2 adapter = ((FragmentJoinRequestsBinding) this.fragment.getBinding()).resultsList.getAdapter();
        BaseListAdapter joinRequestAdapter;
        if (adapter instanceof JoinRequestAdapter) {
            joinRequestAdapter = (JoinRequestAdapter) adapter;
        } else {
            joinRequestAdapter = null;
        }
        // When the adapter is missing or of another type, the list is dropped without error.
        if (joinRequestAdapter != null) {
            joinRequestAdapter.setItems(arrayList);
        }
        return kg.w_2.a;
    }
}
