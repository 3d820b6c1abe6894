/*
 * Four anchor positions with ids 0 to 3 in declaration order; ViewAnchorCompanion resolves an id
 * back to its constant.
 */
package app.ui.editor;

public enum ViewAnchor {
    START(0),
    BOTTOM(1),
    END(2),
    NONE(3);

    public static final ViewAnchorCompanion Companion = new ViewAnchorCompanion();
    private final int id;

    ViewAnchor(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
