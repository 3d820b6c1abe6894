/*
 * Holds the exported video list and a success flag, with value equality on both fields.
 */
package app.export.analytics;

import app.analytics.external.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExportFinishedEvent implements AnalyticsEvent {

    /**
     * A raw List that ExportEventMapper reads as VideoInfo elements; equals compares it
     * null-safely through Intrinsics.areEqual.
     */
    public final List info;
    public final boolean exportSuccess;

    public ExportFinishedEvent(List info, boolean exportSuccess) {
        this.info = info;
        this.exportSuccess = exportSuccess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportFinishedEvent)) return false;

        final ExportFinishedEvent that = (ExportFinishedEvent) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        if (this.exportSuccess != that.exportSuccess) return false;
        return true;
    }

    /**
     * Requires a non-null info, since info.hashCode() is called directly. The flag adds 1 or 0
     * after the list hash is multiplied by 31.
     */
    @Override
    public final int hashCode() {
        int result = info.hashCode();
        result = 31 * result + (exportSuccess ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ExportFinished(" +
                "info=" + info + ", " +
                "exportSuccess=" + exportSuccess +
                ")";
    }

}
