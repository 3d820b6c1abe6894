/*
 * Collects API results for a LiveStreamsViewModel, with behaviour picked by kind. Kind 0 hands
 * each result to a StreamListLoader run on the view model's dispatcher. Any other kind mirrors
 * errors and successes into playerErrorState and ignores loading and empty results.
 */
package app.live.join;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class StreamListResponseHandler implements FlowCollector {
    public final int kind;
    public final LiveStreamsViewModel viewModel;

    public StreamListResponseHandler(LiveStreamsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public Object emit(Object value, Continuation continuation) {
        // Both branches route to handleResponse, which switches on kind again.
        switch (kind) {
            case 0:
                return handleResponse((ApiResult) value, continuation);
            default:
                return handleResponse((ApiResult) value, continuation);
        }
    }

    public Object handleResponse(ApiResult response, Continuation continuation) {
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Passing the collector's continuation and forwarding COROUTINE_SUSPENDED follows
                // the suspend convention, so emit itself suspends until runInContext completes and
                // the next result is not handled before the loader has run.
                Object coroutineState = CoroutineLauncher.runInContext(continuation, viewModel.getDispatcher(), new StreamListLoader(response, viewModel, null));
                    return coroutineState == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineState : result;
            }
            default: {
                if(response instanceof ApiResultError) {
                    viewModel.playerErrorState.setValue(new ApiResultError(
                            response.message,
                            ((ApiResultError) response).errorCode,
                            2));
                }else if(response instanceof LoadingState) {
                }else if(response instanceof ApiResultEmpty) {
                }else if(response instanceof ApiResultSuccess) {
                    // The success is rebuilt around the same data with a null second argument;
                    // this collector writes only errors and successes into playerErrorState.
                    viewModel.playerErrorState.setValue(new ApiResultSuccess(
                            response.data,
                            null));

                }

                return result;
            }
        }
    }
}
