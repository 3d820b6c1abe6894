/*
 * Routes one-argument callbacks from the camera screen to the matching CameraFragment or
 * CameraViewModel update. Each instance holds an action id and a fragment; invoke casts its
 * argument to the type that id expects and changes the overlay view, the view model or navigation.
 * The argument can be a track, Boolean, view state, facing, speed, number, View, window insets or
 * String. Several ids share a helper method (onClick, onEffectApplied, onFpsChanged,
 * onMicMuteChanged), which switches on the same id again, so the id fixed at construction decides
 * both the expected argument type and the behaviour. Passing an argument of another type fails at
 * the cast, and all lasting state lives in the fragment and its view model.
 */
package app.camera2;

import com.app.ellatro.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.lang.ref.WeakReference;

import app.album.ArEffectHandler;
import app.album.CameraConfig;
import app.album.CameraSettings;
import app.dialog.ActivityHost;
import app.dialog.ContentCommand;
import app.dialog.NavCommand;
import app.dialog.OneShotValue;
import app.dialog.PlaybackSpeed;
import app.dialog.RequestUiCommand;
import app.effects7.MusicTrack;
import app.effects7.MusicTrackType;
import app.effects7.TimeFormatter;
import app.haptics.ProcessingMode;
import app.messaging.TimeLineMode;
import app.camera.model.RecordingTimeline;
import app.ui3.PermissionHelper;
import app.util2.CommonUtils;
import camera.CameraFacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity one so an instance can be passed wherever a Kotlin one-argument
 * function is expected; each instance performs exactly one action.
 */
public final class CameraFragmentAction extends Lambda implements Function1 {
    /**
     * Ids 0 to 28 select explicit cases in invoke; any other value falls to invoke's default
     * branch, which casts the argument to String.
     */
    public final int actionId;
    public final CameraFragment fragment;

