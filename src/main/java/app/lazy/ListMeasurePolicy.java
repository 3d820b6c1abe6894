/*
 * Supplies a lazy list's measure policy by constructing the library's own measure lambda through
 * reflection from thirteen layout values, then forwarding each measure call to it. Construction
 * happens once, in the constructor, so the values given there stay fixed for this instance's life.
 * Any reflective failure is rethrown as IllegalStateException.
 */
package app.lazy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsContext;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.VerticalAlignment;
import app.kotlin.PropertyGetter;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import app.layout.VerticalArrangement;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A lazy list's measure policy: compose-foundation's own (the lambda that LazyListKt.rememberLazyListMeasurePolicy makes,
 * private to the library, which this class copies), made by reflection from the same thirteen values, and handed on to. */
public final class ListMeasurePolicy implements Function2<Object, Object, Object> {
    private final Function2 delegate;

    public ListMeasurePolicy(LazyListState state, boolean isVertical, ContentPadding contentPadding, boolean reverseLayout, PropertyGetter itemProvider,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, boolean stickyItemsEnabled, int beyondBoundsItemCount,
            CoroutineScope coroutineScope, GraphicsContext graphicsContext, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        try {
            // The constructor is found by this exact parameter list in order. The app's padding,
            // arrangement and alignment objects are passed where the library expects
            // PaddingValues, Arrangement and Alignment, so they must be instances of those types
            // or newInstance throws IllegalArgumentException.
            Constructor<?> constructor = Class.forName("androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1").getDeclaredConstructor(
                    LazyListState.class, boolean.class, PaddingValues.class, boolean.class, Function0.class, Arrangement.Vertical.class,
                    Arrangement.Horizontal.class, boolean.class, int.class, CoroutineScope.class, GraphicsContext.class, Alignment.Horizontal.class,
                    Alignment.Vertical.class);
            constructor.setAccessible(true);
            // The boxed booleans and int are unboxed by newInstance to fit the primitive
            // parameters.
            delegate = (Function2) constructor.newInstance(state, isVertical, contentPadding, reverseLayout, itemProvider, verticalArrangement,
                    horizontalArrangement, stickyItemsEnabled, beyondBoundsItemCount, coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        // The measure scope and constraints pass through unchanged, and the library lambda's
        // result is returned as is.
        return delegate.invoke(measureScope, constraints);
    }
}
