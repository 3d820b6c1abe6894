/*
 * Turns the results of a view model's requests into updates of its observable fields, and mode
 * chooses which request a collector serves. emit casts each value to ApiResult and passes it to
 * onResult, which switches on mode again. Mode 0 stores a successful gift list. Mode 1 stores the
 * leave-match result and drives the loading flag. Any other mode records the battle id of a sent
 * invite and drives the same flag. Each call returns Unit and never suspends.
 */
package app.live.battle;

import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel;
import com.ellatro.core.data.live.model.LeaveMatchResponse;
import com.ellatro.core.data.live.model.SendBattleInviteResponse;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

public final class CoHostingCollector implements FlowCollector {
    // 0: gift list results, 1: leave match results, otherwise battle invite results
    public final int mode;
    public final CoHostingViewModel viewModel;

    public CoHostingCollector(CoHostingViewModel coHostingViewModel, int mode) {
        this.mode = mode;
        this.viewModel = coHostingViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, so the per-mode work happens in onResult; a value
        // that is not an ApiResult fails the cast with ClassCastException.
        switch (mode) {
            case 0:
                {
                    onResult((ApiResult) value, continuation);
                    return unit;
                }
            case 1:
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
        CoHostingViewModel coHostingViewModel = this.viewModel;
        switch (mode) {
            case 0:
                // Only a success with a non-null list replaces the gifts. Loading, error and empty
                // results are ignored, and this mode never touches the loading flag.
                if (apiResult instanceof ApiResultSuccess) {
                    List list = (List) apiResult.data;
                    if (list != null) {
                        coHostingViewModel.mutableGifts.setValue(list);
                    }
                }
                return unit;
            case 1:
                // A success clears loading even when its data is null, so the flag cannot stay set
                // after the request returns. Any result that is neither a success nor loading also
                // clears it.
                if (apiResult instanceof ApiResultSuccess) {
                    LeaveMatchResponse response = (LeaveMatchResponse) apiResult.data;
                    if (response != null) {
                        coHostingViewModel.mutableSelectedGift.setValue(response.getResult());
                    }
                    coHostingViewModel.loading.setValue(Boolean.FALSE);
                } else if (apiResult instanceof LoadingState) {
                    coHostingViewModel.loading.setValue(Boolean.TRUE);
                } else {
                    coHostingViewModel.loading.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                // In invite mode an empty result ends the request and clears the flag.
                // Result types not listed here leave the flag unchanged.
                if (apiResult instanceof ApiResultEmpty) {
                    coHostingViewModel.loading.setValue(Boolean.FALSE);
                } else if (apiResult instanceof ApiResultError) {
                    coHostingViewModel.loading.setValue(Boolean.FALSE);
                } else if (apiResult instanceof ApiResultSuccess) {
                    // The battle id of the sent invite is kept in lastSenderId. A success with
                    // null data leaves the previous id in place but still clears loading.
                    SendBattleInviteResponse response = (SendBattleInviteResponse) apiResult.data;
                    if (response != null) {
                        coHostingViewModel.lastSenderId = response.getResult().getBattleId();
                    }
                    coHostingViewModel.loading.setValue(Boolean.FALSE);
                } else if (apiResult instanceof LoadingState) {
                    coHostingViewModel.loading.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
