/*
 * Applies one profile API result to a SwitchUserViewModel's user state. A success whose body and
 * user are both present replaces the state with that user and loading off, while an error keeps
 * the current user and only turns loading off. Any other outcome, including a success missing its
 * body or user, leaves the state untouched. Both writes use a compareAndSet retry loop on the user
 * flow.
 */
package app.live.join;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.ellatro.core.data.auth.model.ProfileResponse;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchUserProfileUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult response;
    public final SwitchUserViewModel viewModel;

    public SwitchUserProfileUpdater(ApiResult response, SwitchUserViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.response = response;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object var1, Continuation var2) {
        // Drops the scope argument; the copy keeps the same response and view model.
        return (Continuation)(new SwitchUserProfileUpdater(this.response, this.viewModel, var2));
    }

    public final Object invoke(Object var1, Object var2) {
        return ((SwitchUserProfileUpdater)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object $result) {
        CoroutineSingletons var3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (response instanceof ApiResultSuccess) {
            ProfileResponse profileResponse = (ProfileResponse)this.response.data;
            if (profileResponse != null) {
                UserData userData = profileResponse.getResult();
                if (userData != null) {
                    MutableStateFlow var5 = viewModel.getUser();
                    Object var6;
                    do {
                        var6 = var5.getValue();
                    } while(!var5.compareAndSet(var6, new UserUiState(false, userData)));
                }
            }
        } else if (response instanceof ApiResultError ) {
            MutableStateFlow var8 = viewModel.getUser();
            Object var10;
            do {
                var10 = var8.getValue();
            } while(!var8.compareAndSet(var10, UserUiState.copy$default((UserUiState) var10, false, null, 2)));
        }

        return Unit.INSTANCE;
    }
}
