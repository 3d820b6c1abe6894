package app.timeline;

/**
 * Missing from the first commit; written from its callers: the video strip's callback (TimelineVideoContainerView.actionCallback),
 * which they all cast to TimelineZoomController (also named StartSignal, ContainerTimeZoomCallback,
 * VideoContainerActionCallback there) to reach its timeline container.
 */
public interface TimeZoomCallback {
}
