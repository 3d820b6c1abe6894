/*
 * Mutable picture-in-picture settings: the overlay shape mode (CIRCLE at start), the FILL or FIT
 * orientation (FILL at start) and whether the camera and extra sources are swapped. dispatch
 * changes these in place, and getActions offers the choices not currently active. buildOverlays
 * hands out two ShapeOverlayFunction objects that read this same instance on every run, so a later
 * dispatch changes what they draw.
 */
package app.album;

import com.app.ellatro.R;

import android.content.Context;
import android.util.Size;

import app.util2.CommonUtils;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import pip.PipParam;
import pip.PipParamsComposition;
import pip.PipSourceType;

public final class PipSettingsState extends PipViewState {
    /**
     * Holds the full set of five actions, which getActions subtracts from.
     */
    public final Set availableActions;
    public final float bottomOffset;
    public final List extraSources;
    public ShapeStyleBase currentMode;
    public ShapeStyleBase currentOrientation;
    public final float horizontalOffset;
    public final Size previewSize;
    public final float radius;
    public boolean swapped;

    public PipSettingsState(Context context, Size previewSize, float f) {
        super(R.drawable.video_selection_pip_output_background, R.style.Theme_RecordingPlayer_Route_Job_Payment);
        EmptyList extraSources = EmptyList.INSTANCE;
        // getDimension returns pixel values; these two feed horizontalOffset and radius.
        float dimension = context.getResources().getDimension(R.dimen.message_text_padding_vertical);
        float dimension2 = context.getResources().getDimension(R.dimen.message_width);
        this.extraSources = extraSources;
        this.previewSize = previewSize;
        this.bottomOffset = f;
        this.horizontalOffset = dimension;
        this.radius = dimension2;
        this.availableActions = kotlin.collections.ArraysKt.toSet(new ShapeStyleBase[]{ShapeStyle.SWAP, ShapeStyle.ROUNDED_RECT, ShapeStyle.CIRCLE, ShapeStyle.FILL, ShapeStyle.FIT});
        this.currentMode = ShapeStyle.CIRCLE;
        this.currentOrientation = ShapeStyle.FILL;
    }

    @Override
    public final Set getActions() {
        // Removes the active mode, the active orientation and extraSources (empty here) from the
        // five actions. With the starting CIRCLE and FILL, this leaves SWAP, ROUNDED_RECT and FIT.
        return kotlin.collections.SetsKt.minus(kotlin.collections.SetsKt.minus(kotlin.collections.SetsKt.minus(this.availableActions, (Object) this.currentMode), (Object) this.currentOrientation), (Iterable) this.extraSources);
    }

    @Override
    public final PipParamsComposition buildOverlays() {
        Pair pair;
        // The first PipParam gets the full-frame shape (ShapeOverlayFunction 0) and the second
        // gets the inset overlay (1). Swapping therefore exchanges which source fills the frame
        // and which sits in the overlay.
        if (this.swapped) {
            pair = new Pair(PipSourceType.EXTRA, PipSourceType.CAMERA);
        } else {
            pair = new Pair(PipSourceType.CAMERA, PipSourceType.EXTRA);
        }
        PipSourceType pipSourceType = (PipSourceType) pair.component1();
        PipSourceType pipSourceType2 = (PipSourceType) pair.component2();
        return new PipParamsComposition(CommonUtils.listOf(new PipParam[]{new PipParam(pipSourceType, new ShapeOverlayFunction(this, 0)), new PipParam(pipSourceType2, new ShapeOverlayFunction(this, 1))}));
    }

    @Override
    public final PipViewState dispatch(ShapeStyleBase shapeStyleBase) {
        Intrinsics.checkNotNullParameter(shapeStyleBase, "action");
        // SWAP toggles, FILL and FIT set the orientation, and every other action becomes the shape
        // mode. ShapeOverlayFunction throws for any mode other than CIRCLE or ROUNDED_RECT.
        if (Intrinsics.areEqual(shapeStyleBase, ShapeStyle.SWAP)) {
            this.swapped = !this.swapped;
        } else if (Intrinsics.areEqual(shapeStyleBase, ShapeStyle.FILL)) {
            this.currentOrientation = ShapeStyle.FILL;
        } else if (Intrinsics.areEqual(shapeStyleBase, ShapeStyle.FIT)) {
            this.currentOrientation = ShapeStyle.FIT;
        } else {
            this.currentMode = shapeStyleBase;
        }
        // Returns the same mutated instance. Because equality uses only PipViewState's resource
        // ids, it still equals itself as it was before the change.
        return this;
    }
}
