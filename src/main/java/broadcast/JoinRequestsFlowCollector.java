/*
 * A two-state coroutine. On its first run it starts collectLatest over the view model's
 * participant flow and passes itself as the continuation. Each emission goes to a
 * JoinRequestsAdapterUpdate, and a handler still running for an older emission is cancelled when a
 * newer one arrives.
 */
package broadcast;

import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from its caller (JoinRequestsFragment.setupBinding, launched when the screen starts): collects the
 * live's join requests (LiveStreamsViewModel.participantsFlow) into the list's adapter through
 * JoinRequestsAdapterUpdate.
 */
public final class JoinRequestsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JoinRequestsFragment fragment;
    /**
     * Holds 0 until the collection has started and 1 afterwards.
     */
    private int label;

    public JoinRequestsFlowCollector(JoinRequestsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new JoinRequestsFlowCollector(fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((JoinRequestsFlowCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // When the coroutine resumes after a suspension, the label is already 1. The collection is
        // therefore not started a second time, and the body ends with Unit.
        if (label == 0) {
            label = 1;
            Object done = FlowKt.collectLatest(JoinRequestsFragment.getLiveStreamsViewModel(fragment).getParticipantsFlow(),
                    new JoinRequestsAdapterUpdate(fragment, null), this);
            // COROUTINE_SUSPENDED means the collection is still running. Returning it keeps this
            // coroutine suspended until the flow completes or the scope is cancelled.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
