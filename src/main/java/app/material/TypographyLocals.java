/*
 * Holds material3's typography composition local in a static field, read once from TypographyKt's
 * getter when the class loads.
 */
package app.material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Invented name for material3's TypographyKt: localTypography is LocalTypography. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
