/*
 * Reacts to each VIDEO_FEED_TYPE emitted for ReelViewFragment by restyling the two header buttons
 * and, when needed, resetting and reloading the reel list. The switch reads the enum's ordinal
 * directly. Ordinals 1 and 0 each hide the empty view, enlarge one button and dim the other, and
 * any other ordinal does nothing. A reset clears the adapter, releases the player through the view
 * model and only then starts a fresh load. This order keeps old items and playback out of the new
 * feed.
 */
package app.home.actions;

import app.ui.binding.HomeBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelKt;

import checks.NullChecks;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.ellatro.core.util.VIDEO_FEED_TYPE;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import app.profile.ui.ComposeUiUtils;
import app.media2.BaseImageDecoder;

import java.util.ArrayList;

import app.comments.ui.VideoAdapter;
import app.video.flow.LoadVideoDetailsCoroutine;

public final class FeedTypeChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReelViewFragment $fragment;
    public Object value;

    public FeedTypeChangeCollector(ReelViewFragment reelViewFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = reelViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedTypeChangeCollector collector = new FeedTypeChangeCollector(this.$fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object video_feed_type, Object continuation) {
        return ((FeedTypeChangeCollector) create((VIDEO_FEED_TYPE) video_feed_type, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons _unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        VIDEO_FEED_TYPE video_feed_type = (VIDEO_FEED_TYPE) this.value;
        // The ordinal is switched on directly rather than through VideoFeedTypeMappings, so
        // reordering the enum's constants changes which branch runs.
        int iOrdinal = video_feed_type.ordinal();
        ReelViewFragment reelViewFragment = this.$fragment;
        switch (iOrdinal) {
            case 1: {
                CustomNoResultsView customNoResultsView = ((HomeBinding) reelViewFragment.getBinding()).emptyView;
                NullChecks.checkNotNullValue(customNoResultsView, "noSearchResultsView");
                BaseImageDecoder.hide(customNoResultsView);
                HomeBinding homeBinding = (HomeBinding) reelViewFragment.getBinding();
                AppCompatButton appCompatButton = homeBinding.primaryButton;
                // The selected button is shown at 18sp and full opacity, the other at 16sp and 0.7
                // alpha. The ordinal 0 branch swaps the two roles.
                appCompatButton.setTextSize(18.0f);
                appCompatButton.setAlpha(1.0f);
                AppCompatButton appCompatButton2 = homeBinding.secondaryButton;
                appCompatButton2.setTextSize(16.0f);
                appCompatButton2.setAlpha(0.7f);
                // Ordinal 1 reloads only when the fragment holds no items yet. Switching back to a
                // populated list keeps it and its position as they are.
                if (reelViewFragment.items.isEmpty()) {
                    // orientation is set back to 1 before the reload, and that value is then
                    // passed to loadFeedPage.
                    reelViewFragment.orientation = 1;
                    VideoAdapter videoAdapter = reelViewFragment.adapter;
                    if (videoAdapter != null) {
                        videoAdapter.items.clear();
                        videoAdapter.notifyDataSetChanged();
                    }
                    reelViewFragment.getViewModel().releasePlayer();
                    reelViewFragment.getViewModel().loadFeedPage(reelViewFragment.orientation);
                }
                break;
            }
            case 0: {
                CustomNoResultsView customNoResultsView2 = ((HomeBinding) reelViewFragment.getBinding()).emptyView;
                NullChecks.checkNotNullValue(customNoResultsView2, "noSearchResultsView");
                BaseImageDecoder.hide(customNoResultsView2);
                HomeBinding homeBinding2 = (HomeBinding) reelViewFragment.getBinding();
                AppCompatButton appCompatButton3 = homeBinding2.secondaryButton;
                appCompatButton3.setTextSize(18.0f);
                appCompatButton3.setAlpha(1.0f);
                AppCompatButton appCompatButton4 = homeBinding2.primaryButton;
                appCompatButton4.setTextSize(16.0f);
                appCompatButton4.setAlpha(0.7f);
                ArrayList arrayList = reelViewFragment.items;
                // Ordinal 0 keeps its current list only when the list has items and no pending
                // video id is waiting. An empty list or a non-empty pendingVideoId falls through
                // to the reset below.
                if (!arrayList.isEmpty() && reelViewFragment.getViewModel().pendingVideoId.length() <= 0) {
                    break;
                }
                reelViewFragment.orientation = 1;
                VideoAdapter videoAdapter2 = reelViewFragment.adapter;
                if (videoAdapter2 != null) {
                    videoAdapter2.items.clear();
                    videoAdapter2.notifyDataSetChanged();
                }
                // Unlike the ordinal 1 branch, the fragment's own items list is cleared here too,
                // because a pending id can force a reset while the list is still filled.
                arrayList.clear();
                reelViewFragment.getViewModel().releasePlayer();
                ReelsViewModel viewModel = reelViewFragment.getViewModel();
                // A pending video id takes priority over a normal page load. Its details are
                // loaded on the view model scope with the IO dispatcher, then the id is cleared so
                // the next emission does not load it again.
                if (viewModel.pendingVideoId.length() > 0) {
                    int i3 = reelViewFragment.orientation;
                    String strS = viewModel.pendingVideoId;
                    NullChecks.checkNotNullParam(strS, "videoId");
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getIoDispatcher(), null, new LoadVideoDetailsCoroutine(viewModel, strS, i3), 2);
                    viewModel.pendingVideoId = "";
                    break;
                }
                // With no pending id, a feed page is requested using the orientation that was just
                // reset.
                viewModel.loadFeedPage(reelViewFragment.orientation);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
