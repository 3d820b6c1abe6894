package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Invented name for material3's ColorSchemeKt as the settings rows read it: localColorScheme is LocalColorScheme. */
public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemeLocals() {
    }
}
