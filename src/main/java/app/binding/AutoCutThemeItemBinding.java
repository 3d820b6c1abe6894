package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.BorderedImageView;

/**
 * View binding of an auto-cut theme's cell (layout lightsaber), nowhere in the first commit: written from its caller
 * AutoCutThemeAdapter (the theme's cover and its title).
 */
public final class AutoCutThemeItemBinding implements ViewBinding {
    public final View root;
    public final BorderedImageView autocutThemeImage;
    public final TextView themeTitle;

    private AutoCutThemeItemBinding(View root, BorderedImageView autocutThemeImage, TextView themeTitle) {
        this.root = root;
        this.autocutThemeImage = autocutThemeImage;
        this.themeTitle = themeTitle;
    }

    @NonNull
    public static AutoCutThemeItemBinding bind(@NonNull View root) {
        return new AutoCutThemeItemBinding(root, root.findViewById(com.app.ellatro.R.id.autocutThemeImage),
                root.findViewById(com.app.ellatro.R.id.themeTitle));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
