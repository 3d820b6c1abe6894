package K0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Invented name for compose-ui's CompositionLocalsKt: f LocalDensity, i LocalFontFamilyResolver, l LocalLayoutDirection. */
public final class w0_2 {
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalLayoutDirection();

    private w0_2() {
    }
}
