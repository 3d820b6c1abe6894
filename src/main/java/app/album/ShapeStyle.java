package app.album;

/**
 * Layout actions, each with an icon and a label resource.
 */
public final class ShapeStyle extends ShapeStyleBase {
    /**
     * Each constant pairs an icon resource with a label resource. States compare actions against
     * these shared instances.
     */
    public static final ShapeStyle SHAPE_ROUND = new ShapeStyle(2131232178, 2132018117);
    public static final ShapeStyle SHAPE_SQUARE = new ShapeStyle(2131232179, 2132018118);
    public static final ShapeStyle SHAPE_ROUNDED = new ShapeStyle(2131232180, 2132018119);
    public static final ShapeStyle SHAPE_OVAL = new ShapeStyle(2131232181, 2132018120);
    public static final ShapeStyle DEFAULT_STYLE = new ShapeStyle(2131232182, 2132018121);
    /**
     * FLIP toggles the flipped flag in ShapeFrameState and in non-zero ViewfinderState modes, and
     * never becomes the selected style.
     */
    public static final ShapeStyle FLIP = new ShapeStyle(2131232183, 2132018122);

    public ShapeStyle(int i, int i2) {
        super(i, i2);
    }
}
