/*
 * Maps each PreviewLayer ordinal to a switch case number: BELOW_PREVIEW 1, ON_PREVIEW 2 and NONE
 * 3. A NoSuchFieldError on any constant is swallowed and leaves that slot 0.
 */
package app.ui.editor;

public abstract class PreviewLayerMapping {
    public static final int[] $SwitchMap$app$ui$editor$PreviewLayer;

    static {
        int[] iArr = new int[PreviewLayer.values().length];
        try {
            iArr[PreviewLayer.BELOW_PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PreviewLayer.ON_PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PreviewLayer.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$editor$PreviewLayer = iArr;
    }
}
