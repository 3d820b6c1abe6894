/*
 * Binds a search screen laid out under a ConstraintLayout root. bind requires eight children in a
 * fixed order, casting each and throwing a NullPointerException that names the first missing id.
 * The titleView text must be present but is not kept. The other seven children become fields
 * alongside the root: a nested content layout, a no-results view, a pager, tabs, a list, the
 * search view and a header icon. The root is cast only after the last lookup succeeds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import com.app.ellatro.R;

/** Binding for a screen with a search view, a list, tabs, and a view pager. */
public final class SearchTabsBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This is a ConstraintLayout separate from root, found through the contentLayout id.
     */
    public final ConstraintLayout contentLayout;
    public final CustomNoResultsView noResultsView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    /**
     * This field is filled from the searchList id.
     */
    public final RecyclerView recyclerView;
    public final SearchViewWithHistory searchView;
    /**
     * This field is filled from the headerIcon id.
     */
    public final AppCompatImageView iconImage;

    /**
     * The parameter order differs from the field order. bind passes arguments in this order, and
     * each parameter has a distinct type except the two ConstraintLayouts, root and contentLayout.
     */
    public SearchTabsBinding(
            ConstraintLayout root,
            ViewPager2 viewPager,
            AppCompatImageView iconImage,
            CustomNoResultsView noResultsView,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            SearchViewWithHistory searchView,
            TabLayout tabLayout
    ) {
        this.root = root;
        this.viewPager = viewPager;
        this.iconImage = iconImage;
        this.noResultsView = noResultsView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run titleView, viewPager, headerIcon, noResultsView, contentLayout, searchList,
     * searchView, tabLayout. For example, if both headerIcon and tabLayout are missing, the
     * message names headerIcon.
     */
    public static SearchTabsBinding bind(View rootView) {
        // This view only has to exist and be an AppCompatTextView. It is not stored.
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleView);

        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleView));
        }

        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);

        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
        }

        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.headerIcon);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headerIcon));
        }

        // A view under this id that is not the expected custom class fails the cast with
        // ClassCastException, not with the NullPointerException used for absence.
        CustomNoResultsView noResultsView = (CustomNoResultsView) ViewBindings.findChildViewById(rootView, R.id.noResultsView);

        if (noResultsView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noResultsView));
        }

        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);

        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentLayout));
        }

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.searchList);

        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchList));
        }

        SearchViewWithHistory searchView = (SearchViewWithHistory) ViewBindings.findChildViewById(rootView, R.id.searchView);

        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchView));
        }

        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);

        if (tabLayout != null) {
            // This cast requires rootView itself to be a ConstraintLayout, in addition to the
            // nested contentLayout found above.
            return new SearchTabsBinding((ConstraintLayout) rootView, viewPager, iconImage, noResultsView, contentLayout, recyclerView, searchView, tabLayout);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tabLayout));
    }
}
