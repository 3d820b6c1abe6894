package Y;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.DialogTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Invented name for material3's DialogTokens as the alert dialog's defaults read them: c container colour, d container
 * shape, e headline colour, g supporting-text colour, i icon colour.
 */
public final class c_2 {
    public static final ColorSchemeKeyTokens c = DialogTokens.INSTANCE.getContainerColor();
    public static final ShapeKeyTokens d = DialogTokens.INSTANCE.getContainerShape();
    public static final ColorSchemeKeyTokens e = DialogTokens.INSTANCE.getHeadlineColor();
    public static final ColorSchemeKeyTokens g = DialogTokens.INSTANCE.getSupportingTextColor();
    public static final ColorSchemeKeyTokens i = DialogTokens.INSTANCE.getIconColor();

    private c_2() {
    }
}
