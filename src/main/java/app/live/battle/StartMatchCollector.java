/*
 * Collects request results for a StartMatchViewModel and marks the match as starting once a
 * request has finished. emit casts each value to ApiResult and hands it to onResult. The mode
 * field selects a branch, but both branches behave the same.
 */
package app.live.battle;

import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;

public final class StartMatchCollector implements FlowCollector {
    /**
     * Chooses the branch in emit and onResult; 0 and every other value take identical paths.
     */
    public final int mode;
    public final StartMatchViewModel viewModel;

    public StartMatchCollector(StartMatchViewModel startMatchViewModel, int mode) {
        this.mode = mode;
        this.viewModel = startMatchViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    onResult((ApiResult) value, continuation);
                    return unit;
                }
            default:
                {
                    onResult((ApiResult) value, continuation);
                    return unit;
                }
        }
    }

    public final Object onResult(ApiResult apiResult, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        StartMatchViewModel startMatchViewModel = this.viewModel;
        switch (mode) {
            case 0:
                // Both success and error set mutableStarting to true, so the flag is raised
                // whether the request succeeded or failed. Loading and any other result type leave
                // it unchanged.
                if (apiResult instanceof ApiResultSuccess || apiResult instanceof ApiResultError) {
                    startMatchViewModel.mutableStarting.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                if (apiResult instanceof ApiResultSuccess || apiResult instanceof ApiResultError) {
                    startMatchViewModel.mutableStarting.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
