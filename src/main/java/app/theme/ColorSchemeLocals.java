package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the colour scheme above (material3's LocalColorScheme). */
public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = CompositionLocalKt.staticCompositionLocalOf(ColorScheme::new);

    private ColorSchemeLocals() {}
}
