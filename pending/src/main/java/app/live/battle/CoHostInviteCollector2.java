package app.live.battle;

import Qh.r0_2;

import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.ellatro.core.domain.remote.BaseResponse;

import kg.w_2;

import og.e_2;

import qg.i_2;

import functions2.n_2;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

/**
 * Coroutine body that handles each invite result. Only an error result changes state; loading,
 * success and empty results leave it untouched.
 */
public final class CoHostInviteCollector2 extends i_2 implements n_2 {
    public Object emitted;
    public final CoHostInviteViewModel viewModel;

    public CoHostInviteCollector2(CoHostInviteViewModel coHostInviteViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = coHostInviteViewModel;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        CoHostInviteCollector2 collector = new CoHostInviteCollector2(this.viewModel, continuation);
        collector.emitted = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emitted value gets a fresh instance from create, so emitted belongs to that one
        // run.
        CoHostInviteCollector2 collector = (CoHostInviteCollector2) create((ApiResult) obj, (e_2) obj2);
        w_2 unit = w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ApiResult apiResult = (ApiResult) emitted;
        if (apiResult instanceof ApiResultError) {
            // Clear the loading flag, retrying until the state update wins
            Object value;
            r0_2 mutableStateFlow = viewModel.mutableUiState;
            // Mask 14 is 2+4+8, so count, photo and user are kept from the current value and only
            // isLoading becomes false.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.l(value, InviteUiState.copy((InviteUiState) value, false, 0, (String) null, (java.util.List) null, 14)));
        } else if (!(apiResult instanceof LoadingState)) {
            // The success body and the empty check are read but never stored or used.
            if (apiResult instanceof ApiResultSuccess) {
                BaseResponse response = (BaseResponse) apiResult.data;
            } else {
                boolean z = apiResult instanceof ApiResultEmpty;
            }
        }
        return w_2.a;
    }
}
