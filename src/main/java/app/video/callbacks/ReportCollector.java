/*
 * Collects ApiResult values from a flow and maps each one onto the report view model's observable
 * state. The id given at construction picks the target. With 0, a report-list result is written to
 * _reportState; with 1 or any other value, a submit result is written to responseState. On both
 * paths a loading result sets loadingState to true, and a success or error result sets it back to
 * false, so an observer sees one loading cycle per request. emit only casts the value and forwards
 * it; handleReportResult does all the routing.
 */
package app.video.callbacks;

import app.collect.CastAndTextUtils;
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel;
import com.ellatro.core.data.video.model.ReportListResponse;
import com.ellatro.core.data.video.model.ReportListResult;
import com.ellatro.core.domain.remote.BaseResponse;
import com.ellatro.core.domain.remote.ResponseErrors;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportCollector implements FlowCollector {
    /**
     * Selects the branch in handleReportResult; every value other than 0 and 1 behaves exactly
     * like 1.
     */
    public final int id;
    public final ReportViewModel viewModel;

    public ReportCollector(ReportViewModel reportViewModel, CoroutineScope coroutineScope, int id) {
        this.id = id;
        this.viewModel = reportViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // All three cases forward the same way; the id is only acted on inside handleReportResult.
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // A value that is not an ApiResult throws ClassCastException at this cast.
                handleReportResult((ApiResult) obj, continuation);
                return unit;
            case 1:
                handleReportResult((ApiResult) obj, continuation);
                return unit;
            default:
                handleReportResult((ApiResult) obj, continuation);
                return unit;
        }
    }

    /**
     * Always returns Unit; its effect reaches the UI only through the view model's state holders.
     * A result of any type other than the four checked leaves every holder unchanged.
     */
    public final Object handleReportResult(ApiResult apiResult, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ReportViewModel reportViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                if (apiResult instanceof ApiResultEmpty) {
                    // An empty result passes _reportState to the helper with two null arguments
                    // and does not touch loadingState, so an earlier true value stays set.
                    CastAndTextUtils.emitDetail(null, null, reportViewModel._reportState);
                    return unit;
                } else if (apiResult instanceof LoadingState) {
                    // Loading only raises the flag; the report state keeps its last value until
                    // success or error arrives.
                    reportViewModel.loadingState.setValue(Boolean.TRUE);
                    return unit;
                } else if (apiResult instanceof ApiResultSuccess) {
                    // The payload is cast to ReportListResponse, so a success carrying another
                    // type throws here.
                    ReportListResponse reportListResponse = (ReportListResponse) apiResult.data;
                    if (reportListResponse != null) {
                        List<ReportListResult> list = reportListResponse.getResult();
                        if (list != null) {
                            // Only the inner result list is published, wrapped in a new success
                            // with a null message.
                            reportViewModel._reportState.setValue(new ApiResultSuccess(list, null));
                        } else {
                            // A response without a list becomes an error with UNKNOWN_EXCEPTION
                            // and the original message, or an empty string when that message is
                            // null.
                            reportViewModel._reportState.setValue(new ApiResultError(apiResult.message == null ? "" : apiResult.message, ResponseErrors.UNKNOWN_EXCEPTION, 2));
                        }
                    } else {
                        // A null payload is handled the same way as a missing list.
                        reportViewModel._reportState.setValue(new ApiResultError(apiResult.message == null ? "" : apiResult.message, ResponseErrors.UNKNOWN_EXCEPTION, 2));
                    }
                    // Every success path clears loading only after the report state has been set.
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    return unit;
                } else if (apiResult instanceof ApiResultError) {
                    // In the error path the order is reversed: loading is cleared first, then the
                    // state is set.
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    // The incoming message is dropped; list-load errors are published with a null
                    // message, NONE and code 3.
                    reportViewModel._reportState.setValue(new ApiResultError(null, ResponseErrors.NONE, 3));
                    return unit;
                }
                return unit;
            case 1:
                if (apiResult instanceof ApiResultEmpty) {
                    // Same empty handling as id 0, but the helper targets responseState.
                    CastAndTextUtils.emitDetail(null, null, reportViewModel.responseState);
                    return unit;
                } else if (apiResult instanceof LoadingState) {
                    reportViewModel.loadingState.setValue(Boolean.TRUE);
                    return unit;
                } else if (apiResult instanceof ApiResultSuccess) {
                    // The payload is cast to BaseResponse; another payload type throws
                    // ClassCastException.
                    BaseResponse baseResponse = (BaseResponse) apiResult.data;
                    if (baseResponse != null) {
                        // The whole response object is forwarded, not a field taken from it.
                        reportViewModel.responseState.setValue(new ApiResultSuccess(baseResponse, null));
                    } else {
                        // A null payload produces the fixed text "Failed to report" with
                        // UNKNOWN_EXCEPTION.
                        reportViewModel.responseState.setValue(new ApiResultError("Failed to report", ResponseErrors.UNKNOWN_EXCEPTION, 2));
                    }
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    return unit;
                } else if (apiResult instanceof ApiResultError) {
                    // Loading is cleared before the error is published, as in id 0.
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    // Unlike id 0, the incoming message is kept, here with NONE and code 2.
                    reportViewModel.responseState.setValue(new ApiResultError(apiResult.message, ResponseErrors.NONE, 2));
                    return unit;
                }
                return unit;
            // Identical to case 1, so any id other than 0 or 1 posts to responseState.
            default:
                if (apiResult instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, reportViewModel.responseState);
                    return unit;
                } else if (apiResult instanceof LoadingState) {
                    reportViewModel.loadingState.setValue(Boolean.TRUE);
                    return unit;
                } else if (apiResult instanceof ApiResultSuccess) {
                    BaseResponse baseResponse2 = (BaseResponse) apiResult.data;
                    if (baseResponse2 != null) {
                        reportViewModel.responseState.setValue(new ApiResultSuccess(baseResponse2, null));
                    } else {
                        reportViewModel.responseState.setValue(new ApiResultError("Failed to report", ResponseErrors.UNKNOWN_EXCEPTION, 2));
                    }
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    return unit;
                } else if (apiResult instanceof ApiResultError) {
                    reportViewModel.loadingState.setValue(Boolean.FALSE);
                    reportViewModel.responseState.setValue(new ApiResultError(apiResult.message, ResponseErrors.NONE, 2));
                    return unit;
                }
                return unit;
        }
    }
}
