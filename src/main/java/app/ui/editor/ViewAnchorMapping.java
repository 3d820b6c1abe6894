/*
 * Table from ViewAnchor ordinal to switch case number: END 1, BOTTOM 2, START 3, NONE 4, an order
 * that differs from the ids. Each slot is set under its own NoSuchFieldError catch, so a missing
 * constant leaves 0.
 */
package app.ui.editor;

public abstract class ViewAnchorMapping {
    public static final int[] $SwitchMap$app$ui$editor$ViewAnchor;

    static {
        int[] iArr = new int[ViewAnchor.values().length];
        try {
            iArr[ViewAnchor.END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ViewAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ViewAnchor.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ViewAnchor.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$editor$ViewAnchor = iArr;
    }
}
