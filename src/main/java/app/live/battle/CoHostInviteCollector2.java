/*
 * Reacts to each ApiResult emitted into a coroutine collector for the invite screen, editing the
 * UI state of the CoHostInviteViewModel it holds. create makes a fresh instance for each emitted
 * value and stores that value in emitted. invoke then runs invokeSuspend once, which never
 * suspends and returns Unit. Only an error result changes state, by clearing isLoading in the view
 * model's state flow; loading, success and empty results leave the state as it is.
 */
package app.live.battle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.ellatro.core.domain.remote.BaseResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

public final class CoHostInviteCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it, and holds the ApiResult being handled.
     */
    public Object emitted;
    public final CoHostInviteViewModel viewModel;

    public CoHostInviteCollector2(CoHostInviteViewModel coHostInviteViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coHostInviteViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoHostInviteCollector2 collector = new CoHostInviteCollector2(this.viewModel, continuation);
        collector.emitted = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ApiResult here, so any other emitted type fails with
        // ClassCastException before it is handled.
        CoHostInviteCollector2 collector = (CoHostInviteCollector2) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) emitted;
        if (apiResult instanceof ApiResultError) {
            // Clear the loading flag, retrying until the state update wins
            Object value;
            MutableStateFlow mutableStateFlow = (MutableStateFlow) viewModel.getUiState();
            // Mask 14 sets bits 2, 4 and 8, so inviteTotalCount, myPhoto and user are taken from
            // the current value and only isLoading takes the passed false. Each retry rereads the
            // value, so a change made by another writer in the meantime is kept.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, InviteUiState.copy((InviteUiState) value, false, 0, (String) null, (java.util.List) null, 14)));
        } else if (!(apiResult instanceof LoadingState)) {
            if (apiResult instanceof ApiResultSuccess) {
                BaseResponse response = (BaseResponse) apiResult.data;
            } else {
                boolean z = apiResult instanceof ApiResultEmpty;
            }
        }
        return Unit.INSTANCE;
    }
}
