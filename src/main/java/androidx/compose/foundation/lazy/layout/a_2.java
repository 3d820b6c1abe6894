package androidx.compose.foundation.lazy.layout;

/** Invented name for foundation's lazy-layout helpers as app.lazy.IntervalList calls them: e the interval binary search. */
public final class a_2 {
    private a_2() {
    }

    /** MutableIntervalList's binarySearch: the index of the interval (app.lazy.f_2) that holds itemIndex. */
    public static int e(int itemIndex, b0.e_2 intervals) {
        int left = 0;
        int right = intervals.size - 1;
        while (left < right) {
            int middle = left + (right - left) / 2;
            int start = ((app.lazy.f_2) intervals.x[middle]).a;
            if (start == itemIndex) {
                return middle;
            }
            if (start < itemIndex) {
                left = middle + 1;
                if (itemIndex < ((app.lazy.f_2) intervals.x[left]).a) {
                    return middle;
                }
            } else {
                right = middle - 1;
            }
        }
        return left;
    }
}
