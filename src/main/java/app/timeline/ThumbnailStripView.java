/*
 * Draws a horizontally scrolled strip of thumbnail bitmaps inside a rounded outline filled with a
 * background colour. On resize, each cell's width is set to the view height times an aspect ratio,
 * read through the video container and zoom controller callbacks, or 1.25 if none is reachable.
 * onDraw uses offset and imageScaleFactor to find the visible cells, centre-crops each bitmap to
 * the cell and applies thumbsRotation. Visual setters invalidate, but setOffset does not, so a
 * scroll change shows only on the next redraw.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.fenriro.sdk.core.Rotation;

import java.util.LinkedHashMap;
import java.util.List;

import app.media2.BaseImageDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import coroutines.MathUtils;
import numbers.NumberUtils;

public final class ThumbnailStripView extends View {

    /**
     * Must be a VideoContainerHolder when set, because onSizeChanged casts it; when null, the
     * default aspect ratio is used.
     */
    public ClipActionTarget actionCallback;
    public int bgColor;
    public final Paint bgPaint;

    public final Rect srcRect;

    /**
     * One bitmap per cell, in drawing order. A null entry is drawn with the first thumb, or with
     * the placeholder if that is null too.
     */
    public List<? extends Bitmap> thumbs;

    /**
     * Horizontal scroll in pixels; onDraw divides it by the scaled cell width to find the first
     * visible cell.
     */
    public double offset;
    public float cornerRadius;
    /**
     * Unscaled cell width in pixels, recomputed in onSizeChanged; it stays 0 until the first size
     * change.
     */
    public int imageWidth;
    public final Paint thumbPaint;
    public final RectF thumbRect;
    public final RectF bitmapDestRect;
    public final Matrix rotationMatrix;
    /**
     * Cell bounds before rotation: imageWidth by height, swapped for 90 or 270 degrees; onDraw
     * derives its scale from this rect.
     */
    public final RectF imageRect;
    public final Path clipPath;
    public Rotation thumbsRotation;
    public double imageScaleFactor;
    /**
     * 1x1 bitmap drawn when both a cell's thumb and the first thumb are null.
     */
    public final Bitmap placeholderBitmap;

    public ThumbnailStripView(Context context) {
        super(context, null, 0);
        new LinkedHashMap();
        this.thumbs = EmptyList.INSTANCE;
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the thumbnails as they are scaled.
        this.thumbPaint = new Paint(2);
        this.thumbRect = new RectF();
        this.bitmapDestRect = new RectF();
        this.srcRect = new Rect();
        this.rotationMatrix = new Matrix();
        this.imageRect = new RectF();
        this.clipPath = new Path();
        this.thumbsRotation = Rotation.ROTATION_0;
        this.imageScaleFactor = 1.0d;
        // -1 is opaque white (0xFFFFFFFF), matching the paint colour set below.
        this.bgColor = -1;
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.bgPaint = paint;
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.placeholderBitmap = createBitmap;
    }

    public final ClipActionTarget getActionCallback() {
        return this.actionCallback;
    }

    public final double getOffset() {
        return this.offset;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Default width-to-height ratio of a cell, used when the callback chain yields no ratio.
        float f = 1.25f;
        ClipActionTarget clipActionTarget = this.actionCallback;
        if (clipActionTarget != null) {
            // These casts assume a VideoContainerHolder whose container callback is a
            // TimelineZoomController; any other type throws ClassCastException.
            TimeZoomCallback videoContainerActionCallback = ((VideoContainerHolder) clipActionTarget).videoContainer.getActionCallback();
            if (videoContainerActionCallback != null) {
                TimelineActionCallback actionCallback = ((TimelineZoomController) videoContainerActionCallback).container.getActionCallback();
                if (actionCallback != null) {
                    f = actionCallback.getAspectRatio();
                }
            }
        }
        // Example: height 80 with ratio 1.25 gives cells 100 pixels wide.
        this.imageWidth = MathUtils.roundToInt(((float) i2) * f);
        // imageRect depends on imageWidth and height, so it has to be rebuilt after they change.
        updateImageRect(this.thumbsRotation);
        Path path = this.clipPath;
        path.reset();
        float f2 = 0.0f;
        // The outline is inset by toPx(1) on the left and right and spans the full height.
        float px = BaseImageDecoder.toPx(1) + 0.0f;
        float px2 = ((float) getWidth()) - BaseImageDecoder.toPx(1);
        float height = (float) getHeight();
        float f3 = this.cornerRadius;
        path.addRoundRect(px, f2, px2, height, f3, f3, Path.Direction.CW);
    }

    private final int getImageHeight() {
        return getHeight();
    }

    public final void setActionCallback(ClipActionTarget clipActionTarget) {
        this.actionCallback = clipActionTarget;
    }

    public final void setBgColor(int i) {
        if (this.bgColor != i) {
            this.bgColor = i;
            this.bgPaint.setColor(i);
            invalidate();
        }
    }

    public final void setCornerRadius(float f) {
        this.cornerRadius = f;
        invalidate();
    }

    /**
     * Unlike the other setters this does not invalidate.
     */
    public final void setOffset(double d) {
        this.offset = d;
    }

    public final void setThumbs(List<Bitmap> list) {
        Intrinsics.checkNotNullParameter(list, "thumbs");
        // The list is stored as passed, without a copy, so later changes to it appear on the next
        // draw.
        this.thumbs = list;
        invalidate();
    }

    public final void setThumbsRotation(Rotation rotation) {
        Intrinsics.checkNotNullParameter(rotation, "value");
        this.thumbsRotation = rotation;
        updateImageRect(rotation);
        invalidate();
    }

    public final void updateImageRect(Rotation rotation) {
        // Angles of 0 and 180 keep the cell's shape; 90 and 270 swap its width and height.
        if (rotation.getAngle() % 180 == 0) {
            this.imageRect.set(0.0f, 0.0f, (float) this.imageWidth, (float) getImageHeight());
        } else {
            this.imageRect.set(0.0f, 0.0f, (float) getImageHeight(), (float) this.imageWidth);
        }
    }

    public final double getImageScaleFactor() {
        return this.imageScaleFactor;
    }

    public final Rotation getThumbsRotation() {
        return this.thumbsRotation;
    }

    public final void setImageScaleFactor(double d) {
        if (this.imageScaleFactor != d) {
            this.imageScaleFactor = d;
            invalidate();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Clipping first keeps the background and every thumb inside the rounded outline.
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.clipPath, this.bgPaint);
        // d is the drawn cell width and i the cell under the left edge. Example: imageWidth 100,
        // scale 1.5 and offset 320 give d = 150 and i = 2.
        double d = ((double) this.imageWidth) * this.imageScaleFactor;
        double d2 = this.offset;
        // If imageWidth is 0, d is 0: offset 0 gives NaN, which casts to 0, and a positive offset
        // gives infinity, which casts to Integer.MAX_VALUE, so no cells are drawn.
        int i = (int) (d2 / d);
        double d3 = this.offset;
        // Cell i then starts at i*d - offset; in the example, 300 - 320 = -20.
        canvas.translate((float) ((((double) i) * d) - d3), 0.0f);
        // The loop starts one cell before i, clamped at 0, and runs to the end of the list; cells
        // past the right edge are removed only by clipping.
        int i2 = i - 1;
        if (i2 < 0) {
            i2 = 0;
        }
        int size = this.thumbs.size();
        while (true) {
            if (i2 >= size) {
                return;
            }
            // Positions are relative to cell i after the translate, so cell i-1 spans from -d to
            // 0.
            double d4 = (double) (i2 - i);
            double d5 = d4 * d;
            this.thumbRect.set((float) d5, 0.0f, (float) (d5 + d), (float) getImageHeight());
            // The clip, rotate and scale for each cell are undone in finally, so they never carry
            // over to the next cell.
            int save = canvas.save();
            try {
                Bitmap bitmap = (Bitmap) this.thumbs.get(i2);
                if (bitmap == null) {
                    bitmap = (Bitmap) CollectionsKt.firstOrNull(this.thumbs);
                    if (bitmap == null) {
                        bitmap = this.placeholderBitmap;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(bitmap, "thumb");
                double height = (double) bitmap.getHeight();
                double width = (double) bitmap.getWidth();
                double imageHeight = (double) getImageHeight();
                double d6 = (double) this.imageWidth;
                // Crop the thumb symmetrically so it fills the cell's aspect ratio.
                double d7 = (height * d6) / width;
                // d7 is the thumb's height once scaled to the cell width, and d8 its width once
                // scaled to the cell height; the excess over the cell, as a fraction of the
                // bitmap, is split between the two sides.
                double d8 = (width * imageHeight) / height;
                double d9 = (double) 2;
                // Example: a 200x100 bitmap in a 100x80 cell gives d7 = 50 and d8 = 160, so the
                // vertical margin clamps to 0 and the horizontal one is (60/160*200)/2 = 37.5
                // before rounding.
                double round = Math.max(0.0d, NumberUtils.round((((d7 - imageHeight) / d7) * height) / d9));
                double round2 = NumberUtils.round((((d8 - d6) / d8) * width) / d9);
                // In that example, about 125x100 of the bitmap is kept around its centre, matching
                // the cell's 1.25 ratio.
                this.srcRect.set((int) round2, (int) round, (int) (width - round2), (int) (height - round));
                float centerX = this.thumbRect.centerX();
                float centerY = this.thumbRect.centerY();
                canvas.clipRect(this.thumbRect);
                canvas.rotate((float) this.thumbsRotation.getAngle(), centerX, centerY);
                // At 0 or 180 degrees both factors are 1; at 90 or 270 both become imageWidth /
                // height, for example 100/80 = 1.25.
                canvas.scale(((float) this.imageWidth) / this.imageRect.width(), this.imageRect.height() / ((float) getImageHeight()), centerX, centerY);
                // Rotating thumbRect about its own centre swaps its sides for 90 or 270 degrees;
                // mapRect keeps the bounding box.
                this.rotationMatrix.setRotate((float) this.thumbsRotation.getAngle(), this.thumbRect.centerX(), this.thumbRect.centerY());
                this.rotationMatrix.mapRect(this.thumbRect);
                // The crop rect is rotated the same way about its own centre, then roundOut widens
                // it to whole pixels back into srcRect.
                this.bitmapDestRect.set(this.srcRect);
                this.rotationMatrix.setRotate((float) this.thumbsRotation.getAngle(), this.bitmapDestRect.centerX(), this.bitmapDestRect.centerY());
                this.rotationMatrix.mapRect(this.bitmapDestRect);
                this.bitmapDestRect.roundOut(this.srcRect);
                canvas.drawBitmap(bitmap, this.srcRect, this.thumbRect, this.thumbPaint);
                i2++;
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }
}
