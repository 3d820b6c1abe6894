/*
 * Immutable pair of ints, iconRes and labelRes, fixed when a layout action is built.
 */
package app.album;

public abstract class ShapeStyleBase {
    public final int iconRes;
    public final int labelRes;

    public ShapeStyleBase(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
