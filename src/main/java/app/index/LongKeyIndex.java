/*
 * Serves timed subtitle cues from sorted event times in one of two layouts, picked by kind. Kind 0
 * holds the times in a List of Long with a parallel List of cue lists, and other kinds hold a long
 * array with a parallel Cue array. Lookups by time use binary searches over the keys, and the
 * index found selects the entry in cues at the same position.
 */
package app.index;

import java.util.Collections;
import java.util.List;

import app.coins.PlayerConstants;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

public final class LongKeyIndex implements Subtitle {

    public final int kind;
    public final Object cues;
    public final Object keys;

    public LongKeyIndex(Object cues, int i, Object keys) {
        this.kind = i;
        this.cues = cues;
        this.keys = keys;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        int i = kind;
        Object obj = keys;
        switch (i) {
            case 0 :
                List list = (List) obj;
                Long valueOf = j;
                int i2 = PlayerConstants.sdkInt;
                int binarySearch = Collections.binarySearch(list, valueOf);
                if (binarySearch < 0) {
                    // A miss returns -(insertion point) - 1, and flipping all bits recovers the
                    // insertion point, which is the first key greater than j. For example, keys
                    // [0, 5, 9] with j = 6 return -3, which flips to 2.
                    binarySearch ^= -1;
                } else {
                    // A hit can land on any of several equal keys, so the result must move
                    // strictly after j. For example, keys [0, 5, 5, 9] with j = 5 end at 3.
                    int size = list.size();
                    // Skips past every key equal to the searched one.
                    while (++binarySearch < size && ((Comparable) list.get(binarySearch)).compareTo(valueOf) == 0) {
                    }
                }
                // An index equal to the size means there is no later event, and that is reported
                // as -1.
                if (binarySearch < list.size()) {
                    return binarySearch;
                }
                return -1;
            default :
                long[] jArr = (long[]) obj;
                int b = PlayerConstants.binarySearchCeil(jArr, j, false);
                if (b < jArr.length) {
                    return b;
                }
                return -1;
        }
    }

    @Override
    public final long getEventTime(int i) {
        boolean z = true;
        Object obj = this.keys;
        switch (this.kind) {
            case 0 :
                boolean z2 = false;
                // The read below needs 0 <= i < size; both conditions are computed and passed to
                // c_2.p before it.
                if (i >= 0) {
                    z2 = true;
                }
                com.bumptech.glide.c_2.p(z2);
                List list = (List) obj;
                if (i >= list.size()) {
                    z = false;
                }
                com.bumptech.glide.c_2.p(z);
                return ((Long) list.get(i)).longValue();
            default :
                boolean z3 = false;
                if (i >= 0) {
                    z3 = true;
                }
                com.bumptech.glide.c_2.p(z3);
                long[] jArr = (long[]) obj;
                if (i >= jArr.length) {
                    z = false;
                }
                com.bumptech.glide.c_2.p(z);
                return jArr[i];
        }
    }

    @Override
    public final List getCues(long j) {
        Object obj = this.keys;
        Object obj2 = this.cues;
        switch (this.kind) {
            case 0 :
                List list2 = (List) obj;
                int c = PlayerConstants.binarySearchFloor(list2, j, false);
                // On -1 no cue list is indexed and an empty list comes back; otherwise the cue
                // list at the found key's index is returned.
                if (c == -1) {
                    return Collections.emptyList();
                }
                return (List) ((List) obj2).get(c);
            default :
                long[] jArr = (long[]) obj;
                int f = PlayerConstants.binarySearchFloorIndex(jArr, j, false);
                if (f != -1) {
                    Cue cue = ((Cue[]) obj2)[f];
                    // Cue.EMPTY entries act as gaps and give an empty list rather than a single
                    // blank cue.
                    if (cue != Cue.EMPTY) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
        }
    }

    @Override
    public final int getEventTimeCount() {
        int i = kind;
        Object obj = keys;
        switch (i) {
            case 0 :
                return ((List) obj).size();
            default :
                return ((long[]) obj).length;
        }
    }
}
