/*
 * Flow collector that turns each emitted ApiResult into a state update on a settings-privacy view
 * model. The branch value chosen at construction picks the target flow and the payload type. With
 * branch 0 it updates privacyState with a SettingsResponse; with any other value it updates
 * updateState with a BaseResponse. emit only casts the value and delegates to publishResult, which
 * does all the mapping and never suspends.
 */
package app.settings.update;

import app.collect.CastAndTextUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.ellatro.core.domain.remote.BaseResponse;
import com.ellatro.core.domain.remote.ResponseErrors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import settings.SettingsResponse;

public final class AccountPrivacyUpdateCollector implements FlowCollector {
    /**
     * Fixed per instance; 0 selects privacyState, every other value selects updateState.
     */
    public final int branch;
    public final AccountPrivacyViewModel viewModel;

    public AccountPrivacyUpdateCollector(AccountPrivacyViewModel viewModel, CoroutineScope scope, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Both arms behave the same, because the branch routing happens inside publishResult.
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0: {
                ApiResult result = (ApiResult) value;
                publishResult(result, completion);
                return unit;
            }
            default: {
                ApiResult result = (ApiResult) value;
                publishResult(result, completion);
                return unit;
            }
        }
    }

    /**
     * Empty results go to emitDetail and loading results go to emitSummary. A success with data is
     * rewrapped as a fresh success. A success without data becomes an UNKNOWN_EXCEPTION error. An
     * error is rebuilt keeping its data and codes. Unit is returned in every case.
     */
    public final Object publishResult(ApiResult result, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        String defaultMessage = "";
        AccountPrivacyViewModel viewModel = this.viewModel;
        // Stays null unless a success carrying data was published; a null here after the data
        // check sends the success down the error path.
        Unit handled = null;
        switch (branch) {
            case 0:
                if (result instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, viewModel.privacyState);
                    return unit;
                } else if (result instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, viewModel.privacyState);
                    return unit;
                } else if (result instanceof ApiResultSuccess) {
                    Object data = result.data;
                    if (data != null) {
                        // The cast assumes the branch-0 stream carries SettingsResponse payloads;
                        // any other payload type throws ClassCastException.
                        SettingsResponse response = (SettingsResponse) data;
                        viewModel.privacyState.setValue(new ApiResultSuccess(response, null));
                        handled = unit;
                    }
                    // For example, a success with null data and message "saved" publishes an error
                    // with message "saved" and UNKNOWN_EXCEPTION.
                    if (handled == null) {
                        MutableStateFlow privacyState = viewModel.privacyState;
                        String message = result.message;
                        if (message != null) {
                            defaultMessage = message;
                        }
                        ResponseErrors errors = ResponseErrors.UNKNOWN_EXCEPTION;
                        ApiResultError error = new ApiResultError(defaultMessage, errors, 2);
                        privacyState.setValue(error);
                    }
                    return unit;
                } else if (result instanceof ApiResultError) {
                    MutableStateFlow privacyState = viewModel.privacyState;
                    String message = result.message;
                    if (message != null) {
                        defaultMessage = message;
                    }
                    Object data = result.data;
                    ResponseErrors errors = ((ApiResultError) result).errors;
                    // Only a null message is replaced; the original data and error codes pass
                    // through unchanged.
                    ApiResultError error = new ApiResultError(defaultMessage, data, errors);
                    privacyState.setValue(error);
                    return unit;
                }
                // Result subtypes other than the four above leave privacyState unchanged.
                return unit;
            // Mirrors branch 0 step for step, but writes to updateState and expects a BaseResponse
            // payload.
            default:
                if (result instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, viewModel.updateState);
                    return unit;
                } else if (result instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, viewModel.updateState);
                    return unit;
                } else if (result instanceof ApiResultSuccess) {
                    Object data = result.data;
                    if (data != null) {
                        BaseResponse response = (BaseResponse) data;
                        viewModel.updateState.setValue(new ApiResultSuccess(response, null));
                        handled = unit;
                    }
                    if (handled == null) {
                        MutableStateFlow updateState = viewModel.updateState;
                        String message = result.message;
                        if (message != null) {
                            defaultMessage = message;
                        }
                        ResponseErrors errors = ResponseErrors.UNKNOWN_EXCEPTION;
                        ApiResultError error = new ApiResultError(defaultMessage, errors, 2);
                        updateState.setValue(error);
                    }
                    return unit;
                } else if (result instanceof ApiResultError) {
                    MutableStateFlow updateState = viewModel.updateState;
                    String message = result.message;
                    if (message != null) {
                        defaultMessage = message;
                    }
                    Object data = result.data;
                    ResponseErrors errors = ((ApiResultError) result).errors;
                    ApiResultError error = new ApiResultError(defaultMessage, data, errors);
                    updateState.setValue(error);
                    return unit;
                }
                return unit;
        }
    }
}
