/*
 * Binds a layout with a leading icon, an image list and a trailing icon, and holds the list under
 * two names. bind also requires a layoutContent view that it does not keep, and the root must be a
 * ConstraintLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final RecyclerView imageList;
    /** The list under the name the caption edit sheet reads. */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageListBinding(
        @NonNull ConstraintLayout layout,
        @NonNull ImageView leading,
        @NonNull RecyclerView list,
        @NonNull ImageView trailing
    ) {
        rootLayout = layout;
        leadingIcon = leading;
        imageList = list;
        // recyclerView and imageList are one reference, so adapter or layout-manager changes
        // through either name act on the same list.
        recyclerView = list;
        trailingIcon = trailing;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.actionPlace;
            ImageView leading = view.findViewById(id);
            if (leading == null) break missingId;

            // Found only so that bind fails when it is absent; the reference is dropped after this
            // check.
            id = R.id.layoutContent;
            View label = view.findViewById(id);
            if (label == null) break missingId;

            id = R.id.imageListRv;
            RecyclerView list = view.findViewById(id);
            if (list == null) break missingId;

            id = R.id.rightIconBtn;
            ImageView trailing = view.findViewById(id);
            if (trailing == null) break missingId;

            // The cast runs after all four lookups succeed, so a missing id is reported before a
            // wrong root type.
            return new ImageListBinding((ConstraintLayout) view, leading, list, trailing);
        }

        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
