/*
 * Handles drags of items inside a timeline video container. At the start of a drag it raises the
 * view, activates its handle and puts the outer callback into video-drag mode. Each move either
 * auto-scrolls, when the finger is near a viewport edge (at most once per 30 ms), or resizes the
 * dragged thumb by the horizontal movement. At the end it turns the strip's offset and width into
 * a new record range through the container scale, reports that range, and scrolls the outer
 * container so the edited edge stays in view. lastX carries the previous finger position between
 * onDrag calls.
 */
package app.timeline;

import Nh.G_2;

import android.os.SystemClock;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import app.effects.frame.VideoRecordRange;
import app.media2.BaseImageDecoder;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

public final class TimelineDragHandler2 implements DragListener {

    @NonNull
    public final TimelineVideoContainerView container;

    /**
     * -1 means no drag is in progress; the first onDrag copies the finger x in, so the first delta
     * is zero.
     */
    public float lastX;
    /**
     * Accumulated auto-scroll distance. It grows or shrinks by thumbPadding on each throttled tick
     * while the finger stays near an edge, and drops back to 0 as soon as it leaves both edge
     * zones.
     */
    public int pendingScrollOffset;
    /**
     * Starting at -1 lets the first throttle check pass, because elapsedRealtime is already far
     * above 30.
     */
    public long lastScrollTimeMs;

    public TimelineDragHandler2(@NonNull TimelineVideoContainerView container) {
        this.container = container;
        this.lastX = -1.0f;
        this.lastScrollTimeMs = -1L;
    }

    @Override
    public void onDragStart(@NonNull View view) {
        eg.c_2.E(view, "view");
        // Raising elevation makes the dragged view draw above its siblings while it moves.
        view.setElevation(10.0f);

        if (view instanceof TimelinePointersView) {
            TimelinePointersView timelinePointersView = (TimelinePointersView) view;
            timelinePointersView.setPointerActivated(true);
        }

        TimeZoomCallback actionCallback = container.getActionCallback();
        if (actionCallback != null) {
            // The callback is cast to TimelineZoomController so the code can reach the outer
            // container's callback, which owns the drag mode.
            TimelineActionCallback videoContainerActionCallback =
                    ((TimelineZoomController) actionCallback).container.getActionCallback();
            if (videoContainerActionCallback != null) {
                videoContainerActionCallback.setDragMode(DragMode.VIDEO_DRAG);
            }
        }
    }

    @Override
    public void onDrag(@NonNull View view, float newX, float newY) {
        if (lastX == -1.0f) {
            lastX = newX;
        }

        long now = SystemClock.elapsedRealtime();

        // auto-scroll while dragging near the viewport edges, throttled
        if (now - lastScrollTimeMs >= TimelineDragHandler2.INITIAL_VALUE) {
            // Edge zones are fractions of the viewport: with thumbWidthRatio 0.1 and viewportWidth
            // 1000, x below 100 scrolls left and x above 900 scrolls right.
            boolean scrollLeft = newX < (container.thumbWidthRatio) * container.viewportWidth;
            boolean scrollRight = newX > (1 - container.thumbWidthRatio) * container.viewportWidth;
            int padding = container.thumbPadding;
            // A direction tolerance of 2 px lets the finger jitter back slightly without
            // cancelling the scroll. With padding 20, holding near the right edge gives 20, 40, 60
            // on successive ticks.
            pendingScrollOffset =
                    scrollRight && newX - lastX >= -1 * 2.0f ? pendingScrollOffset + padding :
                            scrollLeft && newX - lastX <= 1 * 2.0f ? pendingScrollOffset - padding : 0;

            // A scroll starts only when the accumulated offset differs from extraWidth. It runs
            // horizontally from extraWidth, and the vertical arguments are both 0.
            if (pendingScrollOffset - container.extraWidth != 0) {
                Scroller scroller = container.scroller;

                scroller.forceFinished(true);
                scroller.startScroll(
                        container.extraWidth,
                        TimelinePointersView.INITIAL_VALUE,
                        pendingScrollOffset,
                        TimelinePointersView.INITIAL_VALUE
                );

                // Clearing canScroll sends the branch below to redraw instead of resize, so the
                // thumb isn't resized while the timeline is moving.
                container.canScroll = false;
                lastScrollTimeMs = now;
            }
        }

        // resize the dragged item, or redraw while the timeline is scrolling
        if (container.canScroll) {
            int deltaX = G_2.M0(newX - lastX);
            TimelineVideoContainerView.Companion.resizeThumb(container, view, deltaX);
            // lastX advances only when a resize is applied, so movement made during a scroll is
            // kept for the next resize.
            lastX = newX;
            container.requestLayout();
        } else {
            // Clearing pending messages first keeps at most one queued drawTask, however fast drag
            // events arrive.
            container.mainHandler.removeCallbacksAndMessages(null);
            container.mainHandler.post(container.drawTask);
        }
    }

