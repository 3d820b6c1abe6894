/*
 * Binds a layout with five required views: four images and a ConstraintLayout Group. bind checks
 * them in order and names the first missing id in its exception. Otherwise it keeps the container
 * itself as the root, whatever its View type.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBinding;

public final class GroupImagesBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * A ConstraintLayout Group sets visibility for the views it references, so changing this one
     * can hide or show those views together.
     */
    @NonNull
    public final Group iconGroup;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final ImageView rightImage;

    public GroupImagesBinding(
        @NonNull View view,
        @NonNull ImageView primary,
        @NonNull Group group,
        @NonNull ImageView left,
        @NonNull ImageView center,
        @NonNull ImageView right
    ) {
        // topIcon comes from R.id.isDragging; left, center and right come from dropdownWithGif,
        // mediaTools and myFitnessPal.
        rootView = view;
        topIcon = primary;
        iconGroup = group;
        leftImage = left;
        centerImage = center;
        rightImage = right;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupImagesBinding bind(@NonNull View container) {
        int id;
        missingId:
        {
            id = R.id.isDragging;
            ImageView primary = container.findViewById(id);
            if (primary == null) break missingId;

            id = R.id.mirror;
            Group group = container.findViewById(R.id.mirror);
            if (group == null) break missingId;

            id = R.id.dropdownWithGif;
            ImageView left = container.findViewById(R.id.dropdownWithGif);
            if (left == null) break missingId;

            id = R.id.mediaTools;
            ImageView center = container.findViewById(R.id.mediaTools);
            if (center == null) break missingId;

            id = R.id.myFitnessPal;
            ImageView right = container.findViewById(R.id.myFitnessPal);
            if (right == null) break missingId;

            // There is no cast here, unlike the other bindings, so a container of any View
            // subclass is accepted.
            return new GroupImagesBinding(container, primary, group, left, center, right);
        }

        // id still holds the lookup that failed, for example R.id.mirror when the Group is absent.
        String missingResourceName = container.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
