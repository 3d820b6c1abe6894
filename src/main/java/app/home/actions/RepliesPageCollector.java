/*
 * Takes an ApiResult holding a page of replies and appends its items to the replies of the comment
 * at the fragment's replyIndex, expanding that comment and refreshing its row. As with the other
 * collectors, invoke creates a fresh instance holding the result and runs its body once without
 * suspending. Loading, empty and non-success results change nothing.
 */
package app.home.actions;

import app.comments.ui.CommentAdapter;

import com.app.ellatro.features.home.data.RepliesPage;
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment;
import com.ellatro.core.data.video.model.CommentItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import kotlin.Unit;
import app.profile.ui.ComposeUiUtils;

import java.util.List;

public final class RepliesPageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCommentsFragment $fragment;
    public Object value;

    public RepliesPageCollector(VideoCommentsFragment videoCommentsFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = videoCommentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RepliesPageCollector collector = new RepliesPageCollector(this.$fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        return ((RepliesPageCollector) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons _unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.value;
        if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof ApiResultSuccess) {
                RepliesPage data = (RepliesPage) apiResult.data;
                if (data != null) {
                    List<CommentItem> list = data.getItems();
                    if (list != null) {
                        VideoCommentsFragment videoCommentsFragment = this.$fragment;
                        // replyIndex is read when the page arrives, so it must still point at the
                        // comment whose replies were requested. An out-of-range index throws.
                        CommentItem commentItem = (CommentItem) videoCommentsFragment.comments.get(videoCommentsFragment.replyIndex);
                        CommentItem commentItem2 = commentItem;
                        commentItem2.setExpanded(true);
                        // Replies are appended, so each new page extends the existing ones. Unlike
                        // posting a reply, this leaves repliesCount unchanged.
                        commentItem2.getReplies().addAll(list);
                        CommentAdapter listAdapterBase = videoCommentsFragment.commentsAdapter;
                        if (listAdapterBase != null) {
                            // The row is refreshed with notifyItemChanged because replies are
                            // drawn inside their parent's row. The refresh is skipped when no
                            // adapter exists yet.
                            listAdapterBase.notifyItemChanged(videoCommentsFragment.replyIndex);
                        }
                    }
                }
            } else {
                boolean z = apiResult instanceof ApiResultError;
            }
        }
        return Unit.INSTANCE;
    }
}
