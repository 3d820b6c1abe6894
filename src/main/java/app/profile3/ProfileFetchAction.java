/*
 * Applies one profile-loading ApiResult to a ProfileViewModel, as a coroutine body that
 * ProfileResultCollector creates for each emission when its selector is 0. Results are reported on
 * errorState, while the profile itself goes into mutableProfileState through compare-and-set
 * loops. A success whose response holds a user stores that user with the current session-active
 * flag and, when the session's own profile matches it, pushes the user to the session manager. Any
 * other success and any error reset the profile state, and loading results change nothing.
 */
package app.profile3;

import app.auth.SessionState;
import app.auth.FilterViewHolder;
import app.collect.CastAndTextUtils;
import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.ellatro.core.data.auth.model.ProfileResponse;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ProfileFetchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final ProfileViewModel viewModel;
    /**
     * Receiver object stored by create and cast to CoroutineScope in invokeSuspend.
     */
    public Object payload;

    public ProfileFetchAction(ApiResult apiResult, ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.result = apiResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileFetchAction action = new ProfileFetchAction(this.result, this.viewModel, continuation);
        action.payload = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for this call and runs its body at once; the return value is
        // always Unit.
        ProfileFetchAction action = (ProfileFetchAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableFlow;
        Object obj2;
        String id;
        UserData user;
        ProfileViewModel viewModel;
        Object value;
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope)this.payload;
        obj2 = this.result;
        // Empty results become an errorState emission through CastAndTextUtils; loading results
        // skip every branch below.
        if (obj2 instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, this.viewModel.errorState);
        } else if (!(obj2 instanceof LoadingState)) {
            // Set only when both the response and its user are non-null; every other success falls
            // through to the error path below.
            boolean matched = false;
            if (obj2 instanceof ApiResultSuccess) {
                ProfileResponse response = (ProfileResponse)((ApiResult)obj2).data;
                if (response != null) {
                    viewModel = this.viewModel;
                    // Success is published before the user is checked, so a response with a null
                    // user first emits this success and then has it overwritten by the error
                    // below.
                    viewModel.errorState.setValue(new ApiResultSuccess(response, null));
                    user = response.getResult();
                    if (user != null) {
                        mutableFlow = viewModel.mutableProfileState;
                        // Retries until compareAndSet wins against concurrent writers; each
                        // attempt takes isSessionActive() at that moment together with the loaded
                        // user.
                        do {
                            value = mutableFlow.getValue();
                        } while(!mutableFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState)value, false, false, viewModel.isSessionActive(), user, 13)));

                        // Profile held in the session manager's current state; when it is null, id
                        // stays null for the comparison below.
                        UserData remoteUser = ((SessionState)viewModel.getSessionManager().state.getValue()).profile;
                        id = null;
                        if (remoteUser != null) {
                            id = remoteUser.getId();
                        }

                        // The loaded profile belongs to the signed-in user: refresh the session copy
                        if (Mh.l_2.N0(id, user.getId(), true)) {
                            viewModel.getSessionManager().onTriggerEvent(new FilterViewHolder(user));
                        }
                        matched = true;
                    }
                }

                // Example: a success with a null response, or with a response whose getResult() is
                // null, ends here with "Something Went Wrong!" and a reset profile state.
                if (!matched) {
                    mutableFlow = this.viewModel.errorState;
                    mutableFlow.setValue(new ApiResultError("Something Went Wrong!", ResponseErrors.UNKNOWN_EXCEPTION, 2));

                    ProfileViewModel viewModel2 = this.viewModel;
                    // Same reset as in the error branch below, built with the same copy arguments.
                    MutableStateFlow loadingFlow = viewModel2.mutableProfileState;
                    do {
                        value = loadingFlow.getValue();
                    } while(!loadingFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState)value, false, false, false, null, 61)));
                }
            } else if (obj2 instanceof ApiResultError) {
                ProfileViewModel viewModel3 = this.viewModel;

                // The error's message and code are kept; only the wrapper is new.
                viewModel3.errorState.setValue(new ApiResultError(((ApiResult)obj2).message, ((ApiResultError)obj2).code, 2));

                MutableStateFlow mutableFlow2 = viewModel3.mutableProfileState;
                Object oldUiState;
                do {
                    oldUiState = mutableFlow2.getValue();
                } while(!mutableFlow2.compareAndSet(oldUiState, ProfileUiState.copy((ProfileUiState)oldUiState, false, false, false, null, 61)));
            }
        }
        return Unit.INSTANCE;
    }
}
