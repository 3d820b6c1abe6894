/*
 * Reacts to each ApiResult of the live streams request given to it as a coroutine block. A loading
 * result turns the host activity's loading indicator on; empty, success and error results turn it
 * off. A success merges its items into fragment.streams and updates the adapter and the
 * empty-state views. An error stops the pull-to-refresh spinner and shows an alert. create stores
 * the emitted result in value on a fresh copy bound to the same fragment, and invoke runs that
 * copy at once and returns Unit.
 */
package app.livestreams.coroutines;

import alert.ClearRequest;
import databinding.FragmentLiveStreamsBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import app.media2.BaseImageDecoder;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.ellatro.core.data.live.model.LiveStream;
import com.ellatro.core.data.live.model.LiveStreamsResponse;
import com.ellatro.core.data.live.model.LiveStreamsResult;
import com.ellatro.core.domain.remote.ResponseErrors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StreamsResultHandler extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The emitted result set by create. invokeSuspend casts it to ApiResult; a null or unmatched
     * value fits no branch and does nothing.
     */
    public Object value;
    public final LiveStreamsFragment fragment;

    public StreamsResultHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StreamsResultHandler handler = new StreamsResultHandler(this.fragment, continuation);
        handler.value = object;
        return handler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StreamsResultHandler handler = (StreamsResultHandler) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeUiUtils.throwIfFailed(object);
        ApiResult result = (ApiResult) this.value;
        LiveStreamsFragment fragment = this.fragment;
        LiveMainActivity activity = null;
        if (result instanceof ApiResultEmpty) {
            // The loading indicator is only toggled when the host is a LiveMainActivity; a null or
            // other host skips it. Each branch repeats this lookup.
            Object host = fragment.getActivity();
            if (host instanceof LiveMainActivity) {
                activity = (LiveMainActivity) host;
            }
            if (activity != null) {
                activity.showLoading(false);
            }
        } else if (result instanceof LoadingState) {
            Object host = fragment.getActivity();
            if (host instanceof LiveMainActivity) {
                activity = (LiveMainActivity) host;
            }
            if (activity != null) {
                activity.showLoading(true);
            }
        } else if (result instanceof ApiResultSuccess) {
            Object host = fragment.getActivity();
            LiveMainActivity mainActivity;
            if (host instanceof LiveMainActivity) {
                mainActivity = (LiveMainActivity) host;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.showLoading(false);
            }
            LiveStreamsResponse response = (LiveStreamsResponse) result.data;
            // A null response or null result stops here, after the loading indicator is hidden.
            // The list, adapter and refresh spinner are left as they were.
            if (response != null) {
                LiveStreamsResult streamsResult = response.getResult();
                if (streamsResult != null) {
                    List<LiveStream> items = streamsResult.getItems();
                    int pageNumber = fragment.pageNumber;
                    ArrayList streams = fragment.streams;
                    // Page 1 replaces the list and later pages append. For example, page 1 with 10
                    // items gives 10 streams, page 2 with 5 gives 15, and a later page 1 with 3
                    // gives 3. pageNumber is only read here, never changed.
                    if (pageNumber == 1) {
                        streams.clear();
                    }
                    ((FragmentLiveStreamsBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
                    // A page with no items keeps any streams already loaded. Only when no streams
                    // are loaded does it show the back image and empty text. The join button is
                    // not shown again here.
                    if (items.size() > 0) {
                        FragmentLiveStreamsBinding binding = (FragmentLiveStreamsBinding) fragment.getBinding();
                        AppCompatImageView backButton = binding.backImage;
                        BaseImageDecoder.hide(backButton);
                        AppCompatTextView placeholderTitle = binding.emptyText;
                        BaseImageDecoder.hide(placeholderTitle);
                        AppCompatButton startBroadcastButton = binding.joinButton;
                        BaseImageDecoder.hide(startBroadcastButton);
                        // The whole accumulated list, not just this page, is passed to the
                        // adapter.
                        streams.addAll((Collection) items);
                        fragment.adapter.setItems(streams);
                    } else if (streams.isEmpty()) {
                        // This branch is reached only for an empty page when nothing is loaded,
                        // such as a first page with no items. A non-empty list is left as it is.
                        FragmentLiveStreamsBinding binding = (FragmentLiveStreamsBinding) fragment.getBinding();
                        streams.clear();
                        fragment.adapter.setItems(streams);
                        AppCompatImageView backButton = binding.backImage;
                        BaseImageDecoder.makeVisible(backButton);
                        AppCompatTextView placeholderTitle = binding.emptyText;
                        BaseImageDecoder.makeVisible(placeholderTitle);
                    }
                }
            }
        } else if (result instanceof ApiResultError) {
            Object host = fragment.getActivity();
            if (host instanceof LiveMainActivity) {
                activity = (LiveMainActivity) host;
            }
            if (activity != null) {
                activity.showLoading(false);
            }
            ((FragmentLiveStreamsBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
            // The refresh spinner has just been stopped for every error. Only HTTP_UNAUTHORIZED
            // gets its own strings and the errorClose request; every other error type shares one
            // generic alert with unknownError.
            if (((ApiResultError) result).errorType == ResponseErrors.HTTP_UNAUTHORIZED) {
                String title = fragment.getString(2132018206);
                String message = fragment.getString(2132017847);
                String button = fragment.getString(2132018080);
                fragment.showAlert(title, message, button, "", false, ClearRequest.errorClose);
            } else {
                String title = fragment.getString(2132017586);
                String message = fragment.getString(2132017589);
                String button = fragment.getString(2132018080);
                fragment.showAlert(title, message, button, "", false, ClearRequest.unknownError);
            }
        }
        return Unit.INSTANCE;
    }
}
