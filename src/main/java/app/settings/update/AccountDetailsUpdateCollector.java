/*
 * Coroutine body that maps one captured ApiResult onto the view model's account edit state. A call
 * to invoke builds a fresh instance through create and then runs invokeSuspend, which finishes
 * without suspending and returns Unit. Error results become a generic error. Loading results are
 * handed to emitSummary. Success results emit an auth event and publish the response payload.
 */
package app.settings.update;

import app.auth.AuthEvent;
import app.collect.CastAndTextUtils;
import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.ellatro.core.domain.remote.BaseResponse;
import com.ellatro.core.domain.remote.ResponseErrors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountDetailsUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final AccountDetailsViewModel viewModel;

    public AccountDetailsUpdateCollector(ApiResult result, AccountDetailsViewModel model, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not kept; only the captured result and view model are carried into
        // the new instance bound to the given completion.
        return new AccountDetailsUpdateCollector(this.result, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on its own copy, so this instance can be invoked repeatedly; whatever
        // invokeSuspend returns is discarded and Unit is returned instead.
        AccountDetailsUpdateCollector collector = (AccountDetailsUpdateCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(o);
        ApiResult result = this.result;
        boolean isError = result instanceof ApiResultError;
        AccountDetailsViewModel model = viewModel;
        if (isError) {
            MutableStateFlow mutableStateFlow = model.get_accountEditState();
            // The incoming error's message and codes are dropped, so every failure shows the same
            // fixed text with UNKNOWN_EXCEPTION.
            ApiResultError error = new ApiResultError("Something went wrong", ResponseErrors.UNKNOWN_EXCEPTION, 2);
            mutableStateFlow.setValue(error);
        } else if (result instanceof LoadingState) {
            CastAndTextUtils.emitSummary(null, null, model.get_accountEditState());
        } else if (result instanceof ApiResultSuccess) {
            // The auth event is emitted before the data check, so it fires even for a success with
            // null data, which leaves the edit state unchanged.
            model.getAuthEvents().tryEmit(AuthEvent.value);
            Object data = result.data;
            if (data != null) {
                BaseResponse response = (BaseResponse) data;
                ApiResultSuccess success = new ApiResultSuccess(response, null);
                model.get_accountEditState().setValue(success);
            }
        } else {
            // Empty results, and any subtype not matched above, leave the edit state as it was.
            boolean isEmpty = result instanceof ApiResultEmpty;
        }
        return Unit.INSTANCE;
    }
}
