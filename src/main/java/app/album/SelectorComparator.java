/*
 * Orders items by the key that keySelector returns. Modes 0 to 2 compare the keys as Comparable
 * through CloseableUtils.compareValues, mode 0 with the arguments swapped. Other modes cast both
 * items to SortItem and compare the keys' toString forms. With keys 3 and 5, mode 0 compares 5
 * with 3 while modes 1 and 2 compare 3 with 5.
 */
package app.album;

import app.profile.ui.CloseableUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sorting.SortItem;

import java.util.Comparator;

/**
 * Compares two items by the key the selector returns. Mode 0 sorts descending, modes 1 and 2
 * ascending, any other mode ascending by the key's string form.
 */
public final class SelectorComparator implements Comparator {
    public final int mode;
    public final Function1 keySelector;

    public SelectorComparator(int mode, Function1 keySelector) {
        this.mode = mode;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        Function1 function1 = this.keySelector;
        switch (mode) {
            case 0:
                // The key of b is passed first, which reverses the order.
                return CloseableUtils.compareValues((Comparable) function1.invoke(b), (Comparable) function1.invoke(a));
            case 1:
                return CloseableUtils.compareValues((Comparable) function1.invoke(a), (Comparable) function1.invoke(b));
            case 2:
                return CloseableUtils.compareValues((Comparable) function1.invoke(a), (Comparable) function1.invoke(b));
            default: {
                // Only this branch needs SortItem items, and any other type throws
                // ClassCastException. A null key throws NullPointerException at toString.
                SortItem first = (SortItem) a;
                Intrinsics.checkNotNullExpressionValue(first, "it");
                String firstKey = function1.invoke(first).toString();
                SortItem second = (SortItem) b;
                Intrinsics.checkNotNullExpressionValue(second, "it");
                return CloseableUtils.compareValues(firstKey, function1.invoke(second).toString());
            }
        }
    }
}
