/*
 * Suspend lambda that turns each ApiResult from a comments request into state on
 * VideoCommentsViewModel. Each emission runs on a fresh instance: invoke calls create, which
 * copies the view model and scope and stores the emitted value, and invokeSuspend then reads that
 * value and writes to commentsState. Empty and loading results go to the emitDetail and
 * emitSummary helpers. A success with a page is published again and also stores a cursor string in
 * lastVideoId, while a missing page or an error becomes an ApiResultError.
 */
package app.video.flow;

import app.collect.CastAndTextUtils;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.home.data.CommentsPage;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import com.ellatro.core.data.video.model.CommentsPageToken;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlinx.coroutines.CoroutineScope;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CommentsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoCommentsViewModel viewModel;
    public final CoroutineScope scope;

    public CommentsResultHandler(VideoCommentsViewModel viewModel, CoroutineScope coroutineScope, Continuation continuation) {
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        CommentsResultHandler handler = new CommentsResultHandler(this.viewModel, this.scope, continuation);
        handler.value = completion;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CommentsResultHandler) create((ApiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwIfFailed before the stored result is read.
        ComposeUiUtils.throwIfFailed(it);
        ApiResult result = (ApiResult) this.value;
        VideoCommentsViewModel viewModel = this.viewModel;
        if (result instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, viewModel.commentsState);
        } else {
            if (result instanceof LoadingState) {
                CastAndTextUtils.emitSummary(null, null, viewModel.commentsState);
            } else if (result instanceof ApiResultSuccess) {
                CommentsPage commentsPage = (CommentsPage) result.data;
                if (commentsPage != null) {
                    CommentsPageToken nextPageToken = commentsPage.getNextPageToken();
                    // The cursor comes from the next page token's allCommentedByCreatedAt; it is
                    // null if either the token or that field is missing.
                    String allCommentedByCreatedAt = nextPageToken != null ? nextPageToken.getAllCommentedByCreatedAt() : null;
                    if (allCommentedByCreatedAt == null) {
                        // A missing cursor becomes an empty string, so lastVideoId is never set to
                        // null here: a page with no next token leaves lastVideoId as "".
                        allCommentedByCreatedAt = "";
                    }
                    viewModel.getClass();
                    viewModel.lastVideoId = allCommentedByCreatedAt;
                    CommentsPageToken currentPageToken = commentsPage.getNextPageToken();
                    if (currentPageToken != null) {
                        currentPageToken.getId();
                    }
                    // The page is wrapped in a new success with a null second argument rather than
                    // forwarding the incoming result object.
                    ApiResultSuccess success = new ApiResultSuccess(commentsPage, null);
                    viewModel.commentsState.setValue(success);
                } else {
                    // A success without data is published as an error with UNKNOWN_EXCEPTION, so
                    // observers see a failure rather than an empty success.
                    viewModel.commentsState.setValue(new ApiResultError("Something Went Wrong!", ResponseErrors.UNKNOWN_EXCEPTION, 2));
                }
            } else if (result instanceof ApiResultError) {
                // Only the message and code are carried into the new error.
                viewModel.commentsState.setValue(new ApiResultError(result.message, ((ApiResultError) result).code, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
