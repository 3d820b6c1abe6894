/*
 * Switches the reels feed between its two types on a tab click, acting only when the feed is
 * currently on the other type. A switch empties the fragment's items and the view model's
 * seenVideoIds, and then sets feedTypeState.
 */
package app.home.actions;

import android.view.View;

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.ellatro.core.util.VIDEO_FEED_TYPE;

// Type 0 switches from the for-you feed to the following feed, any other type switches back.
public final class FeedTypeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $type;
    public final ReelViewFragment $tmp0_rcvr;

    public FeedTypeClickHandler(ReelViewFragment $tmp0_rcvr, int $type) {
        super(1);
        this.$type = $type;
        this.$tmp0_rcvr = $tmp0_rcvr;
    }

    public final void handleClick(View it) {
        switch (this.$type) {
            case 0: {
                eg.c_2.E(it, "it");
                // Clicking while the feed is already on FOLLOWING does nothing, so repeated clicks
                // neither clear the list nor set the state again.
                if (this.$tmp0_rcvr.getViewModel().feedTypeState.getValue() == VIDEO_FEED_TYPE.FOR_YOU) {
                    this.$tmp0_rcvr.items.clear();
                    ReelsViewModel viewModel = this.$tmp0_rcvr.getViewModel();
                    VIDEO_FEED_TYPE feedType = VIDEO_FEED_TYPE.FOLLOWING;
                    eg.c_2.E(feedType, "feedType");
                    // Both lists are cleared before the new type is set, so anything reacting to
                    // feedTypeState sees empty lists rather than entries from the old feed.
                    viewModel.seenVideoIds.clear();
                    viewModel.feedTypeState.setValue(feedType);
                }
                return;
            }
            default: {
                eg.c_2.E(it, "it");
                if (this.$tmp0_rcvr.getViewModel().feedTypeState.getValue() == VIDEO_FEED_TYPE.FOLLOWING) {
                    this.$tmp0_rcvr.items.clear();
                    ReelsViewModel viewModel2 = this.$tmp0_rcvr.getViewModel();
                    VIDEO_FEED_TYPE feedType2 = VIDEO_FEED_TYPE.FOR_YOU;
                    eg.c_2.E(feedType2, "feedType");
                    viewModel2.seenVideoIds.clear();
                    viewModel2.feedTypeState.setValue(feedType2);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both cases make the same call, because handleClick itself chooses the branch from $type.
        switch (this.$type) {
            case 0:
                handleClick((View) o);
                return unit;
            default:
                handleClick((View) o);
                return unit;
        }
    }
}
