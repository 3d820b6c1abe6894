/*
 * Lists text colors, each bound to a color resource, plus two fixed tables that give each color
 * its partner. In the foreground table every partner is TRANSPARENT. In the background table the
 * partner is BLACK for WHITE, YELLOW and BROWN, and WHITE for the rest. TRANSPARENT itself has no
 * entry in either table. availableColors is the ordered subset offered for picking.
 */
package text.overlay;

import java.util.Map;
import com.fenriro.sdk.veui.R;

import collections.MapUtils;
import kotlin.Pair;

public enum TextColor {
    WHITE(R.color.ic_color_white),
    BLACK(R.color.ic_color_black),
    YELLOW(R.color.ic_color_yellow),
    RED(R.color.ic_color_red),
    BLUE(R.color.ic_color_blue),
    GREEN_NEON(R.color.ic_color_green_neon),
    DARK_BLUE(R.color.ic_color_dark_blue),
    PURPLE(R.color.ic_color_purple),
    MINT_GREEN(R.color.ic_color_mint_green),
    LIGHT_RED(R.color.ic_color_light_red),
    MAIN_GRAY(R.color.ic_color_main_gray),
    TRANSPARENT(R.color.ic_color_transparent),
    PINK(R.color.ic_color_pink),
    BROWN(R.color.ic_color_brown),
    GRAY(R.color.ic_color_gray);

    private final int colorRes;

    public static final TextColorCompanion Companion = new TextColorCompanion();
    /**
     * WHITE, which is used as the default and as the fallback in TextColorPalette.
     */
    static final TextColor DEFAULT_FOREGROUND = WHITE;
    /**
     * Twelve of the fifteen colors, without MAIN_GRAY, TRANSPARENT and BROWN; this order fixes the
     * order of the palette's resource list.
     */
    static final TextColor[] availableColors = {DEFAULT_FOREGROUND, BLACK, RED, BLUE, PURPLE, GREEN_NEON, YELLOW, LIGHT_RED, MINT_GREEN, DARK_BLUE, PINK, GRAY};

    private static final Map<TextColor, TextColor> foregroundColorPairs;
    private static final Map<TextColor, TextColor> backgroundColorPairs;
    static {

        // For a color used as the text (foreground), its partner is always TRANSPARENT.
        foregroundColorPairs = MapUtils.mapOf(new Pair[]{
                new Pair(DEFAULT_FOREGROUND, TRANSPARENT),
                new Pair(BLACK, TRANSPARENT),
                new Pair(RED, TRANSPARENT),
                new Pair(BLUE, TRANSPARENT),
                new Pair(PURPLE, TRANSPARENT),
                new Pair(GREEN_NEON, TRANSPARENT),
                new Pair(YELLOW, TRANSPARENT),
                new Pair(LIGHT_RED, TRANSPARENT),
                new Pair(MINT_GREEN, TRANSPARENT),
                new Pair(DARK_BLUE, TRANSPARENT),
                new Pair(PINK, TRANSPARENT),
                new Pair(MAIN_GRAY, TRANSPARENT),
                new Pair(BROWN, TRANSPARENT),
                new Pair(GRAY, TRANSPARENT)
                });
        // For a color used as a background, the partner is the contrasting color: BLACK for WHITE,
        // YELLOW and BROWN, and WHITE for the others.
        backgroundColorPairs = MapUtils.mapOf(new Pair[]{
                new Pair(DEFAULT_FOREGROUND, BLACK),
                new Pair(BLACK, DEFAULT_FOREGROUND),
                new Pair(RED, DEFAULT_FOREGROUND),
                new Pair(BLUE, DEFAULT_FOREGROUND),
                new Pair(PURPLE, DEFAULT_FOREGROUND),
                new Pair(GREEN_NEON, DEFAULT_FOREGROUND),
                new Pair(YELLOW, BLACK),
                new Pair(LIGHT_RED, DEFAULT_FOREGROUND),
                new Pair(MINT_GREEN, DEFAULT_FOREGROUND),
                new Pair(DARK_BLUE, DEFAULT_FOREGROUND),
                new Pair(PINK, DEFAULT_FOREGROUND),
                new Pair(MAIN_GRAY, DEFAULT_FOREGROUND),
                new Pair(BROWN, BLACK),
                new Pair(GRAY, DEFAULT_FOREGROUND)
        });
    }

    TextColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    /**
     * true reads the foreground table and false the background table: YELLOW.getPairColor(false)
     * gives BLACK, and RED.getPairColor(true) gives TRANSPARENT.
     */
    public final TextColor getPairColor(boolean isForegroundColor) {
        return isForegroundColor ? (TextColor) MapUtils.getValue(foregroundColorPairs, this) : (TextColor) MapUtils.getValue(backgroundColorPairs, this);
    }
}
