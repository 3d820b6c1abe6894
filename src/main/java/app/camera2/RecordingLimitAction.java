/*
 * Recording guard actions for the camera view model, picked by kind. Kind 0 reads the
 * ENABLE_RECORDING_WITHOUT_MASK flag from saved state, defaulting to true when absent. Kinds 1 and
 * above run checkLimits, which splits again: kind 1 takes a capture-status path and every other
 * kind takes a pending-action path. Both paths estimate how long the free space in the video
 * directory can record. They report failures to speedLive as a OneShotValue holding a
 * RecordingException or StorageException, and move the view model to its next state only when
 * every check passes.
 */
package app.camera2;

import android.os.Handler;
import android.os.StatFs;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

import java.util.concurrent.TimeUnit;

import app.album.RecordingConfig;
import app.album.SessionRepository;
import coroutines.MathUtils;
import app.effects6.Resolution;
import app.di.DependencyProvider;
import app.model.RecordingException;
import app.errors.StorageException;
import app.dialog.OneShotValue;
import app.inject.DependencyScope;
import app.effects6.MediaSizeResolver;
import app.session.RecordingSettings;
import app.tasks.RecordingStopTask;
import app.files.AppUtils;
import app.util3.CommonUtils;
import app.audio.VideoCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RecordingLimitAction extends Lambda implements Function0 {
    public final int kind;
    public final CameraViewModel helper;

    public RecordingLimitAction(CameraViewModel cameraViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.helper = cameraViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.helper.savedState.getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true));
            case 1:
                checkLimits();
                return unit;
            default:
                checkLimits();
                return unit;
        }
    }

    /**
     * Reads and writes captureStatus, pendingAction, startTime, timerEnabled and flagPending
     * directly on the view model. A branch that switches to InitialState or ReadyState returns at
     * once, so the checks after it do not run against the new state.
     */
    public final void checkLimits() {
        int kind = this.kind;
        CameraViewModel viewModel = this.helper;
        switch (kind) {
            case 1: {
                AppUtils status = viewModel.captureStatus;
                // TextTool and MusicTool statuses skip every check. FilterTool is turned into
                // StickerTool and the UI is refreshed, without any space or duration check.
                if (!(status instanceof TextTool) && !(status instanceof MusicTool)) {
                    if (status instanceof FilterTool) {
                        viewModel.captureStatus = StickerTool.INSTANCE;
                        viewModel.updateState();
                    } else {
                        // Seconds of video the free space can hold at the current bitrate
                        float availableBits = new StatFs(((SessionRepository) viewModel.cameraSessionHelper).getVideoDirectory().getPath()).getAvailableBytes() * 8.0F;
                        Size previewSize = viewModel.computePreviewSize();
                        int width = previewSize.getWidth();
                        int height = previewSize.getHeight();
                        float speed = viewModel.currentRecordSpeed().getValue();
                        // Worked example: 1,000,000 free bytes give 8,000,000 bits. If K_2.E
                        // returns 868,928, the divisor is 1,000,000, so the result is 8 × 0.8 =
                        // 6.4, floored to 6 seconds and stored below as 6000 ms. Only 80% of the
                        // raw estimate is used.
                        long seconds = (long) (float) Math.floor(availableBits
                                / (com.google.android.gms.internal.play_billing.K_2.E(width, height,
                                VideoCodec.BASELINE, speed, false) + 131072) * 0.8F);
                        viewModel.startTime = TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
                        boolean idle = viewModel.captureStatus instanceof StickerTool;
                        RecordingConfig config = viewModel.recordingConfig;
                        if (idle) {
                            long recorded = viewModel.recordedSegments.getTotalDuration();
                            long maxDuration = viewModel.getMaxDuration();
                            long minClip = config.minClipDuration;
                            // Both conditions are needed. With a maximum of 60000, minClip 3000
                            // and 50000 recorded, 50000 < 57000 passes, and startTime must also
                            // exceed 3000 for recording to start.
                            boolean canRecord = recorded < maxDuration - minClip && viewModel.startTime > minClip;
                            if (!canRecord) {
                                viewModel.speedLive.l(new OneShotValue(new RecordingException()));
                            }
                            // On failure the code falls through to the RecordingTool check, which
                            // cannot match because the status is still StickerTool.
                            if (canRecord) {
                                viewModel.captureStatus = TextTool.INSTANCE;
                                viewModel.timerEnabled = false;
                                viewModel.applyUiState(new InitialState());
                                return;
                            }
                        }
                        // flagPending keeps a second call from rescheduling or stopping again
                        // while a delayed stop is already queued.
                        if (viewModel.captureStatus instanceof RecordingTool && !viewModel.flagPending) {
                            long pending = viewModel.pendingCount;
                            long minClip = config.minClipDuration;
                            Handler handler = viewModel.mainHandler;
                            RecordingStopTask stopTask = viewModel.sizeObserver;
                            // A clip shorter than the minimum is not stopped now; instead, the
                            // stop task is posted to run after the remaining part.
                            if (pending < minClip) {
                                // Stop once the minimum clip length is reached
                                viewModel.flagPending = true;
                                handler.removeCallbacks(stopTask);
                                int count = viewModel.pendingCount;
                                float remaining = config.minClipDuration - count;
                                // The delay scales the shortfall by the record speed: minClip
                                // 1000, pendingCount 400 and speed 2.0 give 2.0 × 600 = 1200 ms.
                                // Calling removeCallbacks first keeps at most one stop task
                                // queued.
                                handler.postDelayed(stopTask, MathUtils.roundToLong(viewModel.currentRecordSpeed().getValue() * remaining));
                            } else {
                                handler.removeCallbacks(stopTask);
                                viewModel.updateState();
                                viewModel.stopRecording();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                CommonUtils action = viewModel.pendingAction;
                CameraModeHolder idleMode = CameraModeHolder.IDLE;
                // Only an idle pending action starts a new recording. A RecordingException is
                // reported when the minimum recording duration no longer fits into what remains of
                // the maximum.
                if (Intrinsics.areEqual(action, idleMode)) {
                    long recorded = viewModel.recordedSegments.getTotalDuration();
                    long maxDuration = viewModel.getMaxDuration();
                    DependencyProvider dependencies = viewModel.dependencies;
                    dependencies.getClass();
                    KClass settingsClass = Reflection.getOrCreateKotlinClass(RecordingSettings.class);
                    DependencyScope scope = dependencies.scope;
                    boolean enoughTime = ((RecordingSettings) scope.get(null, settingsClass, null)).minRecordingDuration <= maxDuration - recorded;
                    androidx.lifecycle.h0_2 speedLive = viewModel.speedLive;
                    if (!enoughTime) {
                        speedLive.l(new OneShotValue(new RecordingException()));
                    }
                    if (enoughTime) {
                        long needed = ((RecordingSettings) scope.get(null, Reflection.getOrCreateKotlinClass(RecordingSettings.class), null)).minRecordingDuration;
                        SessionRepository storage = (SessionRepository) viewModel.cameraSessionHelper;
                        storage.getClass();
                        // Seconds of video the free space can hold at the optimal resolution
                        float availableBits = new StatFs(storage.getVideoDirectory().getPath()).getAvailableBytes() * 8.0F;
                        Resolution optimalResolution = storage.mediaResolutionProvider.performanceClass.getOptimalResolution();
                        AspectRatio aspectRatio = storage.aspectRatioProvider.getAspectRatio();
                        Size size = ((MediaSizeResolver) storage.mediaSizeResolver).getPreviewSize(optimalResolution, aspectRatio);
                        // Same estimate as the kind 1 path, but at the optimal resolution instead
                        // of the live preview, at speed 1.0, and using half the raw estimate. For
                        // example, 8,000,000 bits over a divisor of 1,000,000 give 8 × 0.5 = 4
                        // seconds, which becomes 4000 ms for the comparison below.
                        long seconds = (long) (float) Math.floor(availableBits
                                / (com.google.android.gms.internal.play_billing.K_2.E(size.getWidth(),
                                size.getHeight(), VideoCodec.BASELINE, 1.0F, false) + 131072) * 0.5F);
                        // Recording starts only if the free space lasts at least the minimum
                        // recording duration. Otherwise a StorageException is reported and the
                        // state stays idle.
                        boolean enoughSpace = needed <= TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
                        if (!enoughSpace) {
                            speedLive.l(new OneShotValue(new StorageException()));
                        }
                        if (enoughSpace) {
                            viewModel.pendingAction = CameraModeHolder.RECORDING;
                            viewModel.timerEnabled = false;
                            viewModel.applyUiState(new ReadyState(new CameraSettings(false, false, false, false, false, 0, false, false, false, false,
                                    0, false, false, false, false, 0, 524287)));
                            return;
                        }
                    }
                }
                // Also reached when the idle checks fail, but then pendingAction is still IDLE and
                // this test is false. A STOPPING action is reset to IDLE here.
                if (Intrinsics.areEqual(viewModel.pendingAction, CameraModeHolder.STOPPING)) {
                    viewModel.pendingAction = idleMode;
                    viewModel.updateState();
                }
                return;
            }
        }
    }
}
