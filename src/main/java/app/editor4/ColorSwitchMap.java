/*
 * Builds a table indexed by GradientColor ordinal that maps WHITE to case 1 and every other color
 * to 0, so a switch can look up its case by ordinal.
 */
package app.editor4;

public abstract class ColorSwitchMap {
    public static final int[] $SwitchMap$app$editor4$GradientColor;

    static {
        int[] ordinals = new int[GradientColor.values().length];
        try {
            ordinals[GradientColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$app$editor4$GradientColor = ordinals;
    }
}
