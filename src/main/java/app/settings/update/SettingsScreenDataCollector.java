/*
 * Coroutine body that, for a successful result with non-null data, swaps the response into the
 * view model's current SettingsUiState. The isLoading, isError and navigateHome flags are left as
 * they were. invoke creates a fresh instance holding the scope and runs invokeSuspend, which
 * finishes without suspending. Non-success results and a null payload leave the state untouched.
 */
package app.settings.update;

import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;
import auth.result.ApiResultSuccess;
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import settings.SettingsResponse;

public final class SettingsScreenDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ApiResult result;
    public final SettingsViewModel viewModel;

    public SettingsScreenDataCollector(ApiResult result, SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingsScreenDataCollector collector = new SettingsScreenDataCollector(this.result, this.viewModel, completion);
        // The scope is stored on the new instance so that invokeSuspend can read it, since each
        // invoke works on its own copy.
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SettingsScreenDataCollector collector = (SettingsScreenDataCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ApiResult result = this.result;
        // Only success is handled here; loading, error and empty results have no effect on the
        // settings state.
        if (result instanceof ApiResultSuccess) {
            Object data = result.data;
            if (data != null) {
                SettingsResponse response = (SettingsResponse) data;
                MutableStateFlow mutableStateFlow = viewModel.get_settingsState();
                // Atomically replace the screen data while keeping the other state flags
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SettingsUiState old = (SettingsUiState) value;
                    boolean isLoading = old.isLoading;
                    // compareAndSet fails if another writer replaced the value after getValue, and
                    // the loop then rereads and rebuilds. This keeps a concurrent flag change from
                    // being overwritten with stale flags.
                    if (mutableStateFlow.compareAndSet(value, new SettingsUiState(isLoading, old.isError, old.navigateHome, response))) {
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
