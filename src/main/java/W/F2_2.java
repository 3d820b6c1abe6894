package W;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Invented name for material3's TypographyKt: a is LocalTypography. */
public final class F2_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private F2_2() {
    }
}
