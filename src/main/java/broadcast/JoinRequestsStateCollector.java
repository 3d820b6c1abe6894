/*
 * A coroutine that redraws the join request list each time the follow-state flow emits. It uses
 * each emission only as a signal and reads the list itself from participantsState at that moment.
 * With label 0 it starts collectLatest, passing itself as the continuation; a later resume finds
 * label 1 and returns Unit.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from its caller (JoinRequestsFragment.setupBinding): the join requests change in place
 * (JoinRequestSubmitter, RemoveStreamCoroutine) and signal it through isFollowingState; on each signal the
 * current requests go to the list through JoinRequestsAdapterRefresh.
 */
public final class JoinRequestsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JoinRequestsFragment fragment;
    /**
     * Holds 0 before the collection starts and 1 once it is running, so a resume does not start a
     * second collection.
     */
    private int label;

    public JoinRequestsStateCollector(JoinRequestsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new JoinRequestsStateCollector(fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((JoinRequestsStateCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            LiveStreamsViewModel model = JoinRequestsFragment.getLiveStreamsViewModel(fragment);
            // The emitted value is ignored. The participants list is copied into a new ArrayList,
            // so the adapter receives an object distinct from the list the view model changes in
            // place. participantsState must hold a list, because a null value makes the copy
            // throw.
            Function2<Object, Object, Object> refresh = (changed, continuation) ->
                    new JoinRequestsAdapterRefresh(fragment, null).invoke(new ArrayList<>((List<?>) model.participantsState.getValue()), continuation);
            // collectLatest cancels a refresh that is still running when the next signal arrives,
            // so only the newest state reaches the list.
            Object done = FlowKt.collectLatest(model.isFollowingFlow(), refresh, this);
            // A suspended result means the collection goes on. The coroutine stays suspended until
            // the flow ends or the scope is cancelled.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
