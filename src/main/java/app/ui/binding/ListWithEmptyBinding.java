/*
 * Binds a list screen layout that carries a results list, an icon and several companion views.
 * bind looks up five ids in order, stops at the first one that is missing and reports it by
 * resource name. On success it keeps only the root, the icon and the list, so the background
 * frame, no-results view and header text must exist yet are not reachable through the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.CustomNoResultsView;

public final class ListWithEmptyBinding implements S3.a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView resultsList;

    public ListWithEmptyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull RecyclerView resultsList) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.resultsList = resultsList;
    }

    @NonNull
    public static ListWithEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.firstIcon;
            // The icon is looked up under the firstIcon id, so the layout must give this view that
            // id.
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.firstIcon);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.lottieBackground;
            FrameLayout lottieBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lottieBackground);
            if (lottieBackground == null) {
                break missingId;
            }

            id = R.id.listNoResultsView;
            CustomNoResultsView noResultsView = (CustomNoResultsView) ViewBindings.findChildViewById(rootView, R.id.listNoResultsView);
            if (noResultsView == null) {
                break missingId;
            }

            id = R.id.itemsList;
            RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemsList);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.headerText;
            AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerText);
            if (headerText == null) {
                break missingId;
            }

            // The root is cast rather than searched, so bind fails with a ClassCastException if
            // the inflated root is not a ConstraintLayout.
            return new ListWithEmptyBinding((ConstraintLayout) rootView, iconImage, resultsList);
        }
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into a readable package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