    public CameraFragmentAction(CameraFragment cameraFragment, int i) {
        // The arity passed to Lambda must match Function1, which takes one argument.
        super(1);
        this.actionId = i;
        this.fragment = cameraFragment;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        // Every branch that does not throw returns Unit, since callers only need the side effect.
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:
                // Id 0 is the callback that onClick case 21 hands to musicTrackProvider.navigate,
                // so a track picked in the launched screen arrives here.
                cameraFragment.applyAudioTrack((MusicTrack) obj);
                return unit;
            case 1:
                // Ids 1 and 2 share onMicMuteChanged, which switches on the id again: 1 drives the
                // flashlight button, 2 the mic mute flag.
                onMicMuteChanged(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                onMicMuteChanged(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                // Ids 3 and 4 share onEffectApplied: 3 sets the mask flag and 4 the colour-effect
                // flag on the overlay; a null Boolean throws there.
                onEffectApplied((Boolean) obj);
                return unit;
            case 4:
                onEffectApplied((Boolean) obj);
                return unit;
            case 5:
                ViewState viewState = (ViewState) obj;
                // A null state throws here instead of reaching the instanceof chain.
                Intrinsics.checkNotNullParameter(viewState, "state");
                boolean z = viewState instanceof ProcessingState;
                CameraFragment cameraFragment2 = this.fragment;
                // Processing and error states go to onGalleryResult with codes 1000 and 1001 and
                // are not forwarded to the overlay; only the error state passes true to
                // applyExposureLock.
                if (z) {
                    CameraFragment.onGalleryResult(1000, cameraFragment2, viewState);
                    CameraFragment.applyExposureLock(cameraFragment2, false);
                } else if (viewState instanceof ErrorState) {
                    CameraFragment.onGalleryResult(1001, cameraFragment2, viewState);
                    CameraFragment.applyExposureLock(cameraFragment2, true);
                } else if (viewState instanceof LoadedState) {
                    WaitDialogView waitDialogView = (WaitDialogView) cameraFragment2.findCachedView(R.id.cameraWaitDialog);
                    Intrinsics.checkNotNullExpressionValue(waitDialogView, "cameraWaitDialog");
                    // 8 is View.GONE, so the wait dialog is removed from layout once the state is
                    // LoadedState.
                    waitDialogView.setVisibility(8);
                    CameraFragment.applyExposureLock(cameraFragment2, false);
                    ((CameraOverlayView) cameraFragment2.findCachedView(R.id.cameraOverlayView)).setCameraViewState(viewState);
                } else {
                    // Any other state, for example the InitialState posted by onClick case 14,
                    // just releases the exposure lock and is forwarded to the overlay.
                    CameraFragment.applyExposureLock(cameraFragment2, false);
                    ((CameraOverlayView) cameraFragment2.findCachedView(R.id.cameraOverlayView)).setCameraViewState(viewState);
                }
                return unit;
            case 6:
                CameraFacing cameraFacing = (CameraFacing) obj;
                // The new facing is only forwarded to the overlay; the preference and the camera
                // provider are switched in onClick case 15.
                Intrinsics.checkNotNullParameter(cameraFacing, "newFacing");
                ((CameraOverlayView) this.fragment.findCachedView(R.id.cameraOverlayView)).setCameraFacing(cameraFacing);
                return unit;
            case 7:
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
                // The speed value is mapped to an icon through SpeedCompanion.findBySpeed before
                // it reaches the overlay.
                Intrinsics.checkNotNullParameter(playbackSpeed, "speedValue");
                ((CameraOverlayView) this.fragment.findCachedView(R.id.cameraOverlayView)).setRecordingSpeedIcon(SpeedCompanion.findBySpeed(playbackSpeed));
                return unit;
            case 8:
                // Ids 8 and 28 share onFpsChanged, but 8 reads the number as a record mode (0 or
                // 1) while 28 reads it as a frame rate.
                onFpsChanged(((Number) obj).intValue());
                return unit;
            case 9:
                // Ids 9 to 25 all pass a View and are told apart inside onClick.
                onClick((View) obj);
                return unit;
            case 10:
                onClick((View) obj);
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                onClick((View) obj);
                return unit;
            case 13:
                onClick((View) obj);
                return unit;
            case 14:
                onClick((View) obj);
                return unit;
            case 15:
                onClick((View) obj);
                return unit;
            case 16:
                onClick((View) obj);
                return unit;
            case 17:
                onClick((View) obj);
                return unit;
            case 18:
                onClick((View) obj);
                return unit;
            case 19:
                onClick((View) obj);
                return unit;
            case 20:
                onClick((View) obj);
                return unit;
            case 21:
                onClick((View) obj);
                return unit;
            case 22:
                onClick((View) obj);
                return unit;
            case 23:
                onClick((View) obj);
                return unit;
            case 24:
                onClick((View) obj);
                return unit;
            case 25:
                onClick((View) obj);
                return unit;
            case 26:
                WindowInsets windowInsets = (WindowInsets) obj;
                Intrinsics.checkNotNullParameter(windowInsets, "it");
                CameraFragment cameraFragment3 = this.fragment;
                // Bit mask 2 tells copy$default to keep the second field of the current screen
                // size, so only the first field is replaced by the top system window inset.
                cameraFragment3.getViewModel().setPreviewSizeConfig(ScreenSizeParams.copy$default(cameraFragment3.getViewModel().getScreenSize(), windowInsets.getSystemWindowInsetTop(), null, 2));
                return unit;
            case 27:
                // The number is formatted with the fragment's time formatter for the processing
                // timer text; a new TimeLineMode built from the view model's max duration is then
                // pushed to the overlay on every call.
                long longValue = ((Number) obj).longValue();
                ((AppCompatTextView) ((CameraOverlayView) this.fragment.findCachedView(R.id.cameraOverlayView))._$_findCachedViewById(R.id.tv_processing_timer)).setText(CommonUtils.formatLocalized((TimeFormatter) this.fragment.videoTimeIntervalFormatter$delegate.getValue(), longValue));
                CameraFragment cameraFragment4 = this.fragment;
                cameraFragment4.timeLineMode = new TimeLineMode(cameraFragment4.getViewModel().getMaxDuration());
                CameraOverlayView cameraOverlayView = (CameraOverlayView) this.fragment.findCachedView(R.id.cameraOverlayView);
                TimeLineMode timeLineMode = this.fragment.timeLineMode;
                // The field is read back after the assignment above; the throw below follows the
                // Kotlin convention for an uninitialised property.
                if (timeLineMode != null) {
                    cameraOverlayView.setTimeLineMode(timeLineMode);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("timeLineMode");
                throw null;
            case 28:
                onFpsChanged(((Number) obj).intValue());
                return unit;
            default:
                // Reached by any id outside 0 to 28, so those ids must be given a String.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "debugMessage");
                ((CameraOverlayView) this.fragment.findCachedView(R.id.cameraOverlayView)).setCameraInfoText(str);
                return unit;
        }
    }

    /**
     * Called from invoke only for ids 9 to 25, and the default branch serves id 25; the view is
     * only null-checked, never read.
     */
    public final void onClick(View view) {
        int i = this.actionId;
        // z starts false and is reused as a computed flag in cases 15 and 23.
        boolean z = false;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                CameraFragment.handleCloseClick(cameraFragment);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                cameraFragment.openGallery();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                // Ids 11 and 12 start processing in NORMAL or FEATURE_BACKGROUND mode when all
                // required permissions are held; otherwise the host activity, cast to
                // VideoCreationActivity, is asked to request them.
                if (PermissionHelper.hasPermissions(cameraFragment.requireActivity(), PermissionHelper.REQUIRED_PERMISSIONS)) {
                    cameraFragment.startProcessing(ProcessingMode.NORMAL);
                } else {
                    ((VideoCreationActivity) (ActivityHost) cameraFragment.requireActivity()).requestCameraPermissions();
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                if (PermissionHelper.hasPermissions(cameraFragment.requireActivity(), PermissionHelper.REQUIRED_PERMISSIONS)) {
                    cameraFragment.startProcessing(ProcessingMode.FEATURE_BACKGROUND);
                } else {
                    ((VideoCreationActivity) (ActivityHost) cameraFragment.requireActivity()).requestCameraPermissions();
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                // Id 13 records FEATURE_BACKGROUND as the fragment's pending mode and then always
                // requests permissions, without checking them first.
                cameraFragment.pendingProcessingMode = ProcessingMode.FEATURE_BACKGROUND;
                ((VideoCreationActivity) (ActivityHost) cameraFragment.requireActivity()).requestCameraPermissions();
                return;
            case 14:
                Intrinsics.checkNotNullParameter(view, "it");
                // Id 14 resets the camera view state to InitialState.
                cameraFragment.getViewModel().updateViewState(InitialState.INSTANCE);
                return;
            case 15: {
                Intrinsics.checkNotNullParameter(view, "it");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                MutableLiveData facingData = viewModel.cameraFacing;
                CameraFacing currentFacing = (CameraFacing) facingData.getValue();
                // A missing facing value is treated as FRONT, so the first toggle gives
                // FRONT.opposite(); if the current facing is BACK, the result is FRONT.
                CameraFacing newFacing = (currentFacing == null ? CameraFacing.FRONT : currentFacing).opposite();
                Intrinsics.checkNotNullExpressionValue(newFacing, "newFacing");
                CameraSettings cameraSettings = viewModel.cameraSettings;
                // z is still false here, so isFront is true only when the new facing is FRONT.
                Boolean isFront = newFacing == CameraFacing.FRONT ? true : z;
                // The choice is stored under PREFERENCE_FACING before the camera switches; apply()
                // writes the preference asynchronously.
                cameraSettings.cameraPreference.preferences.edit().putBoolean("PREFERENCE_FACING", isFront).apply();
                viewModel.cameraProvider.get().setCameraFacing(newFacing);
                // The LiveData is updated last, after the provider has switched, and setValue must
                // run on the main thread.
                facingData.setValue(newFacing);
                return;
            }
            case 16:
                Intrinsics.checkNotNullParameter(view, "it");
                cameraFragment.showTimerSettings();
                return;
            case 17: {
                Intrinsics.checkNotNullParameter(view, "it");
                View parentView = (LinearLayout) cameraFragment.findCachedView(R.id.cameraConfigViewerParentView);
                Intrinsics.checkNotNullExpressionValue(parentView, "cameraConfigViewerParentView");
                // 0 is View.VISIBLE; id 17 shows the config viewer and id 18 hides it again with
                // GONE.
                parentView.setVisibility(0);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(view, "it");
                View parentView = (LinearLayout) cameraFragment.findCachedView(R.id.cameraConfigViewerParentView);
                Intrinsics.checkNotNullExpressionValue(parentView, "cameraConfigViewerParentView");
                parentView.setVisibility(8);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(view, "it");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                Boolean enabled = (Boolean) viewModel.flashlightEnabled.getValue();
                // A missing flashlight value counts as off, so the first toggle turns the
                // flashlight on.
                viewModel.setFlashlightEnabled(!(enabled == null ? Boolean.FALSE : enabled));
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(view, "it");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                Boolean enabled = (Boolean) viewModel.micEnabled.getValue();
                // A missing mic value counts as enabled, so the first toggle disables the mic; a
                // stored false becomes true.
                viewModel.setMicEnabled(!(enabled == null ? Boolean.TRUE : enabled));
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(view, "it");
                MusicTrack lastTrack = cameraFragment.getViewModel().getSelectedTrack();
                CameraViewModel viewModel = cameraFragment.getViewModel();
                Context context = cameraFragment.requireContext();
                RecordingTimeline timeline = viewModel.getRecordingTimeline();
                long recordedDuration = timeline.getRecordedDuration();
                CameraConfig cameraConfig = viewModel.cameraConfig;
                // The recorded duration is used if positive, else the configured maximum; nothing
                // recorded (0) sends the max, 12000 ms recorded sends 12000.
                long videoDuration = recordedDuration > 0L ? timeline.getRecordedDuration() : cameraConfig.maxRecordedTotalVideoDurationMs;
                Pair[] pairs = new Pair[4];
                MusicTrackType trackType = MusicTrackType.ALL;
                long minTrackDuration = cameraConfig.minRecordedTotalVideoDurationMs;
                Intrinsics.checkNotNullParameter(trackType, "type");
                pairs[0] = new Pair("EXTRA_TRACK_TYPE", trackType);
                pairs[1] = new Pair("EXTRA_LAST_PROVIDED_TRACK", lastTrack);
                Long minTrackDurationValue = minTrackDuration;
                pairs[2] = new Pair("EXTRA_MIN_TRACK_DURATION_MS", minTrackDurationValue);
                Long videoDurationValue = videoDuration;
                pairs[3] = new Pair("EXTRA_VIDEO_DURATION_MS", videoDurationValue);
                // The four extras (track type ALL, last selected track, minimum duration, video
                // duration) are bundled for musicTrackProvider.createCommand.
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavCommand command = viewModel.musicTrackProvider.createCommand(context, bundle);
                // A RequestUiCommand launches its intent with a weak reference to the fragment and
                // an id-0 callback, so the result comes back through invoke case 0.
                if (command instanceof RequestUiCommand) {
                    CameraViewModel trackViewModel = cameraFragment.getViewModel();
                    WeakReference<CameraFragment> reference = new WeakReference<>(cameraFragment);
                    Intent intent = ((RequestUiCommand) command).intent;
                    CameraFragmentAction callback = new CameraFragmentAction(cameraFragment, 0);
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    trackViewModel.musicTrackProvider.navigate(reference, intent, callback);
                } else if (command instanceof ContentCommand) {
                    // A ContentCommand applies a null track; a null command is logged; any other
                    // command type is ignored.
                    cameraFragment.applyAudioTrack((MusicTrack) null);
                } else if (command == null) {
                    Log.w("CameraFragment", "Unhandled state - null");
                }
                return;
            }
            case 22:
                Intrinsics.checkNotNullParameter(view, "it");
                // Id 22 clears the audio track in the view model directly, without going through
                // the track provider.
                cameraFragment.getViewModel().setAudioTrack(null);
                return;
            case 23: {
                Intrinsics.checkNotNullParameter(view, "it");
                ArEffectHandler effectHandler = cameraFragment.getViewModel().effectHandler;
                MutableLiveData maskToggleEvent = effectHandler.maskToggleEvent;
                OneShotValue lastToggle = (OneShotValue) maskToggleEvent.getValue();
                // z becomes true when there was no previous toggle or the last one was false, so
                // each click flips the mask; after a true toggle, z is false and "mask_canceled"
                // is logged.
                if (lastToggle == null || !(Boolean) lastToggle.value) {
                    z = true;
                }
                // The handler's current state is saved before the new toggle event is posted.
                effectHandler.savedState = effectHandler.currentState();
                Boolean applied = z;
                maskToggleEvent.setValue(new OneShotValue(applied));
                // The effects panel flag is cleared and listeners are notified before the event is
                // logged and the panel is hidden.
                effectHandler.panelVisible.setValue(Boolean.FALSE);
                effectHandler.notifyChanged();
                String event = z ? "mask_applied" : "mask_canceled";
                CameraViewModel viewModel = cameraFragment.getViewModel();
                String beautyName = cameraFragment.getViewModel().cameraConfig.fenriroMaskBeauty;
                // When the config has no beauty name, the event is logged with "Beauty".
                viewModel.logEvent(event, beautyName == null ? "Beauty" : beautyName);
                cameraFragment.hideEffectsPanel();
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(view, "it");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                // Id 24 and the default branch build the same settings object and differ only in
                // wrapping it in ProcessingState or ErrorState, the two states invoke case 5 sends
                // to onGalleryResult.
                app.camera2.CameraSettings overlayConfig = new app.camera2.CameraSettings(false, false, false, false, false, 0, false, false, false, false, 0, false,
                        false, false, false, 0, 524287);
                viewModel.updateViewState(new ProcessingState(overlayConfig));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                CameraViewModel viewModel = cameraFragment.getViewModel();
                app.camera2.CameraSettings overlayConfig = new app.camera2.CameraSettings(false, false, false, false, false, 0, false, false, false, false, 0, false,
                        false, false, false, 0, 524287);
                viewModel.updateViewState(new ErrorState(overlayConfig));
                return;
            }
        }
    }

    /**
     * Id 3 sets the mask flag; every other id, in practice 4, sets the colour-effect flag; a null
     * value throws at the check.
     */
    public final void onEffectApplied(Boolean applied) {
        int i = this.actionId;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 3: {
                CameraOverlayView cameraOverlayView = (CameraOverlayView) cameraFragment.findCachedView(R.id.cameraOverlayView);
                Intrinsics.checkNotNullExpressionValue(applied, "applied");
                cameraOverlayView.setMaskApplied(applied);
                return;
            }
            default: {
                CameraOverlayView cameraOverlayView = (CameraOverlayView) cameraFragment.findCachedView(R.id.cameraOverlayView);
                Intrinsics.checkNotNullExpressionValue(applied, "applied");
                cameraOverlayView.setColorEffectApplied(applied);
                return;
            }
        }
    }

    /**
     * Id 8 maps 0 to IDLE and 1 to RECORDING, posted to galleryState as one-shot values; any other
     * value throws. Other ids, in practice 28, log the frame rate and show it on the overlay.
     */
    public final void onFpsChanged(int i) {
        int i2 = this.actionId;
        CameraFragment cameraFragment = this.fragment;
        switch (i2) {
            case 8:
                if (i == 0) {
                    TrimTool trimTool = TrimTool.IDLE;
                    cameraFragment.getViewModel().galleryState.setValue(new OneShotValue(trimTool));
                    return;
                } else if (i == 1) {
                    TrimTool trimTool2 = TrimTool.RECORDING;
                    cameraFragment.getViewModel().galleryState.setValue(new OneShotValue(trimTool2));
                    return;
                } else {
                    // A record mode such as 2 has no mapping and stops here with
                    // IllegalStateException.
                    throw new IllegalStateException("Unknown camera record mode!");
                }
            default:
                Log.d("CameraFragment", "Camera frames fps = " + i);
                ((CameraOverlayView) cameraFragment.findCachedView(R.id.cameraOverlayView)).setCameraFps(i);
                return;
        }
    }

    /**
     * Id 1 applies the flag to the flashlight only while the overlay reports the back camera and
     * ignores it otherwise; other ids, in practice 2, set the mic mute flag.
     */
    public final void onMicMuteChanged(boolean z) {
        int i = this.actionId;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 1:
                CameraOverlayView cameraOverlayView = (CameraOverlayView) cameraFragment.findCachedView(R.id.cameraOverlayView);
                if (cameraOverlayView.isBackCamera) {
                    cameraOverlayView.flashlightActive = z;
                    // The button is redrawn only after flashlightActive changes so it shows the
                    // new value.
                    cameraOverlayView.updateFlashlightButton();
                    return;
                }
                return;
            default:
                ((CameraOverlayView) cameraFragment.findCachedView(R.id.cameraOverlayView)).setMuteMicEnabled(z);
                return;
        }
    }
}
