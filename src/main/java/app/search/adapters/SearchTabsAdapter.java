/*
 * Supplies one fragment per tab to a ViewPager2 hosted by the search screen, with the page count
 * taken from the tab list given at construction. Each page is built fresh in createFragment from
 * its tab's id and receives its settings through an argument Bundle, so the fragment reads them
 * back itself.
 */
package app.search.adapters;

import android.os.Bundle;

import app.fragments.TopResultsFragment;
import app.fragments.UserSearchFragment;

import app.session.ui.SearchTabType;

import com.app.ellatro.base.TabModel;
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class SearchTabsAdapter extends FragmentStateAdapter {
    public final List tabs;
    public final String userId;

    public SearchTabsAdapter(SearchFragment searchFragment, List tabsList) {
        // Using the search fragment's child fragment manager and lifecycle ties the pages to that
        // fragment rather than to the activity.
        super(searchFragment.getChildFragmentManager(), searchFragment.getLifecycle());
        eg.c_2.E(tabsList, "tabsList");
        this.userId = "";
        this.tabs = tabsList;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        List list = this.tabs;
        int id = ((TabModel) list.get(i)).getId();
        Fragment fragment;
        // Only the TOP id gets a TopResultsFragment; every other id, matched or not, gets a
        // UserSearchFragment, which is told apart only by the tab_type argument.
        if (id == SearchTabType.TOP.getValue()) {
            fragment = new TopResultsFragment();
        } else if (id == SearchTabType.VIDEO.getValue()) {
            fragment = new UserSearchFragment();
        } else if (id == SearchTabType.USER.getValue()) {
            fragment = new UserSearchFragment();
        } else if (id == SearchTabType.SOUNDS.getValue()) {
            fragment = new UserSearchFragment();
        } else if (id == SearchTabType.LIVE.getValue()) {
            fragment = new UserSearchFragment();
        } else if (id == SearchTabType.PLACES.getValue()) {
            fragment = new UserSearchFragment();
        } else if (id == SearchTabType.HASHTAGS.getValue()) {
            fragment = new UserSearchFragment();
        } else {
            fragment = new UserSearchFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.userId);
        // The id is read from the same list entry that chose the fragment above, so tab_type
        // matches that choice.
        bundle.putInt("tab_type", ((TabModel) list.get(i)).getId());
        fragment.setArguments(bundle);
        return fragment;
    }
}
