/*
 * Applies one ApiResult carrying a single UserLevel to UserLevelViewModel. Loading raises
 * mutableLoading. Success lowers it and stores the level when present. Error only lowers it. An
 * empty result changes nothing. Each call runs to completion without suspending.
 */
package app.presentation.events;

import com.app.ellatro.features.wallet.data.UserLevel;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

public final class UserLevelDetailUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final UserLevelViewModel viewModel;

    public UserLevelDetailUpdate(ApiResult result, UserLevelViewModel userLevelViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.result = result;
        this.viewModel = userLevelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        // The scope argument is dropped, because this update never reads a scope.
        return new UserLevelDetailUpdate(this.result, this.viewModel, publicImplementation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserLevelDetailUpdate userLevelDetailUpdate = (UserLevelDetailUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userLevelDetailUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before either flow is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiResult result = this.result;
        if (result instanceof ApiResultEmpty) {
            return Unit.INSTANCE;
        }
        if (result instanceof LoadingState) {
            this.viewModel.mutableLoading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResultSuccess) {
            this.viewModel.mutableLoading.setValue(Boolean.FALSE);
            UserLevel userLevel = (UserLevel) result.data;
            // A success with null data keeps the previously stored level rather than clearing it.
            if (userLevel != null) {
                this.viewModel.mutableLevel.setValue(userLevel);
            }
            return Unit.INSTANCE;
        }
        // The error case stores no message, and the last level stays in mutableLevel.
        if (result instanceof ApiResultError) {
            this.viewModel.mutableLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
