/*
 * Reacts to each feed load result for ReelViewFragment. It updates the activity's loading
 * indicator, the empty view, the seek bar, the pull-to-refresh spinner, and the fragment's video
 * list and adapter. Each emitted result gets a fresh collector via create, which stores the result
 * in L$0, and invokeSuspend then branches on its type: empty, loading, success or error. On
 * success, orientation 1 replaces the list and any other orientation appends to it. The code never
 * suspends, so each call finishes all its updates before returning.
 */
package app.home.actions;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.media2.BaseImageDecoder;
import app.comments.ui.VideoAdapter;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import app.ui.binding.HomeBinding;
import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;
import com.ellatro.core.data.video.model.VideosPage;
import com.ellatro.core.util.VIDEO_FEED_TYPE;

import java.util.ArrayList;
import java.util.List;

import logging.ColorResources;

public final class FeedStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the result being handled; only create sets it.
     */
    public Object L$0;
    public final ReelViewFragment $tmp0_rcvr;

    public FeedStateCollector(ReelViewFragment $tmp0_rcvr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = $tmp0_rcvr;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object firstArgument, kotlin.coroutines.Continuation continuation) {
        FeedStateCollector collector = new FeedStateCollector(this.$tmp0_rcvr, continuation);
        collector.L$0 = firstArgument;
        return collector;
    }

    /**
     * Builds a fresh collector for the result and runs it at once with Unit, so no state from one
     * emission carries into the next.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        FeedStateCollector collector = (FeedStateCollector) create((ApiResult) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ApiResult it = (ApiResult) this.L$0;
        // The activity cast yields null outside MainActivity, and then every loading-indicator
        // call in this method is skipped.
        if (it instanceof ApiResultEmpty) {
            androidx.fragment.app.FragmentActivity activity = this.$tmp0_rcvr.getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
        } else {
            if (it instanceof LoadingState) {
                CustomNoResultsView noSearchResultsView = ((HomeBinding) this.$tmp0_rcvr.getBinding()).emptyView;
                eg.c_2.D(noSearchResultsView, "noSearchResultsView");
                BaseImageDecoder.hide(noSearchResultsView);
                // The activity loading indicator is shown only when orientation is 1. Other
                // orientations hide the empty view but show no loader.
                if (this.$tmp0_rcvr.orientation == 1) {
                    androidx.fragment.app.FragmentActivity activity2 = this.$tmp0_rcvr.getActivity();
                    MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                    if (mainActivity2 != null) {
                        mainActivity2.setLoading(true);
                    }
                }
            } else if (it instanceof ApiResultSuccess) {
                androidx.fragment.app.FragmentActivity activity3 = this.$tmp0_rcvr.getActivity();
                MainActivity mainActivity3 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                if (mainActivity3 != null) {
                    mainActivity3.setLoading(false);
                }
                // A success with null data only turns the loader off and leaves the list, the
                // spinner and the empty view as they are.
                VideosPage videosPage = (VideosPage) it.data;
                if (videosPage != null) {
                    ReelViewFragment reelViewFragment = this.$tmp0_rcvr;
                    reelViewFragment.pageSize = videosPage.getPageSize();
                    List currentVideos = videosPage.getItems();
                    // The empty view is shown only when all three hold: the page has no items,
                    // orientation is 1, and the feed type is FOLLOWING. For example, an empty
                    // FOR_YOU page in orientation 1 still takes the list branch and hides the seek
                    // bar.
                    if (!currentVideos.isEmpty() || this.$tmp0_rcvr.orientation != 1 || this.$tmp0_rcvr.getViewModel().feedType.getValue() != VIDEO_FEED_TYPE.FOLLOWING) {
                        videosPage.getRefreshWatchList();
                        try {
                            // Other orientations add the page after the existing items.
                            // Orientation 1 clears the items and releases the player first, so the
                            // page replaces what was shown.
                            if (this.$tmp0_rcvr.orientation != 1) {
                                this.$tmp0_rcvr.getViewModel().preloadItems(currentVideos);
                                List videoList = this.$tmp0_rcvr.items;
                                videoList.addAll(currentVideos);
                                VideoAdapter baseListAdapter = this.$tmp0_rcvr.adapter;
                                if (baseListAdapter != null) {
                                    // The adapter receives a new list holding the page's videos
                                    // rather than the page's own list object.
                                    baseListAdapter.addItems(new ArrayList(currentVideos));
                                }
                            } else {
                                this.$tmp0_rcvr.items.clear();
                                this.$tmp0_rcvr.getViewModel().releasePlayer();
                                AppCompatSeekBar progressBar = ((HomeBinding) this.$tmp0_rcvr.getBinding()).seekBar;
                                // The seek bar is hidden for an empty page and shown otherwise.
                                if (currentVideos.isEmpty()) {
                                    eg.c_2.B(progressBar);
                                    BaseImageDecoder.hide(progressBar);
                                } else {
                                    eg.c_2.B(progressBar);
                                    BaseImageDecoder.makeVisible(progressBar);
                                }
                                this.$tmp0_rcvr.getViewModel().preloadItems(currentVideos);
                                List videoList2 = this.$tmp0_rcvr.items;
                                videoList2.addAll(currentVideos);
                                VideoAdapter baseListAdapter2 = this.$tmp0_rcvr.adapter;
                                if (baseListAdapter2 != null) {
                                    baseListAdapter2.addItems(new ArrayList(currentVideos));
                                }
                            }
                            ((HomeBinding) this.$tmp0_rcvr.getBinding()).refreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            // Any exception in the list update is logged with its message and not
                            // rethrown, and in that case the refresh spinner call inside the try
                            // is skipped.
                            ColorResources.logError("error refreshing recommendation", String.valueOf(e.getLocalizedMessage()));
                        }
                    } else {
                        CustomNoResultsView noSearchResultsView2 = ((HomeBinding) this.$tmp0_rcvr.getBinding()).emptyView;
                        eg.c_2.D(noSearchResultsView2, "noSearchResultsView");
                        BaseImageDecoder.makeVisible(noSearchResultsView2);
                        ((HomeBinding) this.$tmp0_rcvr.getBinding()).refreshLayout.setRefreshing(false);
                        AppCompatSeekBar progressBar2 = ((HomeBinding) this.$tmp0_rcvr.getBinding()).seekBar;
                        eg.c_2.D(progressBar2, "videoProgressBar");
                        BaseImageDecoder.hide(progressBar2);
                    }
                }
            } else if (it instanceof ApiResultError) {
                androidx.fragment.app.FragmentActivity activity4 = this.$tmp0_rcvr.getActivity();
                MainActivity mainActivity4 = activity4 instanceof MainActivity ? (MainActivity) activity4 : null;
                if (mainActivity4 != null) {
                    mainActivity4.setLoading(false);
                }
                ((HomeBinding) this.$tmp0_rcvr.getBinding()).refreshLayout.setRefreshing(false);
                // Errors stop both indicators and show a long toast with a fixed string resource.
                // The list is left unchanged.
                Toast.makeText(this.$tmp0_rcvr.requireContext(), this.$tmp0_rcvr.getString(2132018235), 1).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
