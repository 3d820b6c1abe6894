/*
 * Collects one ApiResult carrying a page of comments for VideoCommentsFragment, appends the page's
 * items to the fragment's shared comments list and tells the adapter which range was added. The
 * coroutine runtime calls invoke with each emitted result. invoke builds a fresh instance through
 * create, stores the result in value and runs invokeSuspend once, and that body never suspends.
 * Loading, empty and other non-success results leave the screen unchanged.
 */
package app.home.actions;

import app.comments.ui.CommentAdapter;

import app.ui.binding.DetailContentLayout;

import androidx.appcompat.widget.AppCompatTextView;

import checks.NullChecks;

import com.app.ellatro.features.home.data.CommentsPage;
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

import java.util.List;

public final class CommentsPageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCommentsFragment $fragment;
    public Object value;

    public CommentsPageCollector(VideoCommentsFragment videoCommentsFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = videoCommentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentsPageCollector collector = new CommentsPageCollector(this.$fragment, continuation);
        // The result is kept on the new instance, not on this one, so each emission is handled by
        // its own object.
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        return ((CommentsPageCollector) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons _unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any UI work is done.
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.value;
        if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof ApiResultSuccess) {
                CommentsPage data = (CommentsPage) apiResult.data;
                if (data != null) {
                    List<CommentItem> list = data.getItems();
                    if (list != null) {
                        // An empty page leaves the no-data label as it is. Only a page with at
                        // least one item hides it.
                        boolean z = !list.isEmpty();
                        VideoCommentsFragment videoCommentsFragment = this.$fragment;
                        if (z) {
                            AppCompatTextView appCompatTextView = ((DetailContentLayout) videoCommentsFragment.getBinding()).label;
                            NullChecks.checkNotNullValue(appCompatTextView, "noDataTextView");
                            BaseImageDecoder.hide(appCompatTextView);
                        }
                        // Items are appended even when the adapter is still null, so the list
                        // stays in step for later pages.
                        videoCommentsFragment.comments.addAll(list);
                        CommentAdapter listAdapterBase2 = videoCommentsFragment.commentsAdapter;
                        if (listAdapterBase2 != null) {
                            // The start index is taken after addAll. For example, 10 existing
                            // items plus 5 new ones give a size of 15, so the range starts at 15 -
                            // 5 = 10 and covers 5 items.
                            int iSize = videoCommentsFragment.comments.size() - list.size();
                            int iSize2 = list.size();
                            listAdapterBase2.notifyItemRangeInserted(iSize, iSize2);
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
