/*
 * Applies one ApiResult carrying a list of user levels to UserLevelViewModel. Loading sets
 * mutableLoading to true. Success sets it to false and replaces mutableLevels when a list is
 * present. Error only sets it to false. An empty result changes nothing. The update never
 * suspends.
 */
package app.presentation.events;

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;

import java.util.List;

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

public final class UserLevelListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final UserLevelViewModel viewModel;

    public UserLevelListUpdate(ApiResult result, UserLevelViewModel userLevelViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.result = result;
        this.viewModel = userLevelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        // The scope passed in is ignored, because no field stores it.
        return new UserLevelListUpdate(this.result, this.viewModel, publicImplementation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserLevelListUpdate userLevelListUpdate = (UserLevelListUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userLevelListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, leaving loading and levels unchanged.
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
            // The cast is unchecked, so element types are not verified here.
            List list = (List) result.data;
            // A null list keeps the old levels. An empty list replaces them with the empty list.
            if (list != null) {
                this.viewModel.mutableLevels.setValue(list);
            }
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResultError) {
            // The previous levels are kept after an error, and only the spinner flag changes.
            this.viewModel.mutableLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
