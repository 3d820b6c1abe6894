/*
 * Handles pinch gestures in one of two modes fixed at construction. Mode 0 turns the change in
 * finger span into a zoom level kept in the shared static MathUtils.scaleLevel and reports it to a
 * MediaPresenter through an ActionCallback. Any other mode resizes the crop rectangle of a
 * CropOverlayView around the gesture focus. onScale always returns true, so the detector treats
 * every scale event as consumed.
 */
package app.messaging;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import app.bitmap.RecordingJob;
import coroutines.MathUtils;
import app.media2.MediaPresenter;
import app.ranges.RangeUtils;
import camera.ActionCallback;

import com.canhub.cropper.CropOverlayView;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int mode;
    public final Object target;

    public ScaleGestureListener(Object obj, int i) {
        super();
        this.mode = i;
        this.target = obj;
    }

    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                // Despite its name, this is the span delta since the previous event: positive when
                // the fingers spread and negative when they pinch.
                float currentSpan = scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan();
                ActionCallback zoomCallback = new ActionCallback((MediaPresenter) this.target, 12);
                if (currentSpan != 0.0f) {
                    // Only half the delta is added, so a 20 px spread raises the level by 10. The
                    // level is static, so it carries over between gestures and between listener
                    // instances.
                    MathUtils.scaleLevel = (currentSpan * 0.5f) + MathUtils.scaleLevel;
                    // Keep the accumulated scale within 0..1000
                    MathUtils.scaleLevel = Math.min(1000.0f, Math.max(MathUtils.scaleLevel, 0.0f));
                    // The float is truncated to an int, so a level of 12.9 is reported as 12.
                    zoomCallback.invoke((int) MathUtils.scaleLevel);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                CropOverlayView cropOverlayView = (CropOverlayView) this.target;
                RectF c = cropOverlayView.V.getRect();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                // Half spans give a rectangle centred on the focus point. Example: focus (200,
                // 300) with spans 100 by 60 yields left 150, top 270, right 250, bottom 330.
                float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
                float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
                float f = focusY - currentSpanY;
                float f2 = focusX - currentSpanX;
                float f3 = focusX + currentSpanX;
                float f4 = focusY + currentSpanY;
                // The new rectangle is applied only if it is not inverted and every edge lies
                // between 0 and the limits checked below; otherwise the previous rectangle stays
                // as it was.
                if (f2 < f3 && f <= f4 && f2 >= 0.0f) {
                    RecordingJob recordingJob = cropOverlayView.V;
                    // The right edge is bounded by maxCropWidth coerced to at most viewWidth
                    // divided by scaleFactorWidth. The bottom edge is bounded the same way using
                    // the height fields.
                    if (f3 <= RangeUtils.coerceAtMost(recordingJob.maxCropWidth, recordingJob.viewWidth / recordingJob.scaleFactorWidth) && f >= 0.0f) {
                        RecordingJob recordingJob2 = cropOverlayView.V;
                        if (f4 <= RangeUtils.coerceAtMost(recordingJob2.maxCropHeight, recordingJob2.viewHeight / recordingJob2.scaleFactorHeight)) {
                            c.set(f2, f, f3, f4);
                            cropOverlayView.V.setRect(c);
                            // invalidate schedules a redraw so the overlay shows the updated
                            // rectangle.
                            cropOverlayView.invalidate();
                        }
                    }
                }
                break;
        }
        return true;
    }
}
