/*
 * Serves two single-argument callbacks of FriendsFragment, picked by classId. With 0 it receives a
 * list position and asks the fragment for the next page near the end of the list. With any other
 * value it receives search text and moves the view model's fetchActionFlow between SEARCHING and
 * CLEAR_SEARCH.
 */
package app.friends;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoResultsRecyclerBinding;

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;

import events.FriendsEvent;
import text.PrefixMatcher;
import logging.ColorResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FriendsInputHandler extends Lambda implements Function1 {
    public final int classId;
    public final FriendsFragment fragment;

    public FriendsInputHandler(FriendsFragment friendsFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = friendsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        FriendsFragment friendsFragment = this.fragment;
        switch (i) {
            case 0: {
                int intValue = ((Number) value).intValue();
                int defaultTab = FriendsFragment.DEFAULT_TAB;
                RecyclerView.Adapter adapter = ((NoResultsRecyclerBinding) friendsFragment.getBinding()).firstRecyclerView.getAdapter();
                // Without an adapter the count is 0, so the threshold is -3 and no position can
                // trigger a load.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                ColorResources.debug("friends adapter position", String.valueOf(intValue));
                // Load the next page when the third-from-last item is reached
                if (intValue == itemCount - 3 && friendsFragment.getViewModel().currentPage != null) {
                    ColorResources.debug("friends adapter position, loading more content", String.valueOf(intValue));
                    friendsFragment.loadTabData();
                }
                return unit;
            }
            default: {
                String str = (String) value;
                // Whitespace-only text has a length above zero, so it takes the search branch.
                if (str == null || str.length() <= 0) {
                    int defaultTab = FriendsFragment.DEFAULT_TAB;
                    // CLEAR_SEARCH is set only when leaving a search, so emptying the box while
                    // not searching leaves the flow as it is.
                    if (friendsFragment.getViewModel().fetchActionFlow.getValue() == FriendsEvent.SEARCHING) {
                        FriendsViewModel viewModel = friendsFragment.getViewModel();
                        FriendsEvent friendsEvent = FriendsEvent.CLEAR_SEARCH;
                        Intrinsics.checkNotNullParameter(friendsEvent, "state");
                        viewModel.fetchActionFlow.setValue(friendsEvent);
                    }
                } else {
                    int defaultTab = FriendsFragment.DEFAULT_TAB;
                    FriendsViewModel viewModel2 = friendsFragment.getViewModel();
                    FriendsEvent friendsEvent2 = FriendsEvent.SEARCHING;
                    Intrinsics.checkNotNullParameter(friendsEvent2, "state");
                    // SEARCHING is set before the query goes out, and the query is the string
                    // returned by PrefixMatcher.trim.
                    viewModel2.fetchActionFlow.setValue(friendsEvent2);
                    friendsFragment.searchFriends(PrefixMatcher.trim(str).toString());
                }
                return unit;
            }
        }
    }
}
