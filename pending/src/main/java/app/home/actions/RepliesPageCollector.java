package app.home.actions;

import adapters.ListAdapterBase;

import com.app.ellatro.features.home.data.RepliesPage;
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment;
import com.ellatro.core.data.video.model.CommentItem;

import continuations.ContinuationHandle;
import functions.Lambda2;
import intrinsics.SuspendState;
import lambdas.SuspendBlock;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import runtime.UnitResult;
import support.RepositoryResultUtils;

import java.util.List;

/**
 * Collects a page of replies and appends it under the comment at the fragment's replyIndex.
 */
public final class RepliesPageCollector extends SuspendBlock implements Lambda2 {
    public final VideoCommentsFragment $fragment;
    public Object value;

    public RepliesPageCollector(VideoCommentsFragment videoCommentsFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.$fragment = videoCommentsFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        RepliesPageCollector collector = new RepliesPageCollector(this.$fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        return ((RepliesPageCollector) create((ApiResult) apiResult, (ContinuationHandle) continuation)).invokeSuspend(UnitResult.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState _unused = SuspendState.COROUTINE_SUSPENDED;
        RepositoryResultUtils.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.value;
        // Loading and empty results are ignored, and error results fall through with no effect.
        if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof ApiResultSuccess) {
                RepliesPage data = (RepliesPage) apiResult.data;
                if (data != null) {
                    List<CommentItem> list = data.getItems();
                    if (list != null) {
                        VideoCommentsFragment videoCommentsFragment = this.$fragment;
                        // replyIndex must still point into comments, or get throws
                        // IndexOutOfBoundsException.
                        CommentItem commentItem = (CommentItem) videoCommentsFragment.comments.get(videoCommentsFragment.replyIndex);
                        CommentItem commentItem2 = commentItem;
                        // The parent is expanded and rebound even when the page is empty.
                        commentItem2.setExpanded(true);
                        commentItem2.getReplies().addAll(list);
                        ListAdapterBase listAdapterBase = videoCommentsFragment.commentsAdapter;
                        if (listAdapterBase != null) {
                            listAdapterBase.notifyItemChanged(videoCommentsFragment.replyIndex);
                        }
                    }
                }
            } else {
                boolean z = apiResult instanceof ApiResultError;
            }
        }
        return UnitResult.VALUE;
    }
}
