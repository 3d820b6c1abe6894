package app.lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.GraphicsContext;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.VerticalAlignment;
import app.kotlin.PropertyGetter;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import app.layout.VerticalArrangement;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A lazy list's measure policy (foundation's rememberLazyListMeasurePolicy lambda, private to the library): it keeps what
 * the policy is made from; measuring is the library's own (LazyListKt.LazyList), which this copy cannot reach. */
public final class ListMeasurePolicy implements Function2<Object, Object, Object> {
    public final LazyListState state;
    public final boolean isVertical;

    public ListMeasurePolicy(LazyListState state, boolean isVertical, ContentPadding contentPadding, boolean reverseLayout, PropertyGetter itemProvider,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, boolean stickyItemsEnabled, int beyondBoundsItemCount,
            CoroutineScope coroutineScope, GraphicsContext graphicsContext, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        throw new UnsupportedOperationException("The lazy list's measure policy is private to compose-foundation");
    }
}
