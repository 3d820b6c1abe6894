package text;

import androidx.compose.ui.text.font.FontWeight;

/** Invented name for Compose's FontWeight as the profile form's titles read it: TITLE is SemiBold (as FontWeight.SemiBold). */
public final class FontWeights {
    public static final FontWeight TITLE = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
