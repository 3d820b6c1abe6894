/*
 * Computes where, and in what shape, a picture-in-picture source is drawn, returning integer
 * bounds plus a clip PathShape. classId 0 sizes the full-frame source to fill or fit the draw area
 * according to currentOrientation. Any other classId places the small overlay as a circle or
 * rounded rectangle, using the state's previewSize, offsets and radius. The state is read on every
 * call, so results follow the latest dispatch.
 */
package app.album;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;
import android.util.Size;

import app.work3.DecodeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pip.PipSourceDrawData;

public final class ShapeOverlayFunction extends Lambda implements Function2 {
    public final int classId;
    public final PipSettingsState state;

    public ShapeOverlayFunction(PipSettingsState pipSettingsState, int i) {
        super(2);
        this.classId = i;
        this.state = pipSettingsState;
    }

    public final PipSourceDrawData computeOverlayShape(Size size, Size size2) {
        PipSettingsState pipSettingsState = this.state;
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(size, "drawSize");
                Intrinsics.checkNotNullParameter(size2, "imageSize");
                pipSettingsState.getClass();
                float height = size.getHeight();
                float width = size.getWidth();
                float shapeWidth;
                float shapeHeight;
                // Scales to the draw height when a landscape image should FILL or a portrait image
                // should FIT, and to the draw width otherwise. For example, a 1920x1080 image
                // drawn into 1080x1920 becomes 3413.3x1920 under FILL, offset -1166.7 in x so it
                // overflows both sides equally. Under FIT it becomes 1080x607.5, offset 656.25 in
                // y.
                if (size2.getWidth() >= size2.getHeight() && Intrinsics.areEqual(pipSettingsState.currentOrientation, ShapeStyle.FILL)
                        || size2.getWidth() < size2.getHeight() && Intrinsics.areEqual(pipSettingsState.currentOrientation, ShapeStyle.FIT)) {
                    // Scale the image to the draw height
                    shapeWidth = height / size2.getHeight() * size2.getWidth();
                    shapeHeight = height;
                } else {
                    // Scale the image to the draw width
                    shapeHeight = width / size2.getWidth() * size2.getHeight();
                    shapeWidth = width;
                }
                RectF rectF = new RectF(0.0f, 0.0f, shapeWidth, shapeHeight);
                rectF.offset((width - shapeWidth) / 2.0f, (height - shapeHeight) / 2.0f);
                Rect rect = new Rect();
                // roundOut floors the left and top edges and ceils the right and bottom, so the
                // 3413.3-wide example spans -1167 to 2247.
                rectF.roundOut(rect);
                Path path = new Path();
                // Clip the shape to the visible draw area
                float clipLeft = Fg.E_2.i(shapeWidth - width, 0.0f) / 2.0f;
                float clipTop = Fg.E_2.i(shapeHeight - height, 0.0f) / 2.0f;
                // The path is in the shape's own coordinates and is always the size of the draw
                // area, so an overflowing image is clipped to the visible frame.
                path.addRect(clipLeft, clipTop, width + clipLeft, height + clipTop, Path.Direction.CW);
                return new PipSourceDrawData(rect, new PathShape(path, shapeWidth, shapeHeight));
            }
            default: {
                Intrinsics.checkNotNullParameter(size, "drawSize");
                Intrinsics.checkNotNullParameter(size2, "imageSize");
                ShapeStyleBase currentMode = pipSettingsState.currentMode;
                boolean isCircle = Intrinsics.areEqual(currentMode, ShapeStyle.CIRCLE);
                Size previewSize = pipSettingsState.previewSize;
                float bottomOffset = pipSettingsState.bottomOffset;
                float horizontalOffset = pipSettingsState.horizontalOffset;
                PipSourceDrawData pipSourceDrawData;
                if (isCircle) {
                    // The circle's diameter is 40% of the draw width, and the image is scaled so
                    // its shorter side equals it. For example, a 1080-wide draw area gives 432,
                    // and a 1920x1080 image becomes 768x432.
                    float shapeWidth = size.getWidth() * 0.4f;
                    float shapeHeight;
                    if (size2.getWidth() >= size2.getHeight()) {
                        float scaledWidth = shapeWidth / size2.getHeight() * size2.getWidth();
                        shapeHeight = shapeWidth;
                        shapeWidth = scaledWidth;
                    } else {
                        shapeHeight = shapeWidth / size2.getWidth() * size2.getHeight();
                    }
                    // Insets that reduce the shape to a centered square
                    float insetX;
                    float insetY;
                    // For the 768x432 example, insetX is 384 - 216 = 168, which leaves a 432
                    // square centred horizontally.
                    if (shapeWidth >= shapeHeight) {
                        insetX = shapeWidth / 2.0f - shapeHeight / 2.0f;
                        insetY = 0.0f;
                    } else {
                        insetY = shapeHeight / 2.0f - shapeWidth / 2.0f;
                        insetX = 0.0f;
                    }
                    RectF rectF2 = new RectF(0.0f, 0.0f, shapeWidth, shapeHeight);
                    PointF pointF = new PointF(horizontalOffset, bottomOffset);
                    // adjustPoint receives previewSize, the point and drawSize, and the offsets
                    // are read back from the point's fields afterwards.
                    DecodeUtils.adjustPoint(previewSize, pointF, size);
                    // x starts at the left edge of the preview once it is scaled to the draw
                    // height and centred; for a 1080x1920 preview on a 1080x1920 draw area, that
                    // is 540 - 1080/2 = 0. The offset is then added and insetX subtracted, so the
                    // circle itself, not the wider bitmap, sits at the offset.
                    rectF2.offset(size.getWidth() / 2.0f
                            - (float) size.getHeight() / previewSize.getHeight() * previewSize.getWidth() / 2.0f + pointF.x - insetX, pointF.y - insetY);
                    Path path2 = new Path();
                    // Corner radii at least as large as the square's side round it fully into a
                    // circle inside the scaled image.
                    path2.addRoundRect(insetX, insetY, shapeWidth - insetX, shapeHeight - insetY, shapeHeight, shapeHeight, Path.Direction.CW);
                    Rect rect2 = new Rect();
                    rectF2.roundOut(rect2);
                    pipSourceDrawData = new PipSourceDrawData(rect2, new PathShape(path2, shapeWidth, shapeHeight));
                } else {
                    if (!Intrinsics.areEqual(currentMode, ShapeStyle.ROUNDED_RECT)) {
                        throw new IllegalArgumentException("Not supported mode");
                    }
                    // The corner radius goes through the same adjustPoint call as the offsets. Its
                    // x is used when the box is width-limited and its y when height-limited.
                    float radius = pipSettingsState.radius;
                    PointF pointF2 = new PointF(radius, radius);
                    DecodeUtils.adjustPoint(previewSize, pointF2, size);
                    // The image is fitted into a box 40% of the draw width by 30% of its height.
                    // For example, 1080x1920 gives 432x576 (ratio 0.75): a 1920x1080 image (ratio
                    // 1.78) becomes 432x243, and a 1080x1920 image (ratio 0.5625) becomes 324x576.
                    float width3 = size.getWidth() * 0.4f;
                    float height3 = size.getHeight() * 0.3f;
                    float cornerRadius;
                    if ((double) size2.getWidth() / size2.getHeight() >= width3 / height3) {
                        height3 = width3 / size2.getWidth() * size2.getHeight();
                        cornerRadius = pointF2.x;
                    } else {
                        width3 = height3 / size2.getHeight() * size2.getWidth();
                        cornerRadius = pointF2.y;
                    }
                    RectF rectF3 = new RectF(0.0f, 0.0f, width3, height3);
                    PointF pointF3 = new PointF(horizontalOffset, bottomOffset);
                    DecodeUtils.adjustPoint(previewSize, pointF3, size);
                    // Uses the same placement as the circle but with no inset, since the rounded
                    // rectangle fills its own bounds.
                    rectF3.offset(size.getWidth() / 2.0f
                            - (float) size.getHeight() / previewSize.getHeight() * previewSize.getWidth() / 2.0f + pointF3.x, pointF3.y);
                    Path path3 = new Path();
                    path3.addRoundRect(0.0f, 0.0f, width3, height3, cornerRadius, cornerRadius, Path.Direction.CW);
                    Rect rect3 = new Rect();
                    rectF3.roundOut(rect3);
                    pipSourceDrawData = new PipSourceDrawData(rect3, new PathShape(path3, width3, height3));
                }
                return pipSourceDrawData;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return computeOverlayShape((Size) obj, (Size) obj2);
    }
}