    @Override
    public void onDragEnd(
            @NonNull View view,
            float newPosition
    ) {
        eg.c_2.E(view, "view");
        // Resetting to the sentinel makes the next drag seed lastX again instead of jumping from
        // this drag's last position.
        lastX = -1.0f;

        if (view instanceof TimelinePointersView) {
            TimelinePointersView timelinePointersView = (TimelinePointersView) view;
            timelinePointersView.setPointerActivated(false);
        }


        // save range
        VideoRecordRange range = TimelineVideoContainerView.getRangeTag(view);

        if (range == null) {
            // Every dragged view must carry a range tag; without one the drag has no record to
            // update.
            throw new IllegalStateException("Video range is null!");
        }

        ThumbnailStripView timeline = TimelineVideoContainerView.findVideoTimelineView(view);

        float offset = (float) timeline.getOffset();
        float scale = (float) container.scale;
        // Pixels are converted to time by dividing by scale. For example, offset 300, width 400
        // and scale 2.0 give start 150, duration 200 and end 350.
        long rangeStart = G_2.N0(offset / scale);
        long duration = G_2.N0((float) (timeline.getLayoutParams().width / scale));

        // The copy keeps the stored range but sets its start and end from the strip's current
        // position.
        VideoRecordRange newRange = VideoRecordRange.copyWith$default(
                range,
                null,
                null,
                rangeStart,
                rangeStart + duration,
                null,
                0.0F,
                32671
        );

        TimeZoomCallback actionCallback = container.getActionCallback();
        if (actionCallback != null) {
            TimelineActionCallback videoContainerActionCallback =
                    ((TimelineZoomController) actionCallback).container.getActionCallback();
            if (videoContainerActionCallback != null) {
                videoContainerActionCallback.setRecordRange(newRange);
            }
        }

        // ensure video visible part inside view port
        kotlin.Pair firstItem = (kotlin.Pair) lg.u_2.C1(container.getVideoViews());
        float startPosition = firstItem != null && firstItem.getSecond() != null
                ? ((TimelinePointersView) firstItem.getSecond()).getX() : 0.0F;
        float currentPosition = view.getX();
        // Views tagged with any other kind leave scrollDiff at 0, so the scroll below doesn't
        // move.
        int scrollDiff = 0;
        PointerKind tag = BaseImageDecoder.getPointerKind(view);
        if (tag == PointerKind.RIGHT_POINTER) {
            // For the right handle the target is the strip's right edge. For example, x 500, width
            // 200, start 100 and scrollOffset 300 give 300; the left handle in the same case gives
            // 100.
            scrollDiff = G_2.M0(currentPosition + timeline.getLayoutParams().width - startPosition - (float) container.scrollOffset);
        } else if (tag == PointerKind.LEFT_POINTER) {
            scrollDiff = G_2.M0(currentPosition - startPosition - (float) container.scrollOffset);
        }

        TimeZoomCallback containerCallback = container.getActionCallback();
        if (containerCallback != null) {
            TimelineContainerView timelineContainerView = ((TimelineZoomController) containerCallback).container;
            timelineContainerView.scroller.forceFinished(true);
            timelineContainerView.scroller.startScroll(timelineContainerView.scrollPosition, 0, scrollDiff, 0);
            // The scroll is marked as running and the container is invalidated, so a redraw
            // happens after the scroller is restarted.
            timelineContainerView.scrollFinished = false;
            timelineContainerView.invalidate();
        }

    }

    /**
     * Minimum gap in milliseconds between two auto-scroll steps.
     */
    private static final long INITIAL_VALUE;

    static {
        INITIAL_VALUE = 30L;
    }
}
