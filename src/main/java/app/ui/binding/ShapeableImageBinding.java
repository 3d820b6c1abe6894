/*
 * Wraps a layout whose root is itself a single shapeable image view, so bind does no child lookups
 * and only casts the given view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding implements ViewBinding {
    public final ShapeableImageView imageView;

    public ShapeableImageBinding(ShapeableImageView imageView) {
        this.imageView = imageView;
    }

    @NonNull
    public static ShapeableImageBinding bind(@NonNull View rootView) {
        // Guards against a null passed despite the annotation; a non-null view of another type
        // instead fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShapeableImageBinding((ShapeableImageView) rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return imageView;
    }
}
