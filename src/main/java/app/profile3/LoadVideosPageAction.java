/*
 * Applies one ApiResult carrying a page of videos to a ProfileViewModel, as a coroutine body that
 * VideosPageCollector builds anew for each emission. Each run first rebuilds the profile UI state
 * through a compare-and-set loop, then branches on the result type. Empty and loading results go
 * to messageState through CastAndTextUtils. A successful page updates the next-page token, the
 * videos state and liked-video prefetching, and errors are forwarded to messageState. The refresh
 * flag decides whether the new page is merged with the videos already held in videosState.
 */
package app.profile3;

import app.auth.CameraFragment;
import app.collect.CastAndTextUtils;
import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.video.model.VideosPage;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class LoadVideosPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final ProfileViewModel viewModel;
    /**
     * Set by create to the receiver object, which invokeSuspend casts to CoroutineScope.
     */
    public Object payload;
    public final boolean refresh;

    public LoadVideosPageAction(ProfileViewModel viewModel, ApiResult apiResult, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = apiResult;
        this.refresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApiResult apiResult = this.result;
        boolean refresh = this.refresh;
        LoadVideosPageAction action = new LoadVideosPageAction(this.viewModel, apiResult, refresh, continuation);
        action.payload = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body of a new instance at once and returns Unit whatever the body returns.
        LoadVideosPageAction action = (LoadVideosPageAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableFlow;
        VideosUiState state;
        ProfileViewModel viewModel;
        ArrayList filtered;
        ApiResult apiResult;
        String message;
        ResponseErrors code;
        VideosPage page;
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        CoroutineScope scope = (CoroutineScope)this.payload;
        viewModel = this.viewModel;

        {
            // Read-then-compareAndSet loop: if another writer changes mutableProfileState between
            // getValue and compareAndSet, the swap fails and the copy is rebuilt from the newer
            // value, so no concurrent update is lost. It runs before the result type is checked,
            // so every result, loading included, goes through it.
            MutableStateFlow loadingFlow = viewModel.mutableProfileState;
            Object expected;
            do {
                expected = loadingFlow.getValue();
            } while(!loadingFlow.compareAndSet(expected, ProfileUiState.copy((ProfileUiState)expected, false, false, false, null, 55)));
        }

        apiResult = this.result;
        if (apiResult instanceof ApiResultEmpty) {
            CastAndTextUtils.emitDetail(null, null, viewModel.messageState);
        } else if (apiResult instanceof LoadingState) {
            CastAndTextUtils.emitSummary(null, null, viewModel.messageState);
        } else if (apiResult instanceof ApiResultSuccess) {
            page = (VideosPage)apiResult.data;
            if (page != null) {
                // Stored for any non-null page, including one with no items.
                viewModel.videosNextPageToken = page.getNextPageToken();
                // Snapshot of the current videos state; its uploadedVideos are what the new page
                // is merged with on refresh.
                state = (VideosUiState)viewModel.videosState.getValue();
                List items = page.getItems();
                if (this.refresh) {
                    // New page first, then the already loaded videos, keeping the first occurrence of each id
                    ArrayList combined = lg.u_2.S1(items, state.uploadedVideos);
                    // HashSet.add returns false for an id already seen, so a video present both in
                    // the new page and in the loaded list is kept once. Example: page ids [a, b]
                    // with loaded [b, c] gives [a, b, c].
                    HashSet seen = new HashSet();
                    filtered = new ArrayList();
                    for (Object item : combined) {
                        if (seen.add(((VideoItem)item).getId())) {
                            filtered.add(item);
                        }
                    }
                    items = filtered;
                }

                {
                    // Same compare-and-set retry as above; the list passed to copy is items after
                    // b2 with a VideoCreatedAtComparator, so without refresh it comes from this
                    // page alone.
                    MutableStateFlow flow = viewModel.mutableVideosState;
                    Object expected;
                    do {
                        expected = flow.getValue();
                    } while(!flow.compareAndSet(expected, VideosUiState.copy((VideosUiState)expected, null, lg.u_2.b2(items, new VideoCreatedAtComparator(1)), null, 5)));
                }

                // Receives the merged list on refresh and the bare page items otherwise.
                viewModel.prefetchLikedVideos(items);
                // Success is posted last, after the videos state is in place.
                viewModel.messageState.setValue(new ApiResultSuccess(page, null));
            }
            // Reached only when a successful result carried no page data; this case is reported as
            // an error with UNKNOWN_EXCEPTION.
            if (page == null) {
                mutableFlow = viewModel.messageState;
                message = "Nothing found";
                code = ResponseErrors.UNKNOWN_EXCEPTION;
                mutableFlow.setValue(new ApiResultError(message, code, 2));
            }
        } else if (apiResult instanceof ApiResultError) {
            // An unauthorized error also sends a CameraFragment event to the session manager
            // before the error is published.
            if (((ApiResultError)apiResult).code == ResponseErrors.HTTP_UNAUTHORIZED) {
                viewModel.getSessionManager().onTriggerEvent(new CameraFragment());
            }
            // The error's own message and code are re-wrapped in a new ApiResultError.
            mutableFlow = viewModel.messageState;
            message = apiResult.message;
            code = ((ApiResultError)apiResult).code;
            mutableFlow.setValue(new ApiResultError(message, code, 2));
        }
        return Unit.INSTANCE;
    }
}
