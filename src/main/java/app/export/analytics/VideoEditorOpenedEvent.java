/*
 * Records which screen mode opened the video editor; SessionEventMapper reports its lowercased
 * name as entry_point.
 */
package app.export.analytics;

import app.analytics.external.AnalyticsEvent;

import app.effects.frame.ScreenMode;

public final class VideoEditorOpenedEvent implements AnalyticsEvent {

    public final ScreenMode entryPoint;

    public VideoEditorOpenedEvent(ScreenMode entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoEditorOpenedEvent)) return false;

        final VideoEditorOpenedEvent that = (VideoEditorOpenedEvent) other;
        // entryPoint is compared by reference with !=, not with equals.
        if (this.entryPoint != that.entryPoint) return false;
        return true;
    }

    /**
     * Requires a non-null entryPoint, because it is dereferenced directly.
     */
    @Override
    public final int hashCode() {
        return entryPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoEditorOpened(" +
                "entryPoint=" + entryPoint +
                ")";
    }

}
