/*
 * Binds a layout whose ConstraintLayout root holds a header image and text, a search field, two
 * RecyclerViews and two CustomNoResultsView instances, keeping all seven as fields. bind looks
 * them up in a fixed order inside a labeled block. Each null result breaks out with id still set
 * to the failing ID, and the code after the block turns it into a resource name for a
 * NullPointerException. The root is cast and the binding built only when all seven are found, so
 * the order of the lookups decides which view is reported when several are missing.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.features.custom.views.CustomNoResultsView;

public final class NoResultsRecyclerBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  /**
   * Found under first_no_results_view; the view at that ID must be a CustomNoResultsView or a
   * subclass, or the lookup's implicit cast throws ClassCastException.
   */
  public final CustomNoResultsView firstNoResultsView;

  public final CustomNoResultsView secondNoResultsView;

  /**
   * Comes from first_recycler_view; secondRecyclerView comes from its own ID,
   * second_recycler_view.
   */
  public final RecyclerView firstRecyclerView;

  public final AppCompatEditText searchEditText;

  public final RecyclerView secondRecyclerView;

  public final AppCompatTextView headerText;

  public NoResultsRecyclerBinding(ConstraintLayout rootView, AppCompatImageView imageView,
      CustomNoResultsView firstNoResultsView, CustomNoResultsView secondNoResultsView,
      RecyclerView firstRecyclerView, AppCompatEditText searchEditText,
      RecyclerView secondRecyclerView, AppCompatTextView headerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstNoResultsView = firstNoResultsView;
    this.secondNoResultsView = secondNoResultsView;
    this.firstRecyclerView = firstRecyclerView;
    this.searchEditText = searchEditText;
    this.secondRecyclerView = secondRecyclerView;
    this.headerText = headerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NoResultsRecyclerBinding bind(View rootView) {
    int id;
    // Example: if second_no_results_view and header_text are both absent, the break happens at
    // second_no_results_view and only that ID appears in the message.
    missingId: {
      id = R.id.header_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_no_results_view;
      CustomNoResultsView firstNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (firstNoResultsView == null) {
        break missingId;
      }

      id = R.id.second_no_results_view;
      CustomNoResultsView secondNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (secondNoResultsView == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Argument order must match the constructor, with both no-results views before the first
      // RecyclerView and searchEditText between the two RecyclerViews; swapping two arguments of
      // the same type would still compile but bind the wrong views.
      return new NoResultsRecyclerBinding((ConstraintLayout) rootView, imageView, firstNoResultsView,
          secondNoResultsView, firstRecyclerView, searchEditText, secondRecyclerView, headerText);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
