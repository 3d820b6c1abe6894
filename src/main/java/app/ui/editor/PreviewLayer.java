/*
 * Three preview layer values, ON_PREVIEW, BELOW_PREVIEW and NONE, with ids 0 to 2 readable through
 * getId.
 */
package app.ui.editor;

public enum PreviewLayer {
    ON_PREVIEW(0),
    BELOW_PREVIEW(1),
    NONE(2);

    public static final PreviewLayerCompanion Companion = new PreviewLayerCompanion();
    private final int id;

    PreviewLayer(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
