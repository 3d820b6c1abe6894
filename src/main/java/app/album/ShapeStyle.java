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

    /**
     * The names that PipSettingsState and ShapeOverlayFunction give the same actions (written from them), by their
     * parallels in the other states: the source swap is the flip toggle, the circle the full-width corner
     * (SHAPE_ROUNDED, ShapeLayoutCalculator), the rounded rectangle the other shape, fill the crop (SHAPE_ROUND) and fit
     * the other frame style.
     */
    public static final ShapeStyle SWAP = FLIP;
    public static final ShapeStyle CIRCLE = SHAPE_ROUNDED;
    public static final ShapeStyle ROUNDED_RECT = SHAPE_OVAL;
    public static final ShapeStyle FILL = SHAPE_ROUND;
    public static final ShapeStyle FIT = SHAPE_SQUARE;

    public ShapeStyle(int i, int i2) {
        super(i, i2);
    }
}
