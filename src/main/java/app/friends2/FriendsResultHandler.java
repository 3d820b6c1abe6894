/*
 * Flow collector that routes each ApiResult to one of three view-model state flows chosen by kind:
 * 0 writes to blockedFlow, 1 to friendsFlow, and any other value to requestsFlow. emit delegates
 * to handle, which maps errors to a rebuilt ApiResultError, loading to
 * CastAndTextUtils.emitSummary, empty to CastAndTextUtils.emitDetail, and success with non-null
 * data to a new ApiResultSuccess. For kinds 0 and 1 a success also stores the response's next-page
 * token in the view model before the flow is updated.
 */
package app.friends2;

import app.collect.CastAndTextUtils;

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.ellatro.core.data.friends.model.FollowRequestResponse;
import com.ellatro.core.data.friends.model.SocializeResponse;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FriendsResultHandler implements FlowCollector {
    public final FriendsViewModel viewModel;
    /**
     * Selects both the target flow and the response type the success data is cast to; fixed at
     * construction.
     */
    public final int kind;

    public FriendsResultHandler(FriendsViewModel vm, int type) {
        this.kind = type;
        this.viewModel = vm;
    }

    @Override
    public final Object emit(Object p0, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // All three branches call handle the same way, and Unit is returned whatever handle
        // returns.
        switch(kind) {
            case 0:
                handle((ApiResult) p0, continuation);
                break;
            case 1:
                handle((ApiResult) p0, continuation);
                break;
            default:
                handle((ApiResult) p0, continuation);
                break;
        }
        return unit;
    }

    /**
     * Returns Unit on every path, including for result types that match no branch, which leave the
     * flows untouched.
     */
    public final Object handle(ApiResult result, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FriendsViewModel vm = this.viewModel;
        switch(kind) {
            case 0:
                if(result instanceof ApiResultError) {
                    vm.blockedFlow.setValue(new ApiResultError(result.message, ((ApiResultError)result).code, 2));
                    return unit;
                }
                if(result instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, vm.blockedFlow);
                    return unit;
                }
                if(result instanceof ApiResultSuccess) {
                    FollowRequestResponse response = (FollowRequestResponse)result.data;
                    // A success with null data changes nothing: neither the token nor blockedFlow
                    // is updated.
                    if(response != null) {
                        // The token is stored before the flow value is set, so it is already in
                        // place when observers read the new value.
                        vm.nextPageToken = response.getResult().getNextPageToken();
                        vm.blockedFlow.setValue(new ApiResultSuccess(response, null));
                    }
                    return unit;
                }
                if(result instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, vm.blockedFlow);
                    return unit;
                }
                break;
            case 1:
                if(result instanceof ApiResultError) {
                    vm.friendsFlow.setValue(new ApiResultError(result.message, ((ApiResultError)result).code, 2));
                    return unit;
                }
                if(result instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, vm.friendsFlow);
                    return unit;
                }
                if(result instanceof ApiResultSuccess) {
                    SocializeResponse response = (SocializeResponse)result.data;
                    if(response != null) {
                        // For kind 1 the next-page token goes to currentPage rather than
                        // nextPageToken.
                        vm.currentPage = response.getResult().getNextPageToken();
                        vm.friendsFlow.setValue(new ApiResultSuccess(response, null));
                    }
                    return unit;
                }
                if(result instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, vm.friendsFlow);
                    return unit;
                }
                break;
            default:
                if(result instanceof ApiResultError) {
                    vm.requestsFlow.setValue(new ApiResultError(result.message, ((ApiResultError)result).code, 2));
                    return unit;
                }
                if(result instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, vm.requestsFlow);
                    return unit;
                }
                else {
                    if(result instanceof ApiResultSuccess) {
                        SocializeResponse response = (SocializeResponse)result.data;
                        if(response != null) {
                            // A requests success updates requestsFlow without storing any page
                            // token.
                            vm.requestsFlow.setValue(new ApiResultSuccess(response, null));
                        }
                        return unit;
                    }
                    if(result instanceof ApiResultEmpty) {
                        CastAndTextUtils.emitDetail(null, null, vm.requestsFlow);
                        return unit;
                    }
                }
        }
        return unit;
    }
}
