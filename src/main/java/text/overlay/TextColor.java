package text.overlay;

import java.util.Map;
import com.fenriro.sdk.veui.R;

import app.maps.MapUtils;
import app.pairs.Pair2;

/**
 * Text colors, each wrapping a color resource id.
 */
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
     * Both pair maps refer to this constant, so changing it also changes their entries.
     */
    static final TextColor DEFAULT_FOREGROUND = WHITE;
    /**
     * The selectable subset. It leaves out MAIN_GRAY, TRANSPARENT and BROWN, and its order differs
     * from the declaration order. TextColorPalette lists colors in this order.
     */
    static final TextColor[] availableColors = {DEFAULT_FOREGROUND, BLACK, RED, BLUE, PURPLE, GREEN_NEON, YELLOW, LIGHT_RED, MINT_GREEN, DARK_BLUE, PINK, GRAY};

    private static final Map<TextColor, TextColor> foregroundColorPairs;
    private static final Map<TextColor, TextColor> backgroundColorPairs;
    static {

        // Every color except TRANSPARENT pairs with TRANSPARENT as the foreground pair.
        foregroundColorPairs = MapUtils.mapOf(new Pair2[]{
                new Pair2(DEFAULT_FOREGROUND, TRANSPARENT),
                new Pair2(BLACK, TRANSPARENT),
                new Pair2(RED, TRANSPARENT),
                new Pair2(BLUE, TRANSPARENT),
                new Pair2(PURPLE, TRANSPARENT),
                new Pair2(GREEN_NEON, TRANSPARENT),
                new Pair2(YELLOW, TRANSPARENT),
                new Pair2(LIGHT_RED, TRANSPARENT),
                new Pair2(MINT_GREEN, TRANSPARENT),
                new Pair2(DARK_BLUE, TRANSPARENT),
                new Pair2(PINK, TRANSPARENT),
                new Pair2(MAIN_GRAY, TRANSPARENT),
                new Pair2(BROWN, TRANSPARENT),
                new Pair2(GRAY, TRANSPARENT)
                });
        // YELLOW, BROWN and the default foreground pair with BLACK, and all others with the
        // default foreground. TRANSPARENT has no entry in either map.
        backgroundColorPairs = MapUtils.mapOf(new Pair2[]{
                new Pair2(DEFAULT_FOREGROUND, BLACK),
                new Pair2(BLACK, DEFAULT_FOREGROUND),
                new Pair2(RED, DEFAULT_FOREGROUND),
                new Pair2(BLUE, DEFAULT_FOREGROUND),
                new Pair2(PURPLE, DEFAULT_FOREGROUND),
                new Pair2(GREEN_NEON, DEFAULT_FOREGROUND),
                new Pair2(YELLOW, BLACK),
                new Pair2(LIGHT_RED, DEFAULT_FOREGROUND),
                new Pair2(MINT_GREEN, DEFAULT_FOREGROUND),
                new Pair2(DARK_BLUE, DEFAULT_FOREGROUND),
                new Pair2(PINK, DEFAULT_FOREGROUND),
                new Pair2(MAIN_GRAY, DEFAULT_FOREGROUND),
                new Pair2(BROWN, BLACK),
                new Pair2(GRAY, DEFAULT_FOREGROUND)
        });
    }

    TextColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    /**
     * The foreground map is used when isForegroundColor is true, otherwise the background map.
     */
    public final TextColor getPairColor(boolean isForegroundColor) {
        return isForegroundColor ? (TextColor) MapUtils.getValue(foregroundColorPairs, this) : (TextColor) MapUtils.getValue(backgroundColorPairs, this);
    }
}
