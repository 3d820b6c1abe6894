package ui;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Missing from the first commit, written from its caller (PreviewSwitchLambda variant 8, kind 0): the placement of a
 * child that was measured [inset] taller at each edge than the reported height, placed [inset] up so that its middle
 * fills the reported box.
 */
public final class PlaceLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable placeable;
    public final int inset;
    public final int kind;

    public PlaceLambda(Placeable placeable, int inset, int kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.placeRelative(placeable, 0, -inset, 0f);
        return Unit.INSTANCE;
    }
}
