/*
 * Derives ripple colors from a ColorStateList and checks view states. createRippleColor builds a
 * three-entry list whose colors come from resolveStateColor, each being the source color for one
 * state with a stronger alpha. isEnabledAndActive tests a state array. ensureNonTransparentDefault
 * maps null to a transparent list and, on API 27 and lower, logs a warning for a transparent
 * default, returning the input unchanged.
 */
package material.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class StateColors {

    public static final String TAG = StateColors.class.getSimpleName();
    public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
    public static final int[] stateFocused = new int[]{android.R.attr.state_focused};
    public static final int[] stateSelectedPressed = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] stateSelected = new int[]{android.R.attr.state_selected};
    public static final int[] stateEnabledPressed = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList createRippleColor(ColorStateList colorStateList) {
        int[][] stateSet = new int[3][];
        int[] colors = new int[3];
        // Entries are matched first to last, so a selected view gets entry 0 even when it is also
        // focused, and StateSet.NOTHING matches any state and serves as the fallback. The selected
        // entry takes the selected+pressed color, and the fallback takes the pressed color.
        stateSet[0] = stateSelected;
        colors[0] = resolveStateColor(colorStateList, stateSelectedPressed);
        stateSet[1] = stateFocused;
        colors[1] = resolveStateColor(colorStateList, stateFocused);
        stateSet[2] = StateSet.NOTHING;
        colors[2] = resolveStateColor(colorStateList, statePressed);
        return new ColorStateList(stateSet, colors);
    }

    // Color for the given state with its alpha doubled, capped at 255.
    public static int resolveStateColor(ColorStateList colorStateList, int[] stateSet) {
        int color = 0;
        if (colorStateList != null) {
            int defaultColor = colorStateList.getDefaultColor();
            color = colorStateList.getColorForState(stateSet, defaultColor);
        }
        // For example, alpha 96 becomes 192, while alpha 144 would give 288 and is clamped to 255.
        // A null list leaves color 0, whose alpha stays 0.
        int min = Math.min(Color.alpha(color) * 2, 255);
        return ColorUtils.setAlphaComponent(color, min);
    }



    /**
     * The order of the array does not matter: {pressed, enabled} gives true, while {enabled} alone
     * or an empty array gives false.
     */
    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                active = true;
            }
        }
        return enabled && active;
    }

    public static ColorStateList ensureNonTransparentDefault(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        boolean shouldWarn = true;
        boolean transparentDefault = colorStateList != null && Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(stateEnabledPressed, 0)) != 0;
        if (!transparentDefault) {
            shouldWarn = false;
        }
        if (!shouldWarn) {
            return colorStateList;
        }
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        // With or without the warning, the same list comes back.
        return colorStateList;
    }
}
