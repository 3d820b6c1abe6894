/*
 * Collects ApiResult emissions for a ProfileViewModel and hands each one to a coroutine action run
 * in the view model's scope through CoroutineLauncher. The selector fixed at construction picks
 * the action: 0 gives ProfileFetchAction, and any other value gives ResultDispatchAction.
 */
package app.profile3;

import auth.result.ApiResult;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutines.CoroutineLauncher;

public final class ProfileResultCollector implements FlowCollector {
    public final int selector;
    public final ProfileViewModel viewModel;

    public ProfileResultCollector(ProfileViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        // Both cases call dispatch, which makes the selector choice itself.
        switch (this.selector) {
            case 0:
                return this.dispatch((ApiResult)apiResult, continuation);
            default:
                return this.dispatch((ApiResult)apiResult, continuation);
        }
    }

    public final Object dispatch(ApiResult apiResult, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                {
                    Object result = CoroutineLauncher.runWithContext(continuation, this.viewModel.getViewModelScope(), new ProfileFetchAction(apiResult, this.viewModel, null));
                    // COROUTINE_SUSPENDED is passed back unchanged so the collector suspends; any
                    // other outcome is reported as Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    Object result = CoroutineLauncher.runWithContext(continuation, this.viewModel.getViewModelScope(), new ResultDispatchAction(apiResult, this.viewModel, null));
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
