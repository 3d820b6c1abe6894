/*
 * Import state for a finished import, wrapping the resulting VideoRangeList. StateObserver routes
 * its ranges according to the processing mode and does nothing further when the list's data is
 * empty.
 */
package editor.session;

import app.effects.frame.VideoRangeList;

import kotlin.jvm.internal.Intrinsics;

public final class ImportSuccess extends ImportState {
    public final VideoRangeList videoRangeList;

    public ImportSuccess(VideoRangeList videoRangeList2) {
        this.videoRangeList = videoRangeList2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoRangeList, ((ImportSuccess) other).videoRangeList);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped list's data field rather than the list object, and it
        // needs videoRangeList to be non-null.
        return this.videoRangeList.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(videoRangeList=" + this.videoRangeList + ")";
    }
}
