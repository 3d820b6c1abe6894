/*
 * Lookup table from PreviewAlignment ordinal to switch case number: BELOW_PREVIEW 1, ON_PREVIEW 2,
 * NONE 3. Each assignment catches NoSuchFieldError separately, so a missing constant leaves its
 * slot at 0.
 */
package app.ui.editor;

public abstract class PreviewAlignmentMapping {
    public static final int[] $SwitchMap$app$ui$editor$PreviewAlignment;

    static {
        int[] iArr = new int[PreviewAlignment.values().length];
        try {
            iArr[PreviewAlignment.BELOW_PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            iArr[PreviewAlignment.ON_PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            iArr[PreviewAlignment.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$ui$editor$PreviewAlignment = iArr;
    }
}
