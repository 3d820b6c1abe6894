package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout that BroadcastStageBinding includes twice (controlsInclude, overlayInclude); no caller
 * reads a view inside it, so it holds only its root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private IncludedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(rootView);
    }
}
