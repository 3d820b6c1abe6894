/*
 * Parcelable list of VideoRecordRange clips together with their summed played length. The total is
 * computed once in the constructor from each range's playToMs minus playFromMs. Those fields are
 * mutable, so later edits to a range do not show in it. Equality, hashing and text use only the
 * list.
 */
package app.effects.frame;

import app.audio.MediaParcelCreator;

import app.collect.CastAndTextUtils;

public final class VideoRangeList implements android.os.Parcelable {
    public static final Creator<VideoRangeList> CREATOR = new MediaParcelCreator(16);
    public final java.util.List<VideoRecordRange> data;
    /** The played length of all the ranges, in ms (the cover's player plays them whole; nowhere, written from it). */
    public final long totalDuration;

    public VideoRangeList(java.util.List data) {
        this.data = data;
        long total = 0L;
        // This loop skips elements that are not VideoRecordRange, but writeToParcel casts every
        // element, so the list must hold only ranges to be parceled. Example: ranges 0–1000 and
        // 500–2500 give 3000.
        for (Object range : data) {
            if (range instanceof VideoRecordRange) total += ((VideoRecordRange) range).playToMs - ((VideoRecordRange) range).playFromMs;
        }
        this.totalDuration = total;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoRangeList)) {
            return false;
        }
        if (!eg.c_2.v(this.data, ((VideoRangeList) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(new StringBuilder("VideoRangeList(data="), this.data, ')');
    }

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        eg.c_2.E(out, "out");
        java.util.List list = this.data;
        // The count comes first, then each range writes itself inline in list order.
        out.writeInt(list.size());
        java.util.Iterator it = list.iterator();
        while (it.hasNext()) {
            ((VideoRecordRange) it.next()).writeToParcel(out, flags);
        }
    }
}
