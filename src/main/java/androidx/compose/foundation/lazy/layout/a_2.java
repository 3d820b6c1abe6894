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

    /** lazyLayoutSemantics(itemProvider, state, orientation, userScrollEnabled, reverseScrolling), as CommonUtils.ItemList calls it (without a
     * composer): the library's semantics element (package-private here), which lazyLayoutSemantics adds. */
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, app.kotlin.PropertyGetter itemProvider,
            app.lazy.layout.SemanticState state, androidx.compose.foundation.gestures.Orientation orientation, boolean userScrollEnabled,
            boolean reverseScrolling) {
        return modifier.then(new LazyLayoutSemanticsModifier((kotlin.jvm.functions.Function0) itemProvider, state.toLayoutState(), orientation,
                userScrollEnabled, reverseScrolling));
    }

    /** lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, enabled). */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, app.lazy.ListBeyondBoundsState state,
            LazyLayoutBeyondBoundsInfo beyondBoundsInfo, boolean reverseLayout, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            androidx.compose.foundation.gestures.Orientation orientation, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(modifier, state.delegate, beyondBoundsInfo, reverseLayout,
                layoutDirection, orientation, enabled, composer, changed);
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    public static void a(app.kotlin.PropertyGetter itemProvider, androidx.compose.ui.Modifier modifier, LazyLayoutPrefetchState prefetchState,
            kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults);
    }
}
