/*
 * Suspend lambda that turns each ApiResult from a replies request into state on
 * VideoCommentsViewModel.repliesState. invoke runs create, which copies the view model and scope
 * into a fresh instance and stores the emitted value, and invokeSuspend then reads that value.
 * Empty and loading results go to the emitDetail and emitSummary helpers. A success with a page is
 * published again as a new success, and a missing page or an error is published as an
 * ApiResultError.
 */
package app.video.flow;

import app.collect.CastAndTextUtils;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.home.data.RepliesPage;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import com.ellatro.core.data.video.model.CommentsPageToken;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlinx.coroutines.CoroutineScope;

import logging.ColorResources;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import auth.result.ApiResultEmpty;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RepliesResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoCommentsViewModel viewModel;
    public final CoroutineScope scope;

    public RepliesResultHandler(VideoCommentsViewModel viewModel, CoroutineScope coroutineScope, Continuation continuation) {
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        RepliesResultHandler handler = new RepliesResultHandler(this.viewModel, this.scope, continuation);
        handler.value = completion;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RepliesResultHandler) create((ApiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(it);
        ApiResult result = (ApiResult) this.value;
        VideoCommentsViewModel viewModel = this.viewModel;
        if (result instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, viewModel.repliesState);
        } else {
            if (result instanceof LoadingState) {
                CastAndTextUtils.emitSummary(null, null, viewModel.repliesState);
            } else if (result instanceof ApiResultSuccess) {
                // The success and error branches each log under the okhttp tag; the success log
                // comes before the null check on the data.
                ColorResources.log("okhttp", "getReplies  Resource.Success ");
                RepliesPage repliesPage = (RepliesPage) result.data;
                if (repliesPage != null) {
                    // The next page token is read here, but unlike the comments handler nothing
                    // from it is written to the view model, so lastVideoId keeps its value.
                    CommentsPageToken nextPageToken = repliesPage.getNextPageToken();
                    if (nextPageToken != null) {
                        nextPageToken.getAllCommentedByCreatedAt();
                    }
                    viewModel.getClass();
                    CommentsPageToken currentPageToken = repliesPage.getNextPageToken();
                    if (currentPageToken != null) {
                        currentPageToken.getId();
                    }
                    // A fresh success with a null second argument wraps the page, so repliesState
                    // never holds the incoming result object itself.
                    ApiResultSuccess success = new ApiResultSuccess(repliesPage, null);
                    viewModel.repliesState.setValue(success);
                } else {
                    // Null data is reported as a "Something Went Wrong!" error with
                    // UNKNOWN_EXCEPTION.
                    viewModel.repliesState.setValue(new ApiResultError("Something Went Wrong!", ResponseErrors.UNKNOWN_EXCEPTION, 2));
                }
            } else if (result instanceof ApiResultError) {
                ColorResources.log("okhttp", "getReplies  Resource.Error ");
                String message = result.message;
                ApiResultError error = (ApiResultError) result;
                // The new error is built from the incoming message and code alone.
                viewModel.repliesState.setValue(new ApiResultError(message, error.code, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
