/*
 * Supplies the span of a lazy grid item: invoke takes the item span scope and returns a
 * GridItemSpan of three columns as an Object. The shared instances FIRST_SPAN and SECOND_SPAN
 * differ only in classId, and every branch computes the same span. GridContentBuilder passes one
 * of them when it adds its optional extra item.
 */
package app.feed.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridSpanProvider extends Lambda implements Function1 {
    /**
     * Shared instances, so each call returns a new GridItemSpan without allocating a provider.
     */
    public static final GridSpanProvider FIRST_SPAN = new GridSpanProvider(0);
    public static final GridSpanProvider SECOND_SPAN = new GridSpanProvider(1);
    /**
     * 0 for FIRST_SPAN and 1 for SECOND_SPAN. It only chooses a branch, not a different span.
     */
    public final int classId;

    public GridSpanProvider(int classId) {
        super(1);
        this.classId = classId;
    }

    // Makes the item span three grid columns.
    @Override
    public final Object invoke(Object spanScope) {
        int classId = this.classId;
        switch (classId) {
            case 0:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope item = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) spanScope;
                    long j;
                    switch (classId) {
                        case 0:
                            // Throws if the span scope is null.
                            Intrinsics.checkNotNullParameter(item, "$this$item");
                            // GridItemSpan is a Kotlin value class carried as a long, so the span
                            // is produced as a primitive here and wrapped below.
                            j = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(3);
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(item, "$this$item");
                            j = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(3);
                            break;
                    }
                    // The Function1 contract returns Object, so the long goes through
                    // GridItemSpan's box-impl method, named here with a single long parameter
                    // type, to become a GridItemSpan object.
                    return app.compose.MangledCalls.call(androidx.compose.foundation.lazy.grid.GridItemSpan.class, "box-impl", new Class<?>[] {long.class}, j);
                }
            // Any classId other than 0 comes here and returns the same three-column span.
            default:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope item2 = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) spanScope;
                    long j;
                    switch (classId) {
                        case 0:
                            Intrinsics.checkNotNullParameter(item2, "$this$item");
                            j = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(3);
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(item2, "$this$item");
                            j = androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(3);
                            break;
                    }
                    return app.compose.MangledCalls.call(androidx.compose.foundation.lazy.grid.GridItemSpan.class, "box-impl", new Class<?>[] {long.class}, j);
                }
        }
    }
}
