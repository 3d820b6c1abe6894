/*
 * Handles the ApiResult of posting a comment in VideoCommentsFragment. The returned CommentItem
 * becomes either a new top-level comment or a reply under the comment at replyIndex. isReplying,
 * replyIndex and the comments list are fragment state that RepliesPageCollector also reads, so
 * replyIndex must point to a valid entry while replying. After any success, even one with no item,
 * the reply target fields are reset and the input is cleared. Loading, empty and other results are
 * ignored.
 */
package app.home.actions;

import app.comments.ui.CommentAdapter;

import app.ui.binding.DetailContentLayout;

import androidx.appcompat.widget.AppCompatTextView;

import checks.NullChecks;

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
import app.media2.BaseImageDecoder;

import java.util.ArrayList;

public final class NewCommentCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCommentsFragment $fragment;
    public Object value;

    public NewCommentCollector(VideoCommentsFragment videoCommentsFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = videoCommentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NewCommentCollector collector = new NewCommentCollector(this.$fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        return ((NewCommentCollector) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons _unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.value;
        if (!(apiResult instanceof ApiResultEmpty) && !(apiResult instanceof LoadingState)) {
            if (apiResult instanceof ApiResultSuccess) {
                CommentItem commentItem = (CommentItem) apiResult.data;
                VideoCommentsFragment videoCommentsFragment = this.$fragment;
                if (commentItem != null) {
                    AppCompatTextView appCompatTextView = ((DetailContentLayout) videoCommentsFragment.getBinding()).label;
                    NullChecks.checkNotNullValue(appCompatTextView, "noDataTextView");
                    // The no-data label is hidden because the list now holds at least one comment.
                    BaseImageDecoder.hide(appCompatTextView);
                    boolean z = videoCommentsFragment.isReplying;
                    ArrayList<CommentItem> arrayList = videoCommentsFragment.comments;
                    if (!z) {
                        // A top-level comment goes to index 0. The adapter is told of one item
                        // inserted at position 0, and the list scrolls to the top to show it.
                        arrayList.add(0, commentItem);
                        CommentAdapter listAdapterBase = videoCommentsFragment.commentsAdapter;
                        if (listAdapterBase != null) {
                            listAdapterBase.notifyItemRangeInserted(0, 1);
                        }
                        ((DetailContentLayout) videoCommentsFragment.getBinding()).list.scrollToPosition(0);
                    } else {
                        int i = videoCommentsFragment.replyIndex;
                        // This throws IndexOutOfBoundsException if replyIndex lies outside
                        // comments.
                        CommentItem commentItem2 = arrayList.get(i);
                        CommentItem commentItem3 = commentItem2;
                        commentItem3.getReplies().add(commentItem);
                        // The parent is expanded and its reply count raised by one, so 3 becomes
                        // 4. The whole parent row is then refreshed with notifyItemChanged instead
                        // of an insert, because replies are held inside the parent item.
                        commentItem3.setExpanded(true);
                        commentItem3.setRepliesCount(commentItem3.getRepliesCount() + 1);
                        CommentAdapter listAdapterBase2 = videoCommentsFragment.commentsAdapter;
                        if (listAdapterBase2 != null) {
                            listAdapterBase2.notifyItemChanged(i);
                        }
                    }
                }
                // This runs after any success, with or without an item: parentCommentId goes back
                // to the args' videoId, replyToName to the args' userId, and then resetInput is
                // called.
                videoCommentsFragment.parentCommentId = videoCommentsFragment.getArgs().videoId;
                videoCommentsFragment.replyToName = videoCommentsFragment.getArgs().userId;
                videoCommentsFragment.resetInput();
            } else {
                boolean z = apiResult instanceof ApiResultError;
            }
        }
        return Unit.INSTANCE;
    }
}
