/*
 * Holds the mutable state of a layout whose camera frame has a selectable corner shape beside the
 * extra source. The constructor reads three margins from resources and starts with SHAPE_ROUNDED
 * selected and flipped false. dispatch either toggles flipped or replaces the selected style,
 * working in place. buildOverlays hands out one ShapeLayoutCalculator per source. Those
 * calculators read previewSize, the margins, flipped and selectedStyle each time they run, so a
 * dispatch shows up in the next layout without rebuilding the composition.
 */
package app.album;

import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Set;

import pip.PipParam;
import pip.PipParamsComposition;
import pip.PipSourceType;

/**
 * Layout with a shaped camera frame.
 */
public final class ShapeFrameState extends PipViewState {
    public final Size previewSize;
    public final float strokeWidth;
    public final float topMargin;
    public final float bottomMargin;
    public final float sideMargin;
    public final Set enabledActions;
    public final List extraActions;
    public boolean flipped;
    public ShapeStyleBase selectedStyle;

    @Override
    public final Set getActions() {
        // Worked example: with the initial SHAPE_ROUNDED selected and extraActions empty, the
        // result is {FLIP, SHAPE_OVAL}, so the currently selected shape is not offered.
        return kotlin.collections.SetsKt.minus(kotlin.collections.SetsKt.minus(this.enabledActions, (Object) this.selectedStyle), (Iterable) this.extraActions);
    }

    @Override
    public final PipParamsComposition buildOverlays() {
        PipParam[] pipParamArr = new PipParam[2];
        PipSourceType pipSourceType = PipSourceType.CAMERA;
        pipParamArr[0] = new PipParam(pipSourceType, new ShapeLayoutCalculator(this, 0));
        pipParamArr[1] = new PipParam(PipSourceType.EXTRA, new ShapeLayoutCalculator(this, 1));
        return new PipParamsComposition(te.e_2.A0(pipParamArr));
    }

    @Override
    public final PipViewState dispatch(ShapeStyleBase action) {
        eg.c_2.E(action, "action");
        if (eg.c_2.v(action, ShapeStyle.FLIP)) {
            this.flipped = !this.flipped;
            return this;
        }
        // Any other action becomes selectedStyle; both branches return this, so the state is
        // changed in place rather than replaced.
        this.selectedStyle = action;
        return this;
    }

    public ShapeFrameState(Context context, Size size, float width) {
        super(2131232184, 2132018123);
        List actions = kotlin.collections.EmptyList.INSTANCE;
        // getDimension returns the value in pixels for the current display, so these margins are
        // pixel lengths in previewSize space, read once for the life of this state.
        float topMargin = context.getResources().getDimension(2131166223);
        float bottomMargin = context.getResources().getDimension(2131166225);
        float sideMargin = context.getResources().getDimension(2131166224);
        this.previewSize = size;
        this.extraActions = actions;
        this.strokeWidth = width;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.sideMargin = sideMargin;
        ShapeStyle shapeStyle = ShapeStyle.SHAPE_ROUNDED;
        this.enabledActions = kotlin.collections.ArraysKt.toSet(new ShapeStyleBase[]{ShapeStyle.FLIP, ShapeStyle.SHAPE_OVAL, shapeStyle});
        this.flipped = false;
        this.selectedStyle = shapeStyle;
    }
}
