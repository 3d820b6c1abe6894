/*
 * Binds a search screen: a text input, a results list with a count label, an empty-state image and
 * no-results view, a title and a back button. Unlike the other bindings here, bind throws directly
 * after each failed lookup instead of breaking out of a labelled block. The outcome is the same:
 * the first missing id, in the listed order, is reported by resource name. All seven child views
 * are kept, and the root must be a ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.CustomNoResultsView;

public final class SearchFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final AppCompatImageView backButton;
    public final ImageView emptyImage;
    public final CustomNoResultsView noResultsView;
    public final TextView countText;
    public final RecyclerView resultsList;
    public final AppCompatEditText searchInput;

    public SearchFragmentBinding(ConstraintLayout rootLayout, TextView titleText,
                                 AppCompatImageView backButton, ImageView emptyImage,
                                 CustomNoResultsView noResultsView, TextView countText,
                                 RecyclerView resultsList, AppCompatEditText searchInput) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.noResultsView = noResultsView;
        this.countText = countText;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }

    @NonNull
    public static SearchFragmentBinding bind(@NonNull View view) {
        // id is kept in step with each lookup so the error message names the view that was just
        // tried.
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) {
            // Throwing here means no later lookups run; with titleText missing, the message names
            // titleText even if other views are missing too.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.emptyImage;
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(view, R.id.emptyImage);
        if (emptyImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.noResultsView;
        // The cast to the custom no-results view type throws ClassCastException if the layout puts
        // another view type under this id.
        CustomNoResultsView noResultsView = (CustomNoResultsView) ViewBindings.findChildViewById(view, R.id.noResultsView);
        if (noResultsView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.countText;
        TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.countText);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.resultsList;
        RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.resultsList);
        if (resultsList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.searchInput;
        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.searchInput);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Reached only when all seven lookups returned non-null views; the root is not searched
        // but cast directly.
        return new SearchFragmentBinding((ConstraintLayout) view, titleText, backButton,
                emptyImage, noResultsView, countText, resultsList, searchInput);
    }

    /**
     * Returns the same ConstraintLayout that bind received as its argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
