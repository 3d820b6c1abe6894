/*
 * Collects ApiResult emissions and, for each one, runs a new LoadVideosPageAction in the view
 * model's scope through CoroutineLauncher, passing along the refresh flag fixed at construction.
 */
package app.profile3;

import auth.result.ApiResult;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutines.CoroutineLauncher;

public final class VideosPageCollector implements FlowCollector {
    public final ProfileViewModel viewModel;
    public final boolean refresh;

    public VideosPageCollector(ProfileViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        ProfileViewModel viewModel = this.viewModel;
        Object value = CoroutineLauncher.runWithContext(continuation, viewModel.getViewModelScope(), new LoadVideosPageAction(viewModel, (ApiResult)apiResult, this.refresh, null));
        // A COROUTINE_SUSPENDED marker is returned as is so collection suspends; otherwise emit
        // returns Unit.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
    }
}
