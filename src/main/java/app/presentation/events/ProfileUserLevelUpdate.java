/*
 * Applies one profile ApiResult to a UserLevelViewModel. It sets the loading flag and merges the
 * response's user data into the status flow. create copies the captured result and view model into
 * a fresh instance. invoke then runs invokeSuspend once, and it never suspends. Each status update
 * is a read-copy-compareAndSet loop, so a concurrent writer's change is not overwritten.
 */
package app.presentation.events;

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.ellatro.core.data.auth.model.ProfileResponse;
import com.ellatro.core.data.auth.model.UserData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile3.ProfileUiState;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

public final class ProfileUserLevelUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from its first argument. invokeSuspend casts it to CoroutineScope and
     * does not use it further.
     */
    public Object scope;
    public final ApiResult result;
    public final UserLevelViewModel viewModel;

    public ProfileUserLevelUpdate(ApiResult result, UserLevelViewModel userLevelViewModel, Continuation publicImplementation) {
        super(2, publicImplementation);
        this.result = result;
        this.viewModel = userLevelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation publicImplementation) {
        ProfileUserLevelUpdate profileUserLevelUpdate = new ProfileUserLevelUpdate(this.result, this.viewModel, publicImplementation);
        profileUserLevelUpdate.scope = obj;
        return profileUserLevelUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance runs for every call, so this object's captured result and view model are
        // reused, not mutated.
        ProfileUserLevelUpdate profileUserLevelUpdate = (ProfileUserLevelUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileUserLevelUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ApiResult result2 = this.result;
        // An empty result changes neither the loading flag nor the status.
        if (!(result2 instanceof ApiResultEmpty)) {
            if (result2 instanceof LoadingState) {
                // Loading only raises the flag. The status flow keeps its previous value.
                this.viewModel.mutableLoading.setValue(Boolean.TRUE);
            } else if (result2 instanceof ApiResultSuccess) {
                this.viewModel.mutableLoading.setValue(Boolean.FALSE);
                ProfileResponse profileResponse = (ProfileResponse) result2.data;
                if (profileResponse != null) {
                    UserLevelViewModel userLevelViewModel = this.viewModel;
                    MutableStateFlow mutableStatus = userLevelViewModel.mutableStatus;
                    UserData result3 = profileResponse.getResult();
                    if (result3 != null) {
                        Object value;
                        do {
                            value = mutableStatus.getValue();
                        } while (!mutableStatus.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, false, false, result3, 29)));
                    } else {
                        result3 = null;
                    }
                    // Covers a response whose getResult() is null. The copy uses mask 61, which is
                    // 29 plus bit 32, with null user data. What each bit keeps is decided inside
                    // ProfileUiState.copy.
                    if (result3 == null) {
                        UserLevelViewModel userLevelViewModel2 = this.viewModel;
                        MutableStateFlow mutableStatus2 = userLevelViewModel2.mutableStatus;
                        Object value;
                        do {
                            value = mutableStatus2.getValue();
                        } while (!mutableStatus2.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, false, false, null, 61)));
                    }
                } else {
                    // A success with no response body gets the same null-data copy as a response
                    // with no user.
                    UserLevelViewModel userLevelViewModel3 = this.viewModel;
                    MutableStateFlow mutableStatus3 = userLevelViewModel3.mutableStatus;
                    Object value;
                    do {
                        value = mutableStatus3.getValue();
                    } while (!mutableStatus3.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, false, false, null, 61)));
                }
            } else if (result2 instanceof ApiResultError) {
                // An error clears loading and applies the same null-data copy, so no error text is
                // stored here.
                this.viewModel.mutableLoading.setValue(Boolean.FALSE);
                UserLevelViewModel userLevelViewModel4 = this.viewModel;
                MutableStateFlow mutableStatus4;
                Object value;
                do {
                    mutableStatus4 = userLevelViewModel4.mutableStatus;
                    value = mutableStatus4.getValue();
                } while (!mutableStatus4.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, false, false, null, 61)));
            }
        }
        return Unit.INSTANCE;
    }
}
