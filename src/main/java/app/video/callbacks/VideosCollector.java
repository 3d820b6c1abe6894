/*
 * Pushes flow values into VideosViewModel state, with the constructor id choosing what the value
 * means. With id 0, each value is an ApiResult for an action response and is republished on the
 * events holder. With any other id, the value is an ArrayList and publishVideos writes it to
 * videoListState. emit handles id 0 itself and hands every other id to publishVideos.
 */
package app.video.callbacks;

import app.collect.CastAndTextUtils;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import com.ellatro.core.domain.remote.BaseResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowCollector;
import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// state of data observer
public final class VideosCollector implements FlowCollector {
    /**
     * 0 selects event handling; every other value selects list publishing.
     */
    public final int id;
    public final VideosViewModel viewModel;

    public VideosCollector(VideosViewModel videosViewModel, int id) {
        this.id = id;
        this.viewModel = videosViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                ApiResult apiResultVar = (ApiResult) obj;
                VideosViewModel videosViewModel = this.viewModel;
                if (apiResultVar instanceof LoadingState) {
                    // Loading passes the events holder to the helper with two null arguments.
                    CastAndTextUtils.emitSummary(null, null, videosViewModel.getEvents());
                    return unit;
                } else if (apiResultVar instanceof ApiResultSuccess) {
                    // The payload is cast to BaseResponse; a payload of another type throws
                    // ClassCastException.
                    BaseResponse baseResponse = (BaseResponse) apiResultVar.data;
                    // A success with null data publishes nothing, so observers keep the previous
                    // event.
                    if (baseResponse != null) {
                        videosViewModel.getEvents().setValue(new ApiResultSuccess(baseResponse, null));
                        return unit;
                    }
                    return unit;
                } else if (apiResultVar instanceof ApiResultError) {
                    // The error's type is copied along with its message, so observers can tell
                    // failure kinds apart.
                    videosViewModel.getEvents().setValue(new ApiResultError(apiResultVar.message, ((ApiResultError) apiResultVar).errorType, 2));
                    return unit;
                }
                return unit;
            case 1:
                // For non-zero ids the value must be an ArrayList, or this cast throws.
                publishVideos((ArrayList) obj);
                return unit;
            case 2:
                publishVideos((ArrayList) obj);
                return unit;
            default:
                publishVideos((ArrayList) obj);
                return unit;
        }
    }

    /**
     * Every branch makes the same write, so the id changes only which case runs; the list instance
     * is passed on as received, and the method always returns Unit.
     */
    public final Object publishVideos(ArrayList arrayList) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        VideosViewModel videoListResult = this.viewModel;
        switch (id) {
            case 1:
                videoListResult.videoListState.setValue(arrayList);
                return unit;
            case 2:
                videoListResult.videoListState.setValue(arrayList);
                return unit;
            default:
                videoListResult.videoListState.setValue(arrayList);
                return unit;
        }
    }
}
