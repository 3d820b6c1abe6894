/*
 * Maps flat indices onto consecutive intervals. addInterval appends each interval starting at the
 * current size, and getIntervalForIndex checks bounds, then returns the interval holding the
 * index, reusing the last hit while it still matches. Adding sizes 3 and 5 gives starts 0 and 3
 * and a size of 8, so index 4 falls in the second interval.
 */
package app.lazy;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class IntervalList {
    public final b0.e_2 intervals = new b0.e_2(new f_2[16]);
    public int size;
    public f_2 lastInterval;

    public final void addInterval(int i, t_2 content) {
        if (i < 0) {
            throw new IllegalArgumentException(s4_2.i("size should be >=0, but was ", i).toString());
        }
        // A zero count adds nothing and leaves size unchanged, so no interval in the list is
        // empty.
        if (i == 0) {
            return;
        }
        f_2 interval = new f_2(this.size, content, i);
        this.size += i;
        this.intervals.c(interval);
    }

    public final void checkIndex(int i) {
        // On an empty list size is 0, so every index throws.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(s2.b_2.k("Index ", i, ", size ").append(this.size).toString());
        }
    }

    public final f_2 getIntervalForIndex(int i) {
        checkIndex(i);
        // Reuse the last found interval while the index still falls inside it.
        f_2 cached = this.lastInterval;
        if (cached != null) {
            int intervalSize = cached.b;
            int startIndex = cached.a;
            if (i < intervalSize + startIndex && startIndex <= i) {
                return cached;
            }
        }
        b0.e_2 vector = this.intervals;
        int indexOfFirst = androidx.compose.foundation.lazy.layout.a_2.e(i, vector);
        f_2 interval = (f_2) vector.x[indexOfFirst];
        this.lastInterval = interval;
        return interval;
    }
}
