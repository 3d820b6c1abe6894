/*
 * Coroutine body that turns one search ApiResult into the view model's state flow. create copies
 * the view model, scope and mode into a fresh handler and stores the incoming result in value;
 * invoke then runs invokeSuspend on that copy. Empty and loading results emit through helper
 * calls, and errors are rewrapped with their message and type. A successful page is published
 * after any background jobs are launched on the view model's scope.
 */
package app.search2;

import app.collect.CastAndTextUtils;
import app.profile.ui.ComposeUiUtils;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel;
import com.ellatro.core.data.search.model.VideosSearchPage;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.domain.remote.ResponseErrors;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SearchResultsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiResult handed to create; invokeSuspend reads this field rather than its own
     * argument.
     */
    public Object value;

    public final SearchResultsViewModel viewModel;

    public final CoroutineScope searchJob;

    /**
     * When equal to 1, a successful non-empty page also launches the prefetch job.
     */
    public final int mode;

    public SearchResultsHandler(SearchResultsViewModel viewModel, CoroutineScope searchJob, int mode, Continuation continuation) {

        this.viewModel = viewModel;
        this.searchJob = searchJob;
        this.mode = mode;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        SearchResultsHandler handler = (SearchResultsHandler) create((ApiResult) result, (Continuation) continuation);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchResultsHandler handler = new SearchResultsHandler(viewModel, searchJob, mode, continuation);
        handler.value = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult result = (ApiResult) value;

        if (result instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, viewModel.stateFlow);

        } else if (result instanceof LoadingState) {

            CastAndTextUtils.emitSummary(null, null, viewModel.stateFlow);

        } else if (result instanceof ApiResultSuccess) {

            VideosSearchPage videosSearch = (VideosSearchPage) result.data;

            if (videosSearch != null) {

                List<VideoItem> videoItems = videosSearch.getVideoItems();

                // Background jobs start only for a page with at least one video; a page whose list
                // is null or empty is still published below as a success.
                if (videoItems != null && !videoItems.isEmpty()) {
                    if (mode == 1) {
                        // The prefetch job is launched before the history job, both on the view
                        // model's scope and dispatcher, and neither is awaited before the state
                        // update below.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), null,
                                new PrefetchResultsAfterInitialResult(viewModel, null), 2);
                    }
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatcher(), null,
                            new RemoveFromSearchHistory(viewModel, videoItems, null), 2);

                }
                // The page is wrapped in a new ApiResultSuccess rather than reusing the incoming
                // result object.
                ApiResultSuccess apiResultSuccess0 = new ApiResultSuccess(videosSearch, null);
                viewModel.stateFlow.setValue(apiResultSuccess0);

            } else {

                // A success carrying null data is reported as an error with the text Nothing Found
                // and the unknown-exception type.
                ApiResultError result0 = new ApiResultError("Nothing Found", ResponseErrors.UNKNOWN_EXCEPTION, 2);
                viewModel.stateFlow.setValue(result0);

            }

        } else if (result instanceof ApiResultError) {

            // Keeps the original message and error type but builds a new error object before
            // setting it.
            ApiResultError result0 = new ApiResultError(result.message, ((ApiResultError) result).errorType, 2);
            viewModel.stateFlow.setValue(result0);

        }
        return Unit.INSTANCE;
    }

}
