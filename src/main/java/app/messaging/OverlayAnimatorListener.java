/*
 * Listens to the overlay's timer countdown animation and tears the timer down when it ends or is
 * cancelled. On a normal end, dismissOnEnd picks the follow-up: when true the camera view model is
 * reset to an InitialState, otherwise the recording animation provider applies the default key.
 * End and cancel both finish with hideTimer, which clears the timer view's animator listener and
 * hides the timer container. The start, repeat and update callbacks only read fields and change
 * nothing.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.fenriro.sdk.cameraui.R;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.album.ContextKeys;
import app.album.ExternalSettings;
import app.album.ExternalSettingsProvider;
import app.album.TimerUpdateProvider;
import app.camera2.CameraFragment;
import app.camera2.InitialState;
import app.camera2.ScreenCallbacks;
import app.colorfilter.ColorFilterProcessor;
import app.colorfilter.ColorFilterSettings;
import app.dialog.AnimationUpdateListener;
import app.dialog.TimerCounterView;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayAnimatorListener implements AnimationUpdateListener {
    public final CameraOverlayView overlay;
    /**
     * Starts true; clearing it before the animation ends makes onAnimationEnd take the
     * recording-settings path instead of resetting the view model.
     */
    public boolean dismissOnEnd;

    public OverlayAnimatorListener(CameraOverlayView cameraOverlayView) {
        this.overlay = cameraOverlayView;
        this.dismissOnEnd = true;
    }

    public final void hideTimer() {
        CameraOverlayView cameraOverlayView = this.overlay;
        ExternalSettingsProvider externalSettingsProvider = cameraOverlayView.timerAnimationProvider;
        if (externalSettingsProvider != null) {
            // The provider must be a ColorFilterProcessor, or this cast throws.
            TimerCounterView timerCounterView = ((ColorFilterProcessor) externalSettingsProvider).timerView;
            if (timerCounterView != null) {
                timerCounterView.setAnimatorListener(null);
            }
        }
        View findCachedView = (FrameLayout) cameraOverlayView.findViewById(R.id.cameraOverlayTimerContainer);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "cameraOverlayTimerContainer");
        // Visibility 4 is INVISIBLE, so the timer container keeps its layout space.
        findCachedView.setVisibility(4);
    }

    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Cancel skips both end-of-timer follow-ups and only hides the timer.
        hideTimer();
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CameraOverlayView cameraOverlayView = this.overlay;
        ExternalSettingsProvider externalSettingsProvider = cameraOverlayView.timerAnimationProvider;
        if (this.dismissOnEnd) {
            CameraScreenCallback actionCallback = cameraOverlayView.getActionCallback();
            if (actionCallback != null) {
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) actionCallback;
                int flags = CameraFragment.DEFAULT_FLAGS;
                // Without an action callback nothing is reset, but the timer is still hidden
                // below.
                screenCallbacks.owner.getViewModel().applyUiState(new InitialState());
            }
        } else {
            ExternalSettings externalSettings = cameraOverlayView.recordingAnimationProvider;
            // The settings object must be a ColorFilterSettings, or the cast throws.
            if (externalSettings != null) {
                ((ColorFilterSettings) externalSettings).apply(ContextKeys.defaultKey);
            }
        }
        // Runs after either branch, so the timer is hidden whichever follow-up was taken.
        hideTimer();
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        TimerUpdateProvider timerUpdateProvider = this.overlay.timerUpdateProvider;
    }

    public void onAnimationStart(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        TimerUpdateProvider timerUpdateProvider = this.overlay.timerUpdateProvider;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        TimerUpdateProvider timerUpdateProvider = this.overlay.timerUpdateProvider;
    }
}
