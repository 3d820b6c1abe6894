/*
 * Kinds of timeline drag; TimelineScaleGesture selects SCALE when a pinch starts.
 */
package app.timeline;

public enum DragMode {
    EFFECT_DRAG,
    VIDEO_DRAG,
    SCALE
}
