/*
 * Holds the start and end dates of a license validity window, as EditorLicenseParser builds them
 * from the time_bomb object; equality and hashing compare both dates.
 */
package app.license;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TimeBombInfo {
    public final Date begin;
    public final Date end;

    public TimeBombInfo(Date begin, Date end) {
        this.begin = begin;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeBombInfo)) {
            return false;
        }
        TimeBombInfo info = (TimeBombInfo) obj;
        if (!Intrinsics.areEqual(this.begin, info.begin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, info.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both dates, so neither may be null here even though equals tolerates nulls.
        return this.end.hashCode() + (this.begin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimeBombInfo(begin=" + this.begin + ", end=" + this.end + ")";
    }
}
