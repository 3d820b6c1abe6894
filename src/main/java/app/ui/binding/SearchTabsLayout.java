/*
 * Binds a ConstraintLayout-rooted search screen to an icon, a content layout, a view pager, a
 * search view with history and a tab layout. bind checks six ids in order and throws naming the
 * first missing one. The constructor also publishes the content layout under a second field name,
 * so both fields point at one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for search and tabs layout. */
public final class SearchTabsLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final SearchViewWithHistory searchView;
  @NonNull
  public final TabLayout tabs;
  /** The content under the search view, under the name SearchTextWatcher (kind 0) hides it by. */
  @NonNull
  public final ConstraintLayout searchResultsContainer;

  public SearchTabsLayout(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewPager2 pager,
      @NonNull SearchViewWithHistory searchView, @NonNull TabLayout tabs) {
    this.root = root;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.searchView = searchView;
    this.tabs = tabs;
    // searchResultsContainer is the same object as contentLayout, not a copy. Hiding or changing
    // the view through either field affects both.
    this.searchResultsContainer = contentLayout;
  }

  @NonNull
  public static SearchTabsLayout bind(@NonNull View root) {
    // The first id is a bare number. i still lets the error message resolve it to a resource name.
    int i = 2131362145;
    AppCompatImageView icon = ViewBindings.findChildViewById(root, 2131362145);
    if (icon != null) {
      i = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, R.id.content_layout);
      if (contentLayout != null) {
        i = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.pager);
        if (pager != null) {
          i = R.id.searchView;
          SearchViewWithHistory searchView = ViewBindings.findChildViewById(root, R.id.searchView);
          if (searchView != null) {
            i = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(root, R.id.tabs);
            if (tabs != null) {
              i = R.id.textCard;
              // R.id.textCard must be present and hold an AppCompatTextView for bind to return.
              AppCompatTextView textCard = ViewBindings.findChildViewById(root, R.id.textCard);
              if (textCard != null) {
                return new SearchTabsLayout((ConstraintLayout) root, icon, contentLayout, pager, searchView, tabs);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }


  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
