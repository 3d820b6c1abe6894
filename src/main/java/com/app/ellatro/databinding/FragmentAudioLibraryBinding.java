/*
 * Holds the six child views of an already inflated sound-picker layout, found by id, so callers
 * reach each one through a field. bind looks them up one by one in a fixed order and stops at the
 * first that is missing, throwing a NullPointerException that names that view. When all six are
 * found, it wraps them together with the root.
 */
package com.app.ellatro.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout fragment_audio_library (the sound picker's tabs and search results), as the view binding generator makes it. */
public final class FragmentAudioLibraryBinding implements ViewBinding {
    /**
     * The view handed to bind, narrowed to ConstraintLayout, and getRoot returns it with that
     * type.
     */
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ConstraintLayout recommendationsContainer;
    public final RecyclerView searchResultsListView;
    public final CustomNoResultsView noSearchResultsView;
    public final SearchViewWithHistory searchView;

    /**
     * Private, so instances come only from bind, which has already checked every view against
     * null.
     */
    private FragmentAudioLibraryBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager,
            ConstraintLayout recommendationsContainer, RecyclerView searchResultsListView, CustomNoResultsView noSearchResultsView,
            SearchViewWithHistory searchView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recommendationsContainer = recommendationsContainer;
        this.searchResultsListView = searchResultsListView;
        this.noSearchResultsView = noSearchResultsView;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must be the layout's root ConstraintLayout, and any other type fails with
     * ClassCastException at the cast, after all six lookups succeed.
     */
    public static FragmentAudioLibraryBinding bind(View rootView) {
        // id always holds the view being looked up. For example, if tabLayout and viewPager are
        // found but recommendationsContainer is not, id is R.id.recommendationsContainer when the
        // throw below is reached.
        int id = R.id.tabLayout;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                id = R.id.recommendationsContainer;
                ConstraintLayout recommendationsContainer = rootView.findViewById(id);
                if (recommendationsContainer != null) {
                    id = R.id.searchResultsListView;
                    RecyclerView searchResultsListView = rootView.findViewById(id);
                    if (searchResultsListView != null) {
                        id = R.id.noSearchResultsView;
                        CustomNoResultsView noSearchResultsView = rootView.findViewById(id);
                        if (noSearchResultsView != null) {
                            id = R.id.searchView;
                            SearchViewWithHistory searchView = rootView.findViewById(id);
                            if (searchView != null) {
                                return new FragmentAudioLibraryBinding((ConstraintLayout) rootView, tabLayout, viewPager,
                                        recommendationsContainer, searchResultsListView, noSearchResultsView, searchView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
