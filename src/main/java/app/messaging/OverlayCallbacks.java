/*
 * One-argument callback on a CameraOverlayView whose job depends on kind. Kind 0 takes a tapped
 * gallery resource and starts validating its media source in the camera view model's coroutine
 * scope. Kind 1 forwards a zoom level to the view model. Any other kind shows a remaining-time
 * value in the overlay's timer label. Kinds 0 and 1 reach the view model through the overlay's
 * action callback and do nothing without one, and every kind returns Unit.
 */
package app.messaging;

import android.widget.TextView;

import androidx.lifecycle.D0_2;

import com.fenriro.sdk.cameraui.R;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.camera2.CameraFragment;
import app.camera2.CameraViewModel;
import app.camera2.ScreenCallbacks;
import app.camera2.ValidateMediaSource;
import app.coroutines.CoroutineLauncher;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.effects7.TimeFormatter;
import app.media.source.MediaSource;
import app.model.CheckableSimpleGalleryResource;
import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayCallbacks extends Lambda implements Function1 {
    public final int kind;
    public final CameraOverlayView overlay;

    public OverlayCallbacks(CameraOverlayView cameraOverlayView, int i) {
        super(1);
        this.kind = i;
        this.overlay = cameraOverlayView;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CheckableSimpleGalleryResource checkableSimpleGalleryResource = (CheckableSimpleGalleryResource) obj;
                Intrinsics.checkNotNullParameter(checkableSimpleGalleryResource, "resource");
                CameraScreenCallback actionCallback = this.overlay.getActionCallback();
                if (actionCallback != null) {
                    MediaSource mediaSource = checkableSimpleGalleryResource.data;
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) actionCallback;
                    Intrinsics.checkNotNullParameter(mediaSource, "galleryResource");
                    CameraFragment cameraFragment = screenCallbacks.owner;
                    int flags = CameraFragment.DEFAULT_FLAGS;
                    CameraViewModel viewModel = cameraFragment.getViewModel();
                    EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.dispatcher;
                    // Validation runs asynchronously on the dispatcher from the default effects
                    // config, in the scope returned by D0_2.f for the view model, so this call
                    // returns before validation finishes.
                    CoroutineLauncher.launch(D0_2.f(viewModel), dispatcher, null, new ValidateMediaSource(viewModel, mediaSource, null), 2);
                }
                return unit;
            case 1:
                // The value can arrive as any Number and is truncated to an int.
                int intValue = ((Number) obj).intValue();
                CameraScreenCallback actionCallback2 = this.overlay.getActionCallback();
                if (actionCallback2 != null) {
                    ScreenCallbacks screenCallbacks = (ScreenCallbacks) actionCallback2;
                    int flags = CameraFragment.DEFAULT_FLAGS;
                    screenCallbacks.owner.getViewModel().setZoom(intValue);
                }
                return unit;
            default:
                // The value is read as a long from any Number.
                long longValue = ((Number) obj).longValue();
                CameraOverlayView cameraOverlayView = this.overlay;
                // The label is updated only when the overlay supports remaining time and recording
                // has started, which is the flag OverlayActions sets for kind 1.
                if (cameraOverlayView.getSupportRemainingTime() && cameraOverlayView.isRecordingStarted) {
                    TextView textView = (TextView) cameraOverlayView.findViewById(R.id.overlayTimerDurationView);
                    TimeFormatter timeFormatter = cameraOverlayView.durationFormatter;
                    // Falls back to an empty string when there is no formatter or it returns null,
                    // so the label is always given a non-null value.
                    CharSequence charSequence = "";
                    if (timeFormatter != null) {
                        String formatLocalized = CommonUtils.formatLocalized(timeFormatter, longValue);
                        if (formatLocalized != null) {
                            charSequence = formatLocalized;
                        }
                    }
                    textView.setText(charSequence);
                }
                return unit;
        }
    }
}
