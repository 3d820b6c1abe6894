/*
 * Empty marker type for a thumbnail strip's action callback; ThumbnailStripView casts it to
 * VideoContainerHolder.
 */
package app.timeline;

public interface ClipActionTarget {
}
