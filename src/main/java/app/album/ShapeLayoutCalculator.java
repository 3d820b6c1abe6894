/*
 * Computes the whole-pixel frame, and for the camera a clip shape, of one source in a
 * ShapeFrameState layout from the draw size and the source image size. The owner's margins,
 * flipped and selectedStyle are read on every call. Index 0 builds a camera frame half the draw
 * width, with a square clip of that side centred on it. Any other index builds the extra source's
 * frame in the space the camera band leaves, with no clip.
 */
package app.album;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;
import android.util.Size;

import app.work3.DecodeUtils;

/**
 * Index 0 lays out the camera frame, any other index the extra source.
 */
public final class ShapeLayoutCalculator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final ShapeFrameState owner;

    public final pip.PipSourceDrawData computeLayout(Size previewSize, Size originalSize) {
        float cameraWidth$iv;
        int i = this.index;
        final ShapeFrameState shapeFrameState = owner;
        switch (i) {
            case 0: {

                Size drawSize1 = previewSize;
                Size imageSize1 = originalSize;
                eg.c_2.E(drawSize1, "drawSize");
                eg.c_2.E(imageSize1, "imageSize");
                shapeFrameState.getClass();

                // Each margin is put in a PointF, passed to DecodeUtils.transformPoint with
                // previewSize and drawSize, and read back from the same object; this y is the
                // unflipped top of the camera square.
                PointF pointF = new PointF(0.0F, shapeFrameState.strokeWidth);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, pointF, drawSize1);
                float cameraY0 = pointF.y;

                PointF topPadding = new PointF(0.0F, shapeFrameState.topMargin);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, topPadding, drawSize1);
                float cameraY = topPadding.y;

                PointF sidePadding = new PointF(shapeFrameState.sideMargin, shapeFrameState.sideMargin);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, sidePadding, drawSize1);
                float cameraX = sidePadding.x;

                // Half the draw width, with height keeping the image aspect: for a 1080x1920 draw
                // size and a 1920x1080 image, width 540 and height 540 / 1920 * 1080 = 303.75.
                cameraWidth$iv = drawSize1.getWidth() * 0.5F;
                float cameraHeight = cameraWidth$iv / imageSize1.getWidth() * imageSize1.getHeight();

                if (shapeFrameState.flipped) {
                    // When flipped the square moves toward the bottom: draw height minus the
                    // read-back top margin minus one square side, e.g. 1920 - 40 - 540 = 1340 for
                    // a read-back margin of 40.
                    cameraY0 = drawSize1.getHeight() - cameraY - cameraWidth$iv;
                }

                // Centres the frame horizontally: (1080 - 540) / 2 = 270.
                float l = (drawSize1.getWidth() - cameraWidth$iv) / 2;

                // Corner radius: the full frame width when the eg.c_2.v check against
                // SHAPE_ROUNDED passes, otherwise the read-back side margin.
                float f = eg.c_2.v(shapeFrameState.selectedStyle, ShapeStyle.SHAPE_ROUNDED) ? cameraWidth$iv : cameraX;

                RectF layoutFrame$iv = new RectF(l, cameraY0, cameraWidth$iv + l, cameraHeight + cameraY0);

                // dy is half the gap between the square side and the frame height, 270 - 151.875 =
                // 118.125 in the example; moving the frame down by dy puts the top of the centred
                // square at cameraY0.
                float dy = (layoutFrame$iv.width() / 2.0F) - (layoutFrame$iv.height() / 2.0F);
                layoutFrame$iv.offset(0.0F, dy);

                Path layoutPath$iv = new Path();
                layoutPath$iv.moveTo(cameraWidth$iv, cameraHeight);
                // The rounded rectangle spans y from cameraHeight + dy - cameraWidth to
                // cameraHeight + dy, which equals -dy to cameraHeight + dy, a square of side
                // cameraWidth centred on the frame: -118.125 to 421.875 in the example.
                layoutPath$iv.addRoundRect(0.0f, cameraHeight + dy, cameraWidth$iv, 0.0f + (cameraHeight + dy) - cameraWidth$iv, f, f, Path.Direction.CW);

                // PathShape scales from a cameraWidth by cameraHeight reference box to its drawn
                // bounds, which match the float frame, so the path coordinates above map directly
                // onto the frame.
                PathShape shape$iv = new PathShape(layoutPath$iv, cameraWidth$iv, cameraHeight);

                Rect roundedFrame$iv = new Rect();
                // roundOut floors left and top and ceils right and bottom, so the Rect can be up
                // to one pixel larger on each side than the float frame.
                layoutFrame$iv.roundOut(roundedFrame$iv);

                return new pip.PipSourceDrawData(roundedFrame$iv, shape$iv);
            }
            default: {

                Size drawSize = previewSize;
                Size imageSize = originalSize;
                eg.c_2.E(drawSize, "drawSize");
                eg.c_2.E(imageSize, "imageSize");
                shapeFrameState.getClass();

                // The extra source uses three read-back y lengths: the stroke width, the bottom
                // margin and the top margin.
                PointF topPoint = new PointF(0.0F, shapeFrameState.strokeWidth);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, topPoint, drawSize);
                float topMargin = topPoint.y;

                PointF bottomMarginPoint = new PointF(0.0F, shapeFrameState.bottomMargin);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, bottomMarginPoint, drawSize);
                float bottomMargin = bottomMarginPoint.y;

                PointF topMarginPoint = new PointF(0.0F, shapeFrameState.topMargin);
                DecodeUtils.transformPoint(shapeFrameState.previewSize, topMarginPoint, drawSize);
                float topMarginOffset = topMarginPoint.y;

                cameraWidth$iv = drawSize.getWidth() * 0.5F;

                float cameraHeight$iv;

                // Images at least as wide as tall, squares included, take the full draw width:
                // 1080 / 1920 * 1080 = 607.5 high for a 1920x1080 image. Taller images fill what
                // is left after the camera square's side and the three margins, e.g. 1920 - 540 -
                // 10 - 40 - 30 = 1300 with read-back stroke 10, top 40 and bottom 30.
                if (imageSize.getWidth() >= imageSize.getHeight()) {
                    // Landscape: width drives height
                    cameraHeight$iv = (float) drawSize.getWidth() / imageSize.getWidth() * imageSize.getHeight();
                } else {
                    // Portrait: fill remaining vertical space
                    cameraHeight$iv = drawSize.getHeight() - cameraWidth$iv - topMargin - topMarginOffset - bottomMargin;
                }

                float cameraTop$iv;

                // Flipped, the frame ends at draw height minus top margin, bottom margin and
                // square side, above the camera band; otherwise it starts below that band, 540 +
                // 10 + 30 = 580 in the example.
                if (shapeFrameState.flipped) {
                    cameraTop$iv = drawSize.getHeight() - topMarginOffset - bottomMargin - cameraWidth$iv - cameraHeight$iv;
                } else {
                    cameraTop$iv = cameraWidth$iv + topMargin + bottomMargin;
                }

                RectF layoutRect$iv;

                // Portrait images keep their aspect at the computed height and are centred: 1300 /
                // 1920 * 1080 = 731.25 wide, left (1080 - 731.25) / 2 = 174.375.
                if (imageSize.getWidth() >= imageSize.getHeight()) {
                    // If original image is landscape

                    float cameraWidthFloat$iv = (float) drawSize.getWidth();

                    layoutRect$iv = new RectF(0.0F, cameraTop$iv, cameraWidthFloat$iv, cameraHeight$iv + cameraTop$iv);
                } else {
                    // If original image is portrait

                    float cameraWidthFloat$iv = cameraHeight$iv / imageSize.getHeight() * imageSize.getWidth();

                    float cameraLeft$iv = (drawSize.getWidth() - cameraWidthFloat$iv) / 2;

                    layoutRect$iv = new RectF(cameraLeft$iv, cameraTop$iv, cameraWidthFloat$iv + cameraLeft$iv, cameraHeight$iv + cameraTop$iv);
                }

                Rect roundedFrame$iv = new Rect();

                layoutRect$iv.roundOut(roundedFrame$iv);

                // The extra source returns only the rounded-out frame and a null shape.
                return new pip.PipSourceDrawData(roundedFrame$iv, null);
            }
        }
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Both branches call computeLayout, which chooses by index itself; the casts throw
        // ClassCastException for arguments that are not Size.
        switch (this.index) {
            case 0:
                return this.computeLayout((Size) obj0, (Size) obj1);
            default:
                return this.computeLayout((Size) obj0, (Size) obj1);
        }
    }

    public ShapeLayoutCalculator(ShapeFrameState shapeFrameState, int i) {
        // Arity two matches Function2; the index set here decides which source every later call
        // lays out.
        super(2);
        this.index = i;
        this.owner = shapeFrameState;
    }
}
