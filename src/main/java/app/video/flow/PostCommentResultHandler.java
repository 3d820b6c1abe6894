/*
 * Suspend lambda that maps each ApiResult from posting a comment onto
 * VideoCommentsViewModel.loadingStateFlow. invoke runs create, which copies the view model and
 * scope into a fresh instance and stores the emitted value, and invokeSuspend then reads that
 * value. Empty and loading results go to the emitDetail and emitSummary helpers. A success with a
 * response is turned into a CommentItem and published as a new success, a success without data
 * becomes a "Nothing Found!" error, and an error is published again after an unauthorized check.
 */
package app.video.flow;

import app.collect.CastAndTextUtils;

import app.profile.ui.ComposeUiUtils;

import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import com.ellatro.core.data.video.model.CommentItem;
import com.ellatro.core.data.video.model.PostCommentResponse;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlinx.coroutines.CoroutineScope;

import logging.ColorResources;

import app.auth.CameraFragment;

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

public final class PostCommentResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final VideoCommentsViewModel viewModel;
    public final CoroutineScope scope;

    public PostCommentResultHandler(VideoCommentsViewModel viewModel, CoroutineScope coroutineScope, Continuation continuation) {
        this.viewModel = viewModel;
        this.scope = coroutineScope;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        PostCommentResultHandler handler = new PostCommentResultHandler(this.viewModel, this.scope, continuation);
        handler.value = completion;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostCommentResultHandler) create((ApiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(it);
        ApiResult result = (ApiResult) this.value;
        VideoCommentsViewModel viewModel = this.viewModel;
        if (result instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, viewModel.loadingStateFlow);
        } else {
            if (result instanceof LoadingState) {
                CastAndTextUtils.emitSummary(null, null, viewModel.loadingStateFlow);
            } else if (result instanceof ApiResultSuccess) {
                // Logged under the okhttp tag on every success, before the data is checked for
                // null.
                ColorResources.log("okhttp", "postCommentsUseCase collectLatest Resource.Success");
                PostCommentResponse response = (PostCommentResponse) result.data;
                if (response != null) {
                    // Every field is read from response.getResult(), so that result must be
                    // non-null or the first getter throws NullPointerException. The two booleans
                    // come from the liked code: liked 1 gives true then false, liked 2 gives false
                    // then true, and any other value, such as 0, gives false for both. The last
                    // argument is a new empty ArrayList for each item.
                    CommentItem itemBuildReply = new CommentItem(
                            response.getResult().getId(),
                            response.getResult().getParentId(),
                            response.getResult().getContent(),
                            response.getResult().getFullName(),
                            response.getResult().getPhoto(),
                            response.getResult().getCommentedBy(),
                            response.getResult().getUpdatedAt(),
                            response.getResult().getCreatedAt(),
                            0,
                            response.getResult().getLikes(),
                            response.getResult().getDisLikes(),
                            1,
                            response.getResult().getLiked() == 1,
                            response.getResult().getLiked() == 2,
                            false,
                            new java.util.ArrayList<>()
                    );
                    // Observers receive the built item, not the response.
                    viewModel.loadingStateFlow.setValue(new ApiResultSuccess(itemBuildReply, null));
                } else {
                    // Null data is reported with UNKNOWN_EXCEPTION instead of as a success.
                    viewModel.loadingStateFlow.setValue(new ApiResultError("Nothing Found!", ResponseErrors.UNKNOWN_EXCEPTION, 2));
                }
            } else if (result instanceof ApiResultError) {
                // An unauthorized error first sends the logout event to the session manager. It
                // is then still published to loadingState like any other error.
                if (((ApiResultError) result).code == ResponseErrors.HTTP_UNAUTHORIZED) {
                    viewModel.getSessionManager().onTriggerEvent(new CameraFragment());
                }
                // Message and code are copied into a new ApiResultError for every error, whatever
                // the code.
                viewModel.loadingStateFlow.setValue(new ApiResultError(result.message, ((ApiResultError) result).code, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
