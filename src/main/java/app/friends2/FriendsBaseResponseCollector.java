/*
 * Coroutine lambda that receives one ApiResult per invocation and mirrors its state into the view
 * model's actionFlow: an error is rebuilt with its message and code, a loading state goes through
 * CastAndTextUtils.emitSummary, and an empty result through CastAndTextUtils.emitDetail. invoke
 * makes a fresh instance through create, stores the result in value and runs invokeSuspend once,
 * returning Unit.
 */
package app.friends2;

import app.collect.CastAndTextUtils;

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.ellatro.core.domain.remote.BaseResponse;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.profile.ui.ComposeUiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FriendsBaseResponseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;
  public final FriendsViewModel viewModel;

  public FriendsBaseResponseCollector(FriendsViewModel vm, Continuation continuation) {
    super(2, continuation);
    this.viewModel = vm;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    var lambda = new FriendsBaseResponseCollector(this.viewModel, completion);
    lambda.value = value;
    return lambda;
  }

  @Override
  public final Object invoke(Object result, Object completion) {
    FriendsBaseResponseCollector collector =
            (FriendsBaseResponseCollector) this.create((ApiResult) result, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // The return value of invokeSuspend is discarded; invoke returns Unit on every call.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object coroutineState) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ComposeUiUtils.throwIfFailed(coroutineState);
    ApiResult result = (ApiResult) this.value;
    if (result instanceof ApiResultError) {
      // The error is rebuilt from the incoming message and code with a fixed third argument of 2
      // before being set on actionFlow.
      viewModel.actionFlow.setValue(new ApiResultError(result.message, ((ApiResultError) result).code, 2));
    } else if (result instanceof LoadingState) {
      CastAndTextUtils.emitSummary(null, null, viewModel.actionFlow);
    } else if (result instanceof ApiResultSuccess) {
      BaseResponse response = (BaseResponse) result.data;
    } else if (result instanceof ApiResultEmpty) {
      CastAndTextUtils.emitDetail(null, null, viewModel.actionFlow);
    }

    return Unit.INSTANCE;
  }
}
