/*
 * Zero-argument callback on a CameraOverlayView whose behaviour is chosen by kind. Kind 0 hides
 * the effects parent view, kind 1 marks recording as started on the overlay, and any other kind
 * asks the camera to take a photo. invoke delegates to runAction for every kind and returns Unit.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import com.fenriro.sdk.cameraui.R;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.camera2.CameraFragment;
import app.camera2.CameraModeHolder;
import app.camera2.CameraViewModel;
import app.camera2.ScreenCallbacks;

import camera.CameraCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayActions extends Lambda implements Function0 {
    public final int kind;
    public final CameraOverlayView overlay;

    public OverlayActions(CameraOverlayView cameraOverlayView, int i) {
        super(0);
        this.kind = i;
        this.overlay = cameraOverlayView;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int i = this.kind;
        CameraOverlayView cameraOverlayView = this.overlay;
        switch (i) {
            case 0:
                // Visibility 4 is INVISIBLE, so the effects view keeps its space in the layout.
                View findCachedView = (LinearLayout) cameraOverlayView.findViewById(R.id.cameraEffectsParentView);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "cameraEffectsParentView");
                findCachedView.setVisibility(4);
                return;
            case 1:
                // OverlayCallbacks checks this flag before it updates the remaining-time label.
                cameraOverlayView.isRecordingStarted = true;
                return;
            default:
                CameraScreenCallback actionCallback = cameraOverlayView.getActionCallback();
                // Nothing happens if no action callback is set or the owning fragment is below
                // RESUMED, so a request made while the screen is paused is dropped.
                if (actionCallback != null) {
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) actionCallback;
                    CameraFragment cameraFragment = screenCallbacks.owner;
                    Lifecycle.State state = cameraFragment.getLifecycle().getCurrentState();
                    if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                        int flags = CameraFragment.DEFAULT_FLAGS;
                        CameraViewModel viewModel = cameraFragment.getViewModel();
                        // pendingAction is set even when no camera callback is available to
                        // receive the message below.
                        viewModel.pendingAction = CameraModeHolder.PHOTO_MODE;
                        CameraCallback cameraCallback = viewModel.getSdkManagerProvider().getSdkManager().b();
                        if (cameraCallback != null) {
                            // The camera callback is cast to an Android Handler and sent message
                            // code 5. sendMessage queues the message for the handler's thread
                            // instead of handling it here.
                            Handler handler = (Handler) cameraCallback;
                            handler.sendMessage(handler.obtainMessage(5));
                        }
                    }
                }
                return;
        }
    }
}
