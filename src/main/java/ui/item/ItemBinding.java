/*
 * Holds typed references to the views of one list item whose root is a ConstraintLayout. bind
 * looks up the thumbnail, title and photo views and fails with a NullPointerException naming the
 * first one that is missing. The constructor also looks up three selected-state views from the
 * same root.
 */
package ui.item;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;

public final class ItemBinding implements S3.a_2 {

    public final ConstraintLayout rootView;

    public final ImageView thumbnail;

    public final TextView title;

    public final RoundedImageView photo;

    public ItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, RoundedImageView roundedImageView) {
        this.rootView = constraintLayout;
        this.thumbnail = imageView;
        this.title = textView;
        this.photo = roundedImageView;
        // root and rootView are the same ConstraintLayout, and getRoot returns rootView.
        this.root = constraintLayout;
        // These three lookups are not null-checked, unlike the views bind requires, so each is
        // null if the layout lacks that id.
        this.selectedThumbnailImageView = constraintLayout.findViewById(R.id.selectedThumbnailImageView);
        this.selectedDurationLabelView = constraintLayout.findViewById(R.id.selectedDurationLabelView);
        this.selectedDeleteButton = constraintLayout.findViewById(R.id.selectedDeleteButton);
    }

    // The gallery's selected-item cell (SelectedResourcesAdapter) inflates the same layout and reads these views too.
    public final View root;

    public final RoundedImageView selectedThumbnailImageView;

    public final TextView selectedDurationLabelView;

    public final ImageView selectedDeleteButton;

    public static ItemBinding bind(View view) {
        // id always names the view about to be looked up, so the error below reports the first
        // missing one; a missing title, for example, yields the resource name of R.id.title.
        int id = R.id.thumbnail;
        ImageView imageView = view.findViewById(R.id.thumbnail);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = view.findViewById(R.id.title);
            if (textView != null) {
                id = R.id.photo;
                RoundedImageView roundedImageView = view.findViewById(R.id.photo);
                if (roundedImageView != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ItemBinding((ConstraintLayout) view, imageView, textView, roundedImageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
