/*
 * Receives each ApiResult from a user level flow and runs the matching update on P_2.b through
 * Wd.b_2.G1. The constructor's index fixes the target. 0 runs UserLevelListUpdate, 1 runs
 * UserLevelDetailUpdate, and any other value runs ProfileUserLevelUpdate. Each gets the result,
 * the shared view model and a null completion.
 */
package app.presentation.events;

import Nh.P_2;

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import auth.result.ApiResult;

public final class UserLevelCollector implements FlowCollector {
    /**
     * Read on every emit. Values other than 0 and 1, including negatives, all select the profile
     * update.
     */
    public final int index;
    public final UserLevelViewModel viewModel;

    public UserLevelCollector(UserLevelViewModel userLevelViewModel, int i) {
        this.index = i;
        this.viewModel = userLevelViewModel;
    }

    public final Object handleResult(final ApiResult result, Continuation publicImplementation) {
        final UserLevelViewModel userLevelViewModel;
        Object objWithContext;
        Unit unit2 = Unit.INSTANCE;
        final int i = this.index;
        UserLevelViewModel userLevelViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                userLevelViewModel = userLevelViewModel2;
                objWithContext = Wd.b_2.G1(publicImplementation, P_2.b, new UserLevelListUpdate(result, userLevelViewModel, null));
                break;
            case 1:
                userLevelViewModel = userLevelViewModel2;
                objWithContext = Wd.b_2.G1(publicImplementation, P_2.b, new UserLevelDetailUpdate(result, userLevelViewModel, null));
                break;
            default:
                userLevelViewModel = userLevelViewModel2;
                objWithContext = Wd.b_2.G1(publicImplementation, P_2.b, new ProfileUserLevelUpdate(result, userLevelViewModel, null));
                break;
        }
        // Passes the suspension marker through so the caller suspends. Any completed value is
        // replaced by Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : unit2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        final int i = this.index;
        switch (i) {
            case 0:
                return handleResult((ApiResult) obj, continuation);
            case 1:
                return handleResult((ApiResult) obj, continuation);
            default:
                return handleResult((ApiResult) obj, continuation);
        }
    }
}
