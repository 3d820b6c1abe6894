/*
 * Turns pinch gestures into timeline zoom. onScaleBegin enables image scaling on the video
 * container and sets the drag mode to SCALE. onScale multiplies the gesture factor by the scale
 * left by the previous gesture, clamps the product to TimelineContainerView.zoomRange and applies
 * it to the video container. onEnd stores the result as the new base and reports the container's
 * height, min height, aspect ratio and relative scale as ThumbParams. Because baseScale changes
 * only in onEnd, calls must follow the begin, scale, end order.
 */
package app.timeline;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

import app.gestures.DeviceStateCallback;
import numbers.NumberUtils;

public final class TimelineScaleGesture implements DeviceStateCallback {
    public final TimelineContainerView container;
    /**
     * Last clamped scale applied to the video container; it becomes baseScale when the gesture
     * ends.
     */
    public float currentScale;
    /**
     * Raw gesture factor last applied; it is not reset between gestures, so a new gesture's first
     * factor is compared with the previous gesture's last one.
     */
    public float requestedScale;

    public TimelineScaleGesture(TimelineContainerView timelineContainerView) {
        this.container = timelineContainerView;
        this.requestedScale = 1.0f;
        this.currentScale = 1.0f;
    }

    @Override // gestures.ScaleGestureListener
    public void onScaleBegin() {
        ((TimelineVideoContainerView) this.container.findCachedViewById(R.id.veTimelineVideoContainer)).imageScaleEnabled = true;
        TimelineActionCallback actionCallback = this.container.getActionCallback();
        if (actionCallback != null) {
            actionCallback.setDragMode(DragMode.SCALE);
        }
    }

    @Override // gestures.ScaleGestureListener
    public void onEnd() {
        // Saving the clamped scale lets the next pinch continue from the current zoom instead of
        // from 1.
        this.baseScale = this.currentScale;
        TimelineVideoContainerView videoContainer = (TimelineVideoContainerView) this.container.findCachedViewById(R.id.veTimelineVideoContainer);
        TimeZoomCallback actionCallback = videoContainer.getActionCallback();
        if (actionCallback != null) {
            int videoHeight = videoContainer.calculatedHeight;
            // Double division keeps the fraction, for example 300/200 = 1.5; a height of 0 gives
            // infinity or NaN.
            double videoAspectRatio = (double) videoContainer.viewportWidth / videoHeight;
            // Scale relative to the container's own base; for example, scale 3 over base 1.5
            // reports 2.
            double scale = videoContainer.scale / videoContainer.baseScale;
            int maxHeight = videoContainer.minHeight;
            ThumbParams thumbParams = new ThumbParams(videoHeight, maxHeight, videoAspectRatio, scale);
            TimelineActionCallback actionCallback2 = ((TimelineZoomController) actionCallback).container.getActionCallback();
            if (actionCallback2 != null) {
                actionCallback2.reportTransform(thumbParams);
            }
        }
    }

    /**
     * Scale in effect when the current gesture began; it starts at 1.
     */
    public float baseScale = 1.0f;

    @Override // gestures.ScaleGestureListener
    public void onScale(float f) {
        // Factors within 0.005 of the last applied one are skipped, so small jitter triggers no
        // update.
        if (((double) Math.abs(f - this.requestedScale)) > 0.005d) {
            // Example: base 2 and factor 1.5 give 3, which coerceIn then limits to zoomRange.
            this.currentScale = ((Number) NumberUtils.coerceIn(Float.valueOf(this.baseScale * f), TimelineContainerView.zoomRange)).floatValue();
            ((TimelineVideoContainerView) this.container.findCachedViewById(R.id.veTimelineVideoContainer)).setScale(this.currentScale);
            this.requestedScale = f;
        }
    }
}
