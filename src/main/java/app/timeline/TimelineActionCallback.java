/*
 * Operations a timeline view needs from its host: playback state and seeking, zoom reset, drag
 * mode, segment and transition editing, selection, time formatting, and the aspect ratio of
 * thumbnail cells. In this package, ThumbnailStripView reads getAspectRatio, TimelineScaleGesture
 * calls setDragMode and (through the zoom controller) reportTransform, and TimelineClickAction
 * calls resetZoom and setSelection(null).
 */
package app.timeline;

import app.effects.frame.VideoRecordRange;
import app.effects.transition.TransitionData;
import app.effects5.TimelineEffect;

public interface TimelineActionCallback {
    float getAspectRatio();

    long getCurrentTime();

    long getDuration();

    boolean hasSelection();

    boolean isDragEnabled();

    boolean isPlaying();

    void removeSegment(TimelineEffect timelineEffect);

    void resetZoom();

    void seekWithSmoothing(long j, boolean z);

    String formatTime(long j);

    void focusSegment(TimelineEffect timelineEffect);

    void seekTo(long j);

    void setDragMode(DragMode dragMode);

    void setPlaying(boolean z);

    TimelineEffect snapSegment(TimelineEffect timelineEffect);

    void reportTransform(ThumbParams thumbParams);

    boolean containsSegment(TimelineEffect timelineEffect);

    void setRecordRange(VideoRecordRange videoRecordRange);

    void addTransition(TransitionData transitionData);

    void setSelection(TransitionData transitionData);

    void removeTransition(TransitionData transitionData);
}
