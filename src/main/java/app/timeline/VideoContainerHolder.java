/*
 * Wraps a timeline video container as a ClipActionTarget; ThumbnailStripView casts its callback to
 * this type to reach the container's zoom callback.
 */
package app.timeline;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

public final class VideoContainerHolder implements ClipActionTarget {
    public final TimelineVideoContainerView videoContainer;

    public VideoContainerHolder(TimelineVideoContainerView timelineVideoContainerView) {
        this.videoContainer = timelineVideoContainerView;
    }
}
