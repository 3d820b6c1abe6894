/*
 * Suspend lambda that takes one ApiResult per call and sorts it by kind without publishing
 * anything. Empty and loading results skip the inner checks, a success has its data cast to
 * BaseResponse, and an error falls through. invoke first calls create, which copies the scope into
 * a new instance and stores the emitted value, then runs invokeSuspend on that instance, so each
 * emission is handled by its own object.
 */
package app.video.flow;

import app.profile.ui.ComposeUiUtils;

import kotlinx.coroutines.CoroutineScope;

import com.ellatro.core.domain.remote.BaseResponse;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create; an instance from the constructor keeps null here.
     */
    public Object value;
    public final CoroutineScope scope;

    public ErrorResponseHandler(CoroutineScope coroutineScope, Continuation continuation) {
        this.scope = coroutineScope;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        ErrorResponseHandler handler = new ErrorResponseHandler(this.scope, continuation);
        handler.value = completion;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorResponseHandler) create((ApiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(it);
        // A null value fails every instanceof test, so the method returns Unit with nothing done.
        ApiResult response = (ApiResult) this.value;
        if (!(response instanceof ApiResultEmpty) && !(response instanceof LoadingState)) {
            if (response instanceof ApiResultSuccess) {
                BaseResponse baseResponse = (BaseResponse) response.data;
            } else if (response instanceof ApiResultError) {
                // Errors are ignored here.
            }
        }
        return Unit.INSTANCE;
    }
}
