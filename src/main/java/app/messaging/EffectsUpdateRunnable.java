/*
 * Defers an effects update on a CameraOverlayView. When run, it packs the overlay, the new effects
 * list and both flags into a BattleInviteAction. It then passes that action to
 * AppUtils.onViewStateAtLeast together with the CREATED lifecycle state.
 */
package app.messaging;

import app.actions.BattleInviteAction;
import app.files.AppUtils;

import androidx.lifecycle.Lifecycle;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EffectsUpdateRunnable implements Runnable {
    public final CameraOverlayView overlay;
    public final List effects;
    public final boolean mode;
    public final boolean force;

    public EffectsUpdateRunnable(CameraOverlayView overlay, List effects, boolean mode, boolean z) {
        this.overlay = overlay;
        this.effects = effects;
        this.mode = mode;
        this.force = z;
    }

    public final void run() {
        int i = CameraOverlayView.DEFAULT_ID;
        CameraOverlayView cameraOverlayView = this.overlay;
        // These Kotlin null checks throw right away if the overlay or the effects list is null,
        // before anything is scheduled.
        Intrinsics.checkNotNullParameter(cameraOverlayView, "this$0");
        List list = this.effects;
        Intrinsics.checkNotNullParameter(list, "$newEffects");
        AppUtils.onViewStateAtLeast(cameraOverlayView, Lifecycle.State.CREATED, new BattleInviteAction(cameraOverlayView, list, this.mode, this.force));
    }
}
