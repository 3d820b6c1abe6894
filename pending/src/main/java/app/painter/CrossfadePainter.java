package app.painter;

import android.os.SystemClock;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import geometry.PackedSize;
import app.graphics2.ColorFilterRef;
import helpers.ComposeHelpers;
import androidx.compose.ui.layout.ContentScale;
import paint.ImageResource;
import ranges.RangeUtils;
import logging.ColorResources;
import runtime.EqualityPolicy;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import runtime.MutableValueState;
import runtime.ReadableFloatState;
import runtime.ReadableValueState;
import support.RuntimeHelpers;

/**
 * Cross-fade between two painters.
 * 9205357640488583168L is the packed size with NaN width and height (unspecified size).
 */
public final class CrossfadePainter extends ImageResource {
    // If `finished` is true, the transition is done and only toPainter is drawn
    public boolean finished;
    public ImageResource fromPainter;
    public final ImageResource toPainter;
    public final ContentScale contentScale;
    public final int durationMillis;
    // if true, alpha of the start painter is reversed while drawing
    public final boolean reverseFade;
    // if true, uses the other painter's intrinsic size if one of the painters
    // has an unspecified intrinsic size
    public final boolean useFallback;
    // Incremented on each draw while the transition is running
    public final MutableIntState frameCount;
    // This is the time of the first frame and is used to calculate how far we are into the
    // transition
    public long startTimeMillis;
    public final MutableFloatState alpha;
    public final MutableValueState colorFilter;

    public CrossfadePainter(
            ImageResource fromPainter,
            ImageResource toPainter,
            ContentScale contentScale,
            int durationMillis,
            boolean reverseFade,
            boolean useFallback
    ) {
        this.fromPainter = fromPainter;
        this.toPainter = toPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.reverseFade = reverseFade;
        this.useFallback = useFallback;
        frameCount = ComposeHelpers.mutableIntStateOf(0);
        // -1 marks that no frame has been drawn yet. The first unfinished onDraw replaces it with
        // the current uptime.
        startTimeMillis = -1L;
        alpha = RuntimeHelpers.mutableFloatStateOf(1.0F);
        colorFilter = ColorResources.createValueState(null, EqualityPolicy.INSTANCE);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha.setFloatValue(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilterRef colorFilter) {
        this.colorFilter.setValue(colorFilter);
    }

    @Override
    public final long intrinsicSize() {
        ImageResource from = fromPainter;
        // A null painter reports 0L, not the unspecified marker, so it counts as a specified size
        // and the max then takes the other painter's dimensions.
        long toIntrinsicSize = 0L;
        long fromIntrinsicSize;
        if (from != null) {
            fromIntrinsicSize = from.intrinsicSize();
        } else {
            fromIntrinsicSize = 0L;
        }
        ImageResource to = toPainter;
        if (to != null) {
            toIntrinsicSize = to.intrinsicSize();
        }
        boolean fromSpecified = fromIntrinsicSize != 9205357640488583168L;
        boolean toSpecified = toIntrinsicSize != 9205357640488583168L;
        long result;
        // When both sizes are known the result covers both, so 100x50 and 80x90 give 100x90.
        if (fromSpecified && toSpecified) {
            result = com.bumptech.glide.c_2.f(
                    Math.max(PackedSize.width(fromIntrinsicSize), PackedSize.width(toIntrinsicSize)),
                    Math.max(PackedSize.height(fromIntrinsicSize), PackedSize.height(toIntrinsicSize))
            );
        } else {
            // useFallback only matters when exactly one side is unspecified. With both unspecified
            // the result stays unspecified.
            if (useFallback) {
                if (fromSpecified) {
                    return fromIntrinsicSize;
                }
                if (toSpecified) {
                    return toIntrinsicSize;
                }
            }
            result = 9205357640488583168L;
        }
        return result;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        boolean isFinished = this.finished;
        ReadableFloatState alpha = this.alpha;
        ImageResource toPainter = this.toPainter;
        // Once finished, only toPainter is drawn and the clock is no longer read
        if (isFinished) {
            drawPainter(drawScope, toPainter, alpha.getFloatValue());
            return;
        }

        long currentFrame = SystemClock.uptimeMillis();

        // Timing starts at the first unfinished draw, not at construction.
        if (startTimeMillis == -1L) {
            startTimeMillis = currentFrame;
        }
        // How far along in the animation are we
        float normalizedPlayTime = (float) (currentFrame - startTimeMillis) / durationMillis;

        // How much should we be drawing of the toPainter
        float endPercentage = RangeUtils.clamp(normalizedPlayTime, 0.0F, 1.0F);
        // With durationMillis 400 and 200 ms elapsed the play time is 0.5, so toPainter draws at
        // half the current alpha.
        float targetAlpha = alpha.getFloatValue() * endPercentage;
        // With reverseFade the start painter fades out as the end one fades in, so alpha 1 splits
        // into 0.5 and 0.5. Otherwise the start painter stays at full alpha beneath.
        float startAlpha = reverseFade ? alpha.getFloatValue() - targetAlpha : alpha.getFloatValue();

        // Check if the animation should be finished after the next block
        this.finished = normalizedPlayTime >= 1.0F;

        // fromPainter is drawn first so toPainter lands on top.
        drawPainter(drawScope, fromPainter, startAlpha);
        drawPainter(drawScope, toPainter, targetAlpha);

        if (this.finished) {
            // Now that the drawing is complete, we can cleanup some resources early
            fromPainter = null;
        } else {
            IntState frame = frameCount;
            frame.setIntValue(frame.getIntValue() + 1);
        }
    }

    public final void drawPainter(DrawScope drawScope, ImageResource painter, float alpha) {
        // A null painter or a non-positive alpha draws nothing.
        if (painter != null && !(alpha <= 0.0F)) {
            long canvasSize = drawScope.getSize();
            long intrinsicSize = painter.intrinsicSize();
            long srcSize;
            // Scaling by contentScale needs both sizes known and non-empty. Otherwise the painter
            // is drawn at the canvas size.
            if (intrinsicSize == 9205357640488583168L || PackedSize.isEmpty(intrinsicSize)
                    || (canvasSize == 9205357640488583168L || PackedSize.isEmpty(canvasSize))) {
                srcSize = canvasSize;
            } else {
                srcSize = androidx.compose.ui.layout.a_2.l(
                        intrinsicSize, contentScale.computeScaleFactor(intrinsicSize, canvasSize));
            }
            ReadableValueState colorFilter = this.colorFilter;
            if (canvasSize == 9205357640488583168L || PackedSize.isEmpty(canvasSize)) {
                painter.draw(drawScope, srcSize, alpha, (ColorFilterRef) colorFilter.getValue());
            } else {
                // The painter is centered by insetting half the leftover space on each side. A
                // 200x100 canvas and a 100x100 source give 50 left and right and 0 top and bottom.
                // A larger source gives negative insets.
                float halfWidthDiff = (PackedSize.width(canvasSize) - PackedSize.width(srcSize)) / 2;
                float halfHeightDiff = (PackedSize.height(canvasSize) - PackedSize.height(srcSize)) / 2;
                drawScope.getDrawContext().transform.inset(halfWidthDiff, halfHeightDiff, halfWidthDiff, halfHeightDiff);
                painter.draw(drawScope, srcSize, alpha, (ColorFilterRef) colorFilter.getValue());
                DrawTransform transform = drawScope.getDrawContext().transform;
                float left = -halfWidthDiff;
                float top = -halfHeightDiff;
                // Negated insets restore the transform for whatever draws next.
                transform.inset(left, top, left, top);
            }
        }
    }
}
