/*
 * Runs as a coroutine body that takes an API result for a profile. When that result holds a user
 * whose id matches the session's current profile, it sends that user to the session manager as a
 * FilterViewHolder event. create copies the captured result and view model into a fresh instance
 * for each run, and invoke starts that instance with Unit. The body returns Unit on every path and
 * never returns the suspended marker.
 */
package app.gifts.download;

import app.auth.FilterViewHolder;
import app.auth.SessionState;
import auth.result.ApiResult;
import auth.result.ApiResultSuccess;

import com.app.ellatro.features.home.config.AppViewModel;
import com.ellatro.core.data.auth.model.ProfileResponse;
import com.ellatro.core.data.auth.model.UserData;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ProfileUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult apiResult;

    public final AppViewModel viewModel;

    public ProfileUpdateCoroutine(ApiResult apiResult, AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.apiResult = apiResult;
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileUpdateCoroutine(this.apiResult, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its two arguments to a scope and a continuation, so a caller passing other types
        // gets a ClassCastException before the body runs.
        return ((ProfileUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ApiResult result = this.apiResult;
        // Failures, and any ApiResult that is not an ApiResultSuccess, go straight to the Unit
        // return and send no event.
        if (result instanceof ApiResultSuccess) {
            ProfileResponse response = (ProfileResponse) ((ApiResultSuccess) result).data;
            if (response != null) {
                UserData loadedUser = response.getResult();
                if (loadedUser != null) {
                    AppViewModel appViewModel = this.viewModel;
                    // Reads the session state as it is at this moment; this profile, and so its
                    // id, may be null when no profile is loaded.
                    UserData userData = ((SessionState) appViewModel.getSessionManager().state.getValue()).profile;
                    // Only apply the loaded profile when it belongs to the current user
                    if (StringsKt.equals((userData != null) ? userData.getId() : null, loadedUser.getId(), true)) {
                        appViewModel.getSessionManager().onTriggerEvent(new FilterViewHolder(loadedUser));
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
