package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Invented name for material3's TypographyKt as the settings screen reads it: localTypography is LocalTypography. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
    /** The report screens' text styles (ThemeValues). */
    public static final ProvidableCompositionLocal<ThemeValues> localThemeValues = ThemeValuesKt.getLocalThemeValues();

    private ThemeLocals() {
    }
}
