/*
 * Coroutine lambda that takes one ApiResult per invocation and mirrors it into the view model's
 * friendsFlow: errors are rebuilt with their message and code, loading goes through
 * CastAndTextUtils.emitSummary, empty through CastAndTextUtils.emitDetail, and a success with a
 * non-null SocializeResponse first records its next-page token in currentPage, then publishes the
 * response. invoke builds a fresh instance through create, sets value, and runs invokeSuspend
 * once.
 */
package app.friends2;

import app.collect.CastAndTextUtils;

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.ellatro.core.data.friends.model.SocializeResponse;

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

public final class FriendsSocializeCollectorAlt extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;
  public final FriendsViewModel viewModel;

  public FriendsSocializeCollectorAlt(FriendsViewModel vm, Continuation continuation) {
    super(2, continuation);
    this.viewModel = vm;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    var lambda = new FriendsSocializeCollectorAlt(this.viewModel, completion);
    lambda.value = value;
    return lambda;
  }

  @Override
  public final Object invoke(Object result, Object completion) {
    FriendsSocializeCollectorAlt collector =
            (FriendsSocializeCollectorAlt) this.create((ApiResult) result, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // The body's return value is ignored and Unit is returned.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object coroutineState) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resume state goes to ComposeUiUtils.throwIfFailed before value is read.
    ComposeUiUtils.throwIfFailed(coroutineState);
    ApiResult result = (ApiResult) this.value;
    if (result instanceof ApiResultError) {
      viewModel.friendsFlow.setValue(
              new ApiResultError(result.message, ((ApiResultError) result).code, 2));
    } else if (result instanceof LoadingState) {
      CastAndTextUtils.emitSummary(null, null, viewModel.friendsFlow);
    } else if (result instanceof ApiResultSuccess) {
      SocializeResponse response = (SocializeResponse) result.data;
      // With null data neither currentPage nor friendsFlow is changed.
      if (response != null) {
        viewModel.currentPage = response.getResult().getNextPageToken();
        viewModel.friendsFlow.setValue(new ApiResultSuccess(response, null));
      }
    } else if (result instanceof ApiResultEmpty) {
      CastAndTextUtils.emitDetail(null, null, viewModel.friendsFlow);
    }

    return Unit.INSTANCE;
  }
}
