package Y;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.SwitchTokens;

/**
 * Invented name for material3's SwitchTokens (the switch's colour roles and opacities), as the settings rows'
 * switch colours read them (GoalsScreenLambda kind 2, the inlined defaults of SwitchDefaults.colors): each field hands
 * straight on to the library's token. The letters follow the tokens' alphabetical order, as the defaults they feed tell.
 */
public final class s_2 {
    public static final ColorSchemeKeyTokens a = SwitchTokens.INSTANCE.getDisabledSelectedHandleColor();
    public static final float b = SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity();
    public static final ColorSchemeKeyTokens c = SwitchTokens.INSTANCE.getDisabledSelectedIconColor();
    public static final float d = SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity();
    public static final ColorSchemeKeyTokens e = SwitchTokens.INSTANCE.getDisabledSelectedTrackColor();
    public static final float f = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
    public static final ColorSchemeKeyTokens g = SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor();
    public static final float h = SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity();
    public static final ColorSchemeKeyTokens i = SwitchTokens.INSTANCE.getDisabledUnselectedIconColor();
    public static final float j = SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity();
    public static final ColorSchemeKeyTokens k = SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor();
    public static final ColorSchemeKeyTokens l = SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor();
    public static final ColorSchemeKeyTokens o = SwitchTokens.INSTANCE.getSelectedHandleColor();
    public static final ColorSchemeKeyTokens q = SwitchTokens.INSTANCE.getSelectedIconColor();
    public static final ColorSchemeKeyTokens A = SwitchTokens.INSTANCE.getUnselectedIconColor();

    private s_2() {
    }
}
