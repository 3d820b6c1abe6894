/*
 * Applies one ApiResult, whose success payload is a BaseResponse, to the follow state of a
 * ProfileViewModel. ProfileResultCollector builds it for any selector other than 0. Errors are
 * replaced by a fixed message, loading goes through CastAndTextUtils, and a success notifies the
 * session manager before the response is published.
 */
package app.profile3;

import app.auth.CameraFragment;
import app.profile.ui.ComposeUiUtils;
import app.collect.CastAndTextUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlinx.coroutines.CoroutineScope;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.ellatro.core.domain.remote.BaseResponse;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ResultDispatchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final ProfileViewModel viewModel;

    public ResultDispatchAction(ApiResult apiResult, ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.result = apiResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the other actions, this one does not keep the receiver object; the new instance
        // carries only the result and the view model.
        return new ResultDispatchAction(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultDispatchAction action = (ResultDispatchAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = this.result;
        boolean isError = apiResult instanceof ApiResultError;
        ProfileViewModel viewModel = this.viewModel;
        if (isError) {
            // The incoming error's message and code are not used; every error posts the same text
            // with UNKNOWN_EXCEPTION.
            viewModel.mutableFollowState.setValue(new ApiResultError("Something went wrong", ResponseErrors.UNKNOWN_EXCEPTION, 2));
        } else if (apiResult instanceof LoadingState) {
            CastAndTextUtils.emitSummary(null, null, viewModel.mutableFollowState);
        } else if (apiResult instanceof ApiResultSuccess) {
            // The session manager gets a CameraFragment event for every success, even when the
            // response is null and nothing is posted to mutableFollowState.
            viewModel.getSessionManager().onTriggerEvent(new CameraFragment());
            BaseResponse response = (BaseResponse)apiResult.data;
            if (response != null) {
                ApiResultSuccess success = new ApiResultSuccess(response, null);
                viewModel.mutableFollowState.setValue(success);
            }
        } else if (apiResult instanceof ApiResultEmpty) {
        }
        return Unit.INSTANCE;
    }
}
