/*
 * Suspend lambda that reacts to each ApiResult of a reels feed request for one page on
 * ReelsViewModel. invoke runs create, which copies the view model and page number into a fresh
 * instance and stores the emitted value, and invokeSuspend then reads it. Empty and loading
 * results go to the emitDetail and emitSummary helpers on feedState. A success with a VideoItem
 * starts OpenVideoFeedCoroutine, and an error calls loadFeedPage for the same page.
 */
package app.video.flow;

import app.collect.CastAndTextUtils;

import app.profile.ui.ComposeUiUtils;

import androidx.lifecycle.ViewModelKt;

import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.ellatro.core.data.video.model.VideoItem;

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

import app.coroutines.CoroutineLauncher;

public final class ReelsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ReelsViewModel model;
    /**
     * Page number this handler was built for; create passes it unchanged to each new instance.
     */
    public final int page;

    public ReelsResultHandler(ReelsViewModel model, int page, Continuation continuation) {
        this.model = model;
        this.page = page;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        ReelsResultHandler handler = new ReelsResultHandler(this.model, this.page, continuation);
        handler.value = completion;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReelsResultHandler) create((ApiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(it);
        ApiResult result = (ApiResult) this.value;
        ReelsViewModel reelsViewModel = this.model;
        if (result instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, reelsViewModel.feedState);
        } else if (result instanceof LoadingState) {
            CastAndTextUtils.emitSummary(null, null, reelsViewModel.feedState);
        } else {
            boolean isSuccess = result instanceof ApiResultSuccess;
            int i = this.page;
            if (isSuccess) {
                VideoItem videoItem = (VideoItem) result.data;
                if (videoItem != null) {
                    reelsViewModel.getClass();
                    // Work is handed to CoroutineLauncher.launch in the view model's scope with
                    // its IO dispatcher, carrying the page and the item; a success whose data is
                    // null does nothing.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(reelsViewModel), reelsViewModel.getIoDispatcher(), null, new OpenVideoFeedCoroutine(reelsViewModel, i, videoItem), 2);
                }
            } else if (result instanceof ApiResultError) {
                // The page from construction is reused: a handler built for page 3 calls
                // loadFeedPage(3) on any error.
                reelsViewModel.loadFeedPage(i);
            }
        }
        return Unit.INSTANCE;
    }
}
