/*
 * Carries the editor's launch arguments, a VideoRangeList plus three flags, as an immutable
 * Parcelable value. writeToParcel and the shared MediaParcelCreator must agree on field order.
 * equals compares all four fields.
 */
package app.editor4;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;
import app.effects.frame.VideoRangeList;
import kotlin.jvm.internal.Intrinsics;

public final class EditorArgs implements Parcelable {
    /**
     * Reading back is done by a MediaParcelCreator built with 20; whatever it reads must follow
     * the order writeToParcel writes.
     */
    public static final Creator<EditorArgs> CREATOR = new MediaParcelCreator(20);

    public final VideoRangeList videoRanges;
    public final boolean saveDrafts;
    public final boolean pipApplied;
    public final boolean enableRecordingWithoutMask;

    public EditorArgs(VideoRangeList videoRanges, boolean saveDrafts, boolean pipApplied, boolean enableRecordingWithoutMask) {
        Intrinsics.checkNotNullParameter(videoRanges, "videoRanges");
        this.videoRanges = videoRanges;
        this.saveDrafts = saveDrafts;
        this.pipApplied = pipApplied;
        this.enableRecordingWithoutMask = enableRecordingWithoutMask;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no file descriptors are declared in the written contents.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof EditorArgs)) return false;

        EditorArgs that = (EditorArgs) other;

        if (!Intrinsics.areEqual(videoRanges, that.videoRanges)) return false;
        if (saveDrafts != that.saveDrafts) return false;
        if (pipApplied != that.pipApplied) return false;
        if (enableRecordingWithoutMask != that.enableRecordingWithoutMask) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses videoRanges.data while equals compares whole VideoRangeList objects.
        // Equal lists must therefore have equal ranges.
        int result = videoRanges.data.hashCode();
        // Uses the usual 31-multiplier fold, where each flag adds 1 or 0. With all flags true and
        // a data hash h, the result is ((h*31+1)*31+1)*31+1.
        result = 31 * result + (saveDrafts ? 1 : 0);
        result = 31 * result + (pipApplied ? 1 : 0);
        result = 31 * result + (enableRecordingWithoutMask ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditorArgs(videoRanges=" + videoRanges + ", saveDrafts=" + saveDrafts + ", pipApplied=" + pipApplied + ", enableRecordingWithoutMask=" + enableRecordingWithoutMask + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the range list first, then each flag as an int 1 or 0; reordering these writes
        // breaks reading parcels back.
        out.writeParcelable(videoRanges, flags);
        out.writeInt(saveDrafts ? 1 : 0);
        out.writeInt(pipApplied ? 1 : 0);
        out.writeInt(enableRecordingWithoutMask ? 1 : 0);
    }
}
