package H0;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

/**
 * Invented name for compose-ui's Placeable.PlacementScope as the first commit's placement blocks take it
 * (LazyItemsBlock 0-6 and LayoutBlock, made only by the library copies RowMeasurePolicy and IntrinsicMeasurePolicy and PainterNode). Its static
 * place helpers hand straight on to the scope: d place(x, y), f placeRelative(x, y) (as PainterNode's measure
 * places its child), g placeRelative at a packed IntOffset (x in the high 32 bits, y in the low), h
 * placeRelativeWithLayer(x, y) with no layer changes. Abstract: a block typed with it takes
 * a scope of this name only.
 */
public abstract class e0_2 extends Placeable.PlacementScope {

    public static void d(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void f(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    public static void g(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        scope.placeRelative(placeable, (int) (offset >> 32), (int) offset, 0f);
    }

    public static void h(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelativeWithLayer(placeable, x, y, 0f, layer -> Unit.INSTANCE);
    }

    /** place at a packed IntOffset (app.lambda.DispatchLambda kind 9). */
    public static void e(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0f);
    }

    /** The placement scope's frame-of-reference step before a placeable is placed by hand (kind 9): none here. */
    public static void c(Placeable.PlacementScope scope, Placeable placeable) {
    }
}
