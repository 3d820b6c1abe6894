/*
 * Forwards an effect list to the camera overlay view found in the fragment's view cache. The index
 * only picks the null-check label, 0 for a lookup-table list and any other value for an AR effect
 * list. Both paths then call updateEffects in the same way, so the index does not change what the
 * overlay receives.
 */
package app.camera2;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CameraEffectsListener extends Lambda implements Function1 {
    public final int index;
    public final CameraFragment fragment;
    public final ViewState viewState;

    public CameraEffectsListener(int i, CameraFragment cameraFragment, ViewState viewState) {
        super(1);
        this.index = i;
        this.fragment = cameraFragment;
        this.viewState = viewState;
    }

    public final void applyItems(List list) {
        ViewState viewState = this.viewState;
        CameraFragment cameraFragment = this.fragment;
        switch (this.index) {
            case 0:
                CameraOverlayView cameraOverlayView = (CameraOverlayView) cameraFragment.findCachedView(2131362093);
                Intrinsics.checkNotNullExpressionValue(list, "luts");
                // The flag passed is true only when the overlay's current camera view state
                // differs from the viewState captured at construction, and false when the two are
                // equal.
                cameraOverlayView.updateEffects(list, !Intrinsics.areEqual(((CameraOverlayView) cameraFragment.findCachedView(2131362093)).getCameraViewState(), viewState));
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "arEffects");
                ((CameraOverlayView) cameraFragment.findCachedView(2131362093)).updateEffects(list, !Intrinsics.areEqual(((CameraOverlayView) cameraFragment.findCachedView(2131362093)).getCameraViewState(), viewState));
                return;
        }
    }

    /**
     * Casts the argument to List without a check, so a non-list value throws ClassCastException;
     * the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                applyItems((List) obj);
                return unit;
            default:
                applyItems((List) obj);
                return unit;
        }
    }
}
