/*
 * Binds a layout with a text input and an icon, each also exposed under a second name, so five
 * fields hold three views.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBinding;

public final class SearchFieldBinding implements ViewBinding {

    @NonNull public final ImageView clearIcon;
    @NonNull public final EditText inputField;
    @NonNull public final ConstraintLayout rootLayout;
    /** The field and the icon under the names a caption's row reads (CaptionsSegmentController). */
    @NonNull public final EditText captionsSegment;
    /**
     * Same object as clearIcon, which bind fills from R.id.wintertime.
     */
    @NonNull public final ImageView playButton;

    public SearchFieldBinding(
        @NonNull ConstraintLayout layout,
        @NonNull EditText input,
        @NonNull ImageView clear
    ) {
        this.rootLayout = layout;
        this.inputField = input;
        this.clearIcon = clear;
        // The aliases copy references, not views, so text typed into captionsSegment is the text
        // of inputField.
        this.captionsSegment = input;
        this.playButton = clear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchFieldBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // carriersView must be an EditText; a view of another type under this id fails with
            // ClassCastException instead of the missing-view error.
            id = R.id.carriersView;
            EditText input = view.findViewById(R.id.carriersView);
            if (input == null) break missingId;

            id = R.id.wintertime;
            ImageView clearButton = view.findViewById(R.id.wintertime);
            if (clearButton == null) break missingId;

            // Reached only when both ids resolve; the cast of the root comes last.
            return new SearchFieldBinding((ConstraintLayout) view, input, clearButton);
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
