/*
 * Sizes a layout node to a painter and draws that painter behind the node's content. measure, and
 * all four intrinsic measurements, route through modifyConstraints, which turns incoming
 * constraints into a target size and feeds it to computeScaledSize. computeScaledSize applies
 * contentScale to the painter's intrinsic size, filling any unspecified or non-finite axis from
 * the destination size. draw runs the same computation against the canvas size, then offsets the
 * painter by the alignment before drawing the content. The five public fields are the shared
 * state, and painter must be non-null before any of these calls.
 */
package app.painter;

import androidx.compose.animation.core.SpringSpec;
import app.ui.lambdas.LayoutBlock;
import collections.EmptyMapHolder;
import coroutines.MathUtils;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import geometry.PackedSize;
import app.graphics2.ColorFilterRef;
import helpers.ComposeHelpers;
import jvm.BundleKt;
import app.coroutines.CoroutineLauncher;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import layout.ScaleFactor;
import androidx.compose.ui.Alignment;
import modifier.ModifierNodeBase;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import paint.ImageResource;
import ranges.RangeUtils;
import androidx.compose.ui.unit.Constraints;

// 9205357640488583168L is the packed size with NaN width and height (unspecified size).
public final class PainterNode extends ModifierNodeBase
        implements LayoutModifierNode, DrawModifier {

    /**
     * Read without a null check by every measure, intrinsic and draw path, so it must be assigned
     * first.
     */
    public ImageResource painter;
    public Alignment alignment;
    /**
     * Supplies the scale factor in computeScaledSize and so affects both measured size and drawn
     * size.
     */
    public ContentScale contentScale;
    /**
     * Passed to painter.draw only; measurement ignores alpha and colorFilter.
     */
    public float alpha;
    public ColorFilterRef colorFilter;

    /**
     * In Compose's node rules, false means updating this node does not invalidate it
     * automatically, so whoever changes the fields must request the invalidation.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * returns the intrinsic size of the painter scaled to [dstSize] based on the output
     * dimension and contentScale
     */
    public final long computeScaledSize(long dstSize) {
        // An empty destination returns the packed value 0 before the painter is read, so a
        // zero-sized node never asks for a scale factor.
        if (PackedSize.isEmpty(dstSize)) {
            return 0L;
        }
        long intrinsicSize = painter.intrinsicSize();
        // With no intrinsic size there is nothing to scale, so the destination is used as-is.
        if (intrinsicSize == 9205357640488583168L) {
            return dstSize;
        }
        // Each non-finite intrinsic axis is replaced by the destination's axis on its own; for
        // example, intrinsic (Infinity, 50) into 200x100 becomes 200x50 before scaling.
        float intrinsicWidth = PackedSize.width(intrinsicSize);
        float width =
                Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth) ?
                        PackedSize.width(dstSize) :
                        intrinsicWidth;
        float intrinsicHeight = PackedSize.height(intrinsicSize);
        long intrinsicSizeOrDstSize =
                com.bumptech.glide.c_2.f(
                        width,
                        Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ?
                                PackedSize.height(dstSize) :
                                intrinsicHeight
                );
        long scaleFactor = contentScale.computeScaleFactor(intrinsicSizeOrDstSize, dstSize);
        long unspecifiedScale = ScaleFactor.UNSPECIFIED;
        // An unspecified factor is treated as a programming error and raises an
        // IllegalStateException rather than producing a size.
        if (scaleFactor == unspecifiedScale) {
            CoroutineLauncher.throwIllegalState("ScaleFactor is unspecified");
            throw null;
        }
        // The packed factor keeps the X float's bits in the high 32 bits and the Y float's bits in
        // the low 32 bits.
        float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
        // If either factor component is infinite or NaN, the code falls through to return dstSize
        // unscaled.
        if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
            if (scaleFactor == unspecifiedScale) {
                CoroutineLauncher.throwIllegalState("ScaleFactor is unspecified");
                throw null;
            }
            float scaleY = Float.intBitsToFloat((int) (0xffffffffL & scaleFactor));
            if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                return androidx.compose.ui.layout.a_2.l(intrinsicSizeOrDstSize, scaleFactor);
            }
        }
        return dstSize;
    }

    /**
     * returns new constraints based on if the [Measurable] can be measured with
     * fixed constraints.
     */
    public final long modifyConstraints(long constraints) {
        // Fixed width and height leave no room for the painter to influence size, so the
        // constraints pass through.
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        // Counts as bounded only when both axes have a finite maximum.
        boolean hasBoundedConstraints =
                Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        long intrinsicSize = painter.intrinsicSize();
        // Without an intrinsic size, bounded constraints are replaced by a copy built from their
        // max width and max height. Unbounded constraints are returned unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            return hasBoundedConstraints ?
                    Constraints.copy(
                            constraints,
                            Constraints.maxWidth(constraints),
                            0,
                            Constraints.maxHeight(constraints),
                            0,
                            10
                    ) : constraints;
        }
        float width;
        float height;
        // With bounded constraints and at least one fixed axis, the target is the full max width
        // and height, and contentScale decides the rest.
        if (hasBoundedConstraints && (hasFixedWidth || hasFixedHeight)) {
            width = Constraints.maxWidth(constraints);
            height = Constraints.maxHeight(constraints);
        } else {
            // Otherwise each finite intrinsic axis is clamped into its min..max range. For
            // example, intrinsic 600x200 inside 0..300 by 0..400 gives a 300x200 target.
            float intrinsicWidth = PackedSize.width(intrinsicSize);
            float intrinsicHeight = PackedSize.height(intrinsicSize);
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                // reading the defaults makes sure their holder is initialized
                SpringSpec spring = LayoutDefaults.defaultSpring;
                width = RangeUtils.clamp(
                        intrinsicWidth, Constraints.minWidth(constraints),
                        Constraints.maxWidth(constraints)
                );
            } else {
                // A non-finite intrinsic axis falls back to the minimum for that axis.
                width = Constraints.minWidth(constraints);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                SpringSpec spring = LayoutDefaults.defaultSpring;
                height = RangeUtils.clamp(
                        intrinsicHeight, Constraints.minHeight(constraints),
                        Constraints.maxHeight(constraints)
                );
            } else {
                height = Constraints.minHeight(constraints);
            }
        }
        // The scaled size is rounded and constrained per axis, so the returned constraints never
        // leave the incoming range.
        long scaledSize = computeScaledSize(com.bumptech.glide.c_2.f(width, height));
        float scaledWidth = PackedSize.width(scaledSize);
        float scaledHeight = PackedSize.height(scaledSize);
        return Constraints.copy(
                constraints,
                BundleKt.constrainWidth(MathUtils.roundToInt(scaledWidth), constraints),
                0,
                BundleKt.constrainHeight(MathUtils.roundToInt(scaledHeight), constraints),
                0,
                10
        );
    }

    @Override
    public final int minIntrinsicHeight(
            IntrinsicMeasureScope scope,
            IntrinsicMeasurable measurable,
            int width
    ) {
        int max;
        // With a painter size, the child is asked at the width allowed by the modified
        // constraints, and the answer is the larger of the child height and the painter height
        // scaled to that width and height.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            int layoutHeight = measurable.minIntrinsicHeight(
                    Constraints.maxWidth(modifyConstraints(BundleKt.toConstraints(width, 0, 13))));
            max = Math.max(
                    MathUtils.roundToInt(PackedSize.height(
                            computeScaledSize(com.bumptech.glide.c_2.f(width, layoutHeight)))),
                    layoutHeight
            );
        } else {
            // Without a painter size, the child's answer is used unchanged.
            max = measurable.minIntrinsicHeight(width);
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(
            IntrinsicMeasureScope scope,
            IntrinsicMeasurable measurable,
            int width
    ) {
        int max;
        // Same scheme as minIntrinsicHeight, using the child's max intrinsic height.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            int layoutHeight = measurable.maxIntrinsicHeight(
                    Constraints.maxWidth(modifyConstraints(BundleKt.toConstraints(width, 0, 13))));
            max = Math.max(
                    MathUtils.roundToInt(PackedSize.height(
                            computeScaledSize(com.bumptech.glide.c_2.f(width, layoutHeight)))),
                    layoutHeight
            );
        } else {
            max = measurable.maxIntrinsicHeight(width);
        }
        return max;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) contentDrawScope;
        // The painter is scaled to the full canvas size, the same computation used during
        // measurement.
        long srcSize = computeScaledSize(drawScope.canvasDrawScope.getSize());
        Alignment alignment = this.alignment;
        SpringSpec spring = LayoutDefaults.defaultSpring;
        long contentSize = ComposeHelpers.intSize(
                MathUtils.roundToInt(PackedSize.width(srcSize)),
                MathUtils.roundToInt(PackedSize.height(srcSize))
        );
        long canvasSize = drawScope.canvasDrawScope.getSize();
        // The alignment receives rounded integer sizes. A centering alignment places a 50x50
        // painter in a 100x100 canvas at offset (25, 25).
        long alignedPosition = alignment.align(
                contentSize,
                ComposeHelpers.intSize(
                        MathUtils.roundToInt(PackedSize.width(canvasSize)),
                        MathUtils.roundToInt(PackedSize.height(canvasSize))
                ),
                drawScope.getLayoutDirection()
        );
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        float dx = (int) (alignedPosition >> 32);
        float dy = (int) (alignedPosition & 0xffffffffL);
        // The translation is undone right after painter.draw so that drawContent is not shifted by
        // the painter's offset.
        drawScope.canvasDrawScope.drawContext.transform.translate(dx, dy);
        painter.draw(contentDrawScope, srcSize, alpha, colorFilter);
        ((LayoutNodeDrawScope) contentDrawScope).canvasDrawScope.drawContext.transform.translate(-dx, -dy);
        // Content is drawn last, so it appears on top of the painter.
        drawScope.drawContent();
    }

    @Override
    public final int minIntrinsicWidth(
            IntrinsicMeasureScope scope,
            IntrinsicMeasurable measurable,
            int height
    ) {
        int max;
        // Width counterpart of minIntrinsicHeight: the child is asked at the height allowed by the
        // modified constraints, and the result is the larger of the child width and the scaled
        // painter width.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            int layoutWidth = measurable.minIntrinsicWidth(
                    Constraints.maxHeight(modifyConstraints(BundleKt.toConstraints(0, height, 7))));
            max = Math.max(
                    MathUtils.roundToInt(PackedSize.width(
                            computeScaledSize(com.bumptech.glide.c_2.f(layoutWidth, height)))),
                    layoutWidth
            );
        } else {
            max = measurable.minIntrinsicWidth(height);
        }
        return max;
    }

    @Override
    public final int maxIntrinsicWidth(
            IntrinsicMeasureScope scope,
            IntrinsicMeasurable measurable,
            int height
    ) {
        int max;
        // Same scheme as minIntrinsicWidth, using the child's max intrinsic width.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            int layoutWidth = measurable.maxIntrinsicWidth(
                    Constraints.maxHeight(modifyConstraints(BundleKt.toConstraints(0, height, 7))));
            max = Math.max(
                    MathUtils.roundToInt(PackedSize.width(
                            computeScaledSize(com.bumptech.glide.c_2.f(layoutWidth, height)))),
                    layoutWidth
            );
        } else {
            max = measurable.maxIntrinsicWidth(height);
        }
        return max;
    }

    @Override
    public final MeasureResult measure(
            MeasureScope scope,
            Measurable measurable,
            long constraints
    ) {
        // The child is measured with the painter-adjusted constraints, and the layout takes
        // exactly the child's measured size. The placement block receives the placeable that it
        // positions.
        Placeable measured = measurable.measure(modifyConstraints(constraints));
        int measuredWidth = measured.width;
        int measuredHeight = measured.height;
        LayoutBlock placementBlock = new LayoutBlock(measured, 14);
        return scope.layout(measuredWidth, measuredHeight, EmptyMapHolder.INSTANCE, placementBlock);
    }
}
