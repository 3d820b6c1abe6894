/*
 * Stores one live-streams API result into the view model's liveConfigState. Empty and loading
 * results go to CastAndTextUtils helpers with null arguments; a success with a body is logged and
 * stored as a new success, and one without a body becomes a generic error. An error is copied with
 * its message and code, and an unauthorized error first sends an event to the session manager.
 */
package app.live.join;

import app.auth.CameraFragment;
import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.ellatro.core.data.live.model.LiveStreamsResponse;
import com.ellatro.core.domain.remote.ResponseErrors;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.collect.CastAndTextUtils;
import logging.ColorResources;

public final class StreamListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ApiResult response;
    public final LiveStreamsViewModel viewModel;

    public StreamListLoader(ApiResult response, LiveStreamsViewModel viewModel, Continuation completion) {
        super(2, completion);
       this.viewModel = viewModel;
        this.response = response;
    }

    public final Continuation create(Object var1, Continuation var2) {
        StreamListLoader var3 = new StreamListLoader(this.response, this.viewModel, var2);
        // Keeps the scope argument on the new instance; invokeSuspend casts it to CoroutineScope,
        // so it must be one or null.
        var3.scope = var1;
        return (Continuation)var3;
    }

    public final Object invoke(Object var1, Object var2) {
        return ((StreamListLoader)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons var7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope var2 = (CoroutineScope)this.scope;
        boolean var10001;
        if (response instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail((Object)null, (Object)null, viewModel.liveConfigState);
        } else if (response instanceof LoadingState) {
            CastAndTextUtils.emitSummary((Object)null, (Object)null, viewModel.liveConfigState);
        } else if (response instanceof ApiResultSuccess) {
            LiveStreamsResponse it = (LiveStreamsResponse)response.data;
            if (it != null) {
                ColorResources.logDebug("debug_new stream list data", String.valueOf(it));
                // The stored success is a new ApiResultSuccess around the same body, with a null
                // second argument.
                viewModel.liveConfigState.setValue(new ApiResultSuccess(it, null));
                var10001 = true;
            } else {
                var10001 = false;
            }

          // var10001 records whether a body was present; false turns the success into an error
          // with code UNKNOWN_EXCEPTION, so observers see a failure rather than an empty success.
          if (!var10001) {
                viewModel.liveConfigState.setValue(new ApiResultError("Something went wrong!", ResponseErrors.UNKNOWN_EXCEPTION, 2));
            }



        } else if (response instanceof ApiResultError) {
            ResponseErrors var9 = ((ApiResultError) response).errorCode;

            // An unauthorized error also sends the logout event to the session manager, and the error is still stored
            // afterwards.
            if (var9 == ResponseErrors.HTTP_UNAUTHORIZED) {
                viewModel.getSessionManager().onTriggerEvent(new CameraFragment());
            }

            // The stored error is rebuilt from the incoming message and errorCode.
            viewModel.liveConfigState.setValue(new ApiResultError(response.message, ((ApiResultError) response).errorCode, 2));
        }

        return Unit.INSTANCE;
    }
}
