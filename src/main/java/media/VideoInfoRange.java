/*
 * A value type for one source range in an export: a title, a type string, a duration, and a start
 * and end in milliseconds. id repeats the title. equals, hashCode and toString use the five
 * constructor values.
 */
package media;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;

import eg.Intrinsics;

import hashing.HashUtils;

public final class VideoInfoRange {
    /**
     * A long, while start and end are ints, which reach at most 2,147,483,647 ms, about 24.8 days.
     */
    public final long durationMs;

    public final int endMs;
    public final int startMs;
    public final String title;
    public final String type;
    /** The source's id: its title (the file the range is cut from), so ranges of one file in several videos are one
     * source (written from ExportEventMapper's reads). */
    public final String id;

    /**
     * No argument is checked, and a null title gives a null id.
     */
    public VideoInfoRange(String title, String type, long durationMs, int startMs, int endMs) {
        this.title = title;
        this.id = title;
        this.type = type;
        this.durationMs = durationMs;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;

        if(!(o instanceof VideoInfoRange)) return false;

        // id is not compared, because it always equals title, which is compared.
        VideoInfoRange that = (VideoInfoRange) o;
        if(!Intrinsics.v(title, that.title)) return false;
        if(!Intrinsics.v(type, that.type)) return false;
        if(durationMs != that.durationMs) return false;
        if(startMs != that.startMs) return false;
        if(endMs != that.endMs) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null title hashes as 0, so ranges without a title still hash.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = CastAndTextUtils.hashString(type, result, 31);
        result = HashUtils.hashLong(durationMs, result, 31);
        result = CastAndTextUtils.hashInts(startMs, result, 31);
        return Integer.hashCode(endMs) + result;
    }

    @Override
    public final String toString() {
        // The text labels durationMs as "duration".
        return StringBuilderUtils.appendIntAndClose(new StringBuilder("VideoInfoRange(title=").append(title).append(", type=").append(type)
                .append(", duration=").append(durationMs).append(", startMs=").append(startMs).append(", endMs="), endMs, ')');
    }
}
