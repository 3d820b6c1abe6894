/*
 * An immutable, parcelable record of one draft: a per-day index, a creation time in ms, a Preview,
 * a directory, a duration and an optional parent draft, so drafts can form a chain. copy rebuilds
 * a draft with only some fields replaced. equals and hashCode cover all six fields, but
 * hasSameCreationTime and isSameAs match drafts by creation timestamp alone. writeToParcel
 * flattens the draft and nests its parent recursively behind a presence flag.
 */
package app.effects7;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;
import parcel.IndexedParcelCreator;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class Draft implements Parcelable {

    /**
     * Reading is delegated to IndexedParcelCreator, which has to consume fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Draft> CREATOR = new IndexedParcelCreator(26);

    public final int sameDayIndex;

    public final long creationTimestampMs;

    public final Preview preview;

    public final File dir;

    public final long durationMs;

    /**
     * Null ends the chain. equals, hashCode, toString and writeToParcel all recurse into the
     * parent, so each one costs work in proportion to the chain length.
     */
    public final Draft parent;

    public Draft(int sameDayIndex, long creationTimestampMs, Preview preview, File dir, long durationMs, Draft parent) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.sameDayIndex = sameDayIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.preview = preview;
        this.dir = dir;
        this.durationMs = durationMs;
        this.parent = parent;
    }

    // Bits set in mask keep the draft's own value instead of the given one
    public static Draft copy(Draft draft, int sameDayIndex, Preview preview, long durationMs, Draft parent, int mask) {
        // Mask bits 1, 4, 16 and 32 map to sameDayIndex, preview, durationMs and parent.
        // creationTimestampMs and dir always come from the source draft. For example, mask 17
        // keeps the draft's index and duration and takes preview and parent from the arguments.
        int newSameDayIndex = (mask & 1) != 0 ? draft.sameDayIndex : sameDayIndex;
        long creationTimestampMs = draft.creationTimestampMs;
        if ((mask & 4) != 0) {
            preview = draft.preview;
        }
        Preview newPreview = preview;
        File dir = draft.dir;
        if ((mask & 16) != 0) {
            durationMs = draft.durationMs;
        }
        long newDurationMs = durationMs;
        if ((mask & 32) != 0) {
            parent = draft.parent;
        }
        // This fails if bit 4 is clear and a null preview was passed in.
        Intrinsics.checkNotNullParameter(newPreview, "preview");
        Intrinsics.checkNotNullParameter(dir, "dir");
        return new Draft(newSameDayIndex, creationTimestampMs, newPreview, dir, newDurationMs, parent);
    }

    /** hasSameCreationTime under the name the draft switch and copy (ComposeUiUtils.deleteDraft/publishDraft) call. */
    public final boolean isSameAs(Draft other) {
        return hasSameCreationTime(other);
    }

    public final boolean hasSameCreationTime(Draft other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the timestamp is compared. Two drafts with different dirs or previews but the same
        // creationTimestampMs count as the same here, even though equals says they differ.
        return this.creationTimestampMs == other.creationTimestampMs;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Draft)) {
            return false;
        }
        Draft draft = (Draft) obj;
        if (this.sameDayIndex != draft.sameDayIndex) {
            return false;
        }
        if (this.creationTimestampMs != draft.creationTimestampMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, draft.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dir, draft.dir)) {
            return false;
        }
        if (this.durationMs != draft.durationMs) {
            return false;
        }
        return Intrinsics.areEqual(this.parent, draft.parent);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.sameDayIndex) * 31;
        long timestamp = this.creationTimestampMs;
        // Fields are folded in declaration order, with the running value multiplied by 31 at each
        // step. preview and dir skip the null guard because the constructor rejects null for both.
        int hashCode2 = (this.dir.hashCode() + ((this.preview.hashCode() + HashUtils.combineLong(timestamp, hashCode, 31)) * 31)) * 31;
        long duration = this.durationMs;
        int combined = HashUtils.combineLong(duration, hashCode2, 31);
        Draft parentDraft = this.parent;
        return combined + (parentDraft == null ? 0 : parentDraft.hashCode());
    }

    public final String toString() {
        return "Draft(sameDayIndex=" + this.sameDayIndex + ", creationTimestampMs=" + this.creationTimestampMs + ", preview=" + this.preview + ", dir=" + this.dir + ", durationMs=" + this.durationMs + ", parent=" + this.parent + ')';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.sameDayIndex);
        parcel.writeLong(this.creationTimestampMs);
        this.preview.writeToParcel(parcel, flags);
        // The File is written through Java serialization, not as a path string.
        parcel.writeSerializable(this.dir);
        parcel.writeLong(this.durationMs);
        Draft parentDraft = this.parent;
        if (parentDraft == null) {
            // A 0 means no parent and ends the record. A 1 is followed by the parent's full
            // record, written by this same method, so nesting depth equals the chain length.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parentDraft.writeToParcel(parcel, flags);
    }
}
