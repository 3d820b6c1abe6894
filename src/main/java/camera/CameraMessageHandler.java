/*
 * Turns camera and recording messages posted from other threads into updates on the editor view
 * model, running them on this handler's looper. The kind field is fixed by the choice of
 * constructor and selects one of two switch tables keyed by Message.what. Both tables first
 * resolve the weakly held listener and drop the message if it has been collected. Most cases also
 * need the listener's sdkManager.n dependencies and do nothing when they are null. The recording
 * table counts elapsed ticks to stop at limits, and on completion it appends the segment, starts
 * an export and resyncs the render controller's start time.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.h0_2;

import app.camera2.CameraViewModel;
import app.camera2.CaptureBitmapContinuation;
import app.camera2.EditorDependencies;
import app.camera2.ExportFileCoroutine;
import app.camera2.CameraVideoDetails;
import app.camera2.CaptureBitmapWork;
import app.camera2.StickerTool;
import app.camera2.TextTool;
import com.fenriro.sdk.core.params.FullImageDataParams;
import app.dialog.OneShotValue;
import app.dialog.PlaybackSpeed;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.effects7.VideoMetadata;
import app.model.PipSourceParams;
import app.camera.model.RecordingTimeline;
import playback.PictureInPictureSourceParams;
import app.audio.VideoSource;
import app.profile.ui.ComposeUiUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CameraMessageHandler extends Handler implements CameraEventSink {
    // 0: camera events, 1: recording events
    public final int kind;
    /**
     * Weak, so a queued message does not keep the listener alive; once the referent is cleared,
     * handleMessage returns without acting.
     */
    public final WeakReference ref;

    public CameraMessageHandler(VideoRecordingListener videoRecordingListener) {
        // The no-argument Handler constructor binds to the calling thread's looper, so this must
        // be built on a thread that has one.
        super();
        this.kind = 0;
        this.ref = new WeakReference<>(videoRecordingListener);
    }

    /**
     * Wraps the flag in Message.obj under code 3 and queues it on this handler's looper.
     */
    public final void sendBoolean(boolean z) {
        Message obtain = new Message();
        obtain.obj = Boolean.valueOf(z);
        obtain.what = 3;
        sendMessage(obtain);
    }

    @Override
    public final void handleMessage(Message message) {
        // Zero selects the camera-event table, and any other value selects the recording table.
        int kind = this.kind;
        // Assigned to captureStatus whenever a recording ends, whether on error or on completion.
        StickerTool idleStatus = StickerTool.INSTANCE;
        switch (kind) {
            case 0: {
                VideoRecordingListener listener = (VideoRecordingListener) ref.get();
                if (listener != null) {
                    switch (message.what) {
                        case 1: {
                            String errorMessage = (String) message.obj;
                            // The error text is wrapped in an Exception inside a OneShotValue
                            // before it is posted to recordingErrorEvent.
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                                h0_2 errorLive = deps.editor.recordingErrorEvent;
                                Exception error = new Exception(errorMessage);
                                errorLive.l(new OneShotValue(error));
                            }
                            break;
                        }
                        case 2:
                            break;
                        case 3:
                            // recording state changes need no handling here
                            break;
                        case 4:
                            listener.onRecordingChanged((Boolean) message.obj);
                            break;
                        case 5: {
                            ByteBuffer buffer = (ByteBuffer) message.obj;
                            break;
                        }
                        case 6: {
                            FullImageDataParams params = (FullImageDataParams) message.obj;
                            // Full image params are forwarded to the render handler as code 14
                            // inside an ImageDataHolder; nothing is sent when there is no
                            // processor, and the cast requires it to be a RenderHandler.
                            FrameProcessor2 processor = listener.sdkManager.b();
                            if (processor != null) {
                                Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) processor;
                                ImageDataHolder request = new ImageDataHolder();
                                request.params = params;
                                handler.sendMessage(handler.obtainMessage(14, request));
                            }
                            break;
                        }
                        case 7: {
                            // The value travels in arg1, so obj is not used for this code.
                            int value = message.arg1;
                            if (listener.sdkManager.n != null) {
                                listener.sdkManager.n.editor.trackDataLive.l(value);
                            }
                            break;
                        }
                        case 8: {
                            Bitmap bitmap = (Bitmap) message.obj;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(bitmap, "picture");
                                CameraViewModel editor = deps.editor;
                                EffectsConfig defaultConfig = ConfigHolder.defaultConfig;
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                                // The bitmap work is launched as a coroutine on the config
                                // dispatcher, and the bitmap is posted to capturedPhotoLive right
                                // away without waiting for that work.
                                Wd.b_2.P0(ViewModelKt.getViewModelScope(editor), dispatcher, null,
                                        new CaptureBitmapWork(null, editor, bitmap), 2);
                                editor.capturedPhotoLive.l(new OneShotValue(bitmap));
                            }
                            break;
                        }
                        case 10: {
                            String debugMessage = (String) message.obj;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(debugMessage, "debugMessage");
                                deps.editor.cameraErrorLive.l(debugMessage);
                            }
                            break;
                        }
                        case 11: {
                            int first = message.arg1;
                            int second = message.arg2;
                            if (listener.sdkManager.n != null) {
                                // arg1 and arg2 are boxed into a Pair in that order, so 2 and 10
                                // become Pair(2, 10).
                                h0_2 zoomLevelLive = listener.sdkManager.n.editor.zoomLevelLive;
                                Integer firstValue = first;
                                Integer secondValue = second;
                                zoomLevelLive.l(new Pair(firstValue, secondValue));
                            }
                            break;
                        }
                        case 12: {
                            // On this error the event is posted, status returns to idle and
                            // recording is stopped, in that order.
                            Throwable error = (Throwable) message.obj;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(error, "error");
                                CameraViewModel editor = deps.editor;
                                editor.speedLive.l(new OneShotValue(error));
                                editor.captureStatus = idleStatus;
                                editor.stopRecording();
                            }
                            break;
                        }
                        case 13:
                            if (listener.sdkManager.n != null) {
                                listener.sdkManager.n.editor.flashlightEnabled.postValue(Boolean.FALSE);
                            }
                            break;
                        default: {
                            Log.w("CameraHandler", "Unknown msg: " + message.what);
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                // The referent is read as a CameraFragment and then cast to VideoRecordingListener
                // in the cases below, so the object must be both.
                CameraFragment target = (CameraFragment) ref.get();
                if (target != null) {
                    int what = message.what;
                    Unit unit = Unit.INSTANCE;
                    switch (what) {
                        case 1: {
                            int elapsed = message.arg1;
                            VideoRecordingListener listener = (VideoRecordingListener) target;
                            if (listener.sdkManager.n != null) {
                                CameraViewModel editor = listener.sdkManager.n.editor;
                                // After a finished segment sets isInitialized, positive ticks are
                                // ignored until a tick with elapsed 0 or less clears the flag.
                                if (editor.isInitialized && elapsed > 0) {
                                    break;
                                }
                                editor.isInitialized = false;
                                // Only a TextTool capture status counts ticks; any other status
                                // just clears the flag.
                                if (editor.captureStatus instanceof TextTool) {
                                    editor.timerValueLive.l(elapsed);
                                    editor.pendingCount = elapsed;
                                    long elapsedLong = elapsed;
                                    // Reaching startTime ends recording after firing
                                    // isRecordingStateLive, so startTime 5000 with elapsed 5000
                                    // stops.
                                    if (elapsedLong >= editor.startTime) {
                                        editor.isRecordingStateLive.l(new OneShotValue(unit));
                                        editor.updateState();
                                        editor.stopRecording();
                                        break;
                                    }
                                    // Worked case: at speed 2.0 the margin is ceil(66.666664/2) =
                                    // 34, so with maxDuration 15000, 10000 already recorded and
                                    // elapsed 4970, 4970+34 = 5004 >= 5000 and recording stops; a
                                    // null speed counts as 1.0, giving a margin of 67.
                                    PlaybackSpeed speed = (PlaybackSpeed) editor.currentRecordSpeed();
                                    // stop when less than one frame interval is left
                                    if (!((float) elapsed + (float) Math.ceil(66.666664F
                                            / (speed != null ? speed.getValue() : 1.0F)) >= editor.getMaxDuration()
                                                    - editor.recordedSegments.getTotalDuration())) {
                                        // Away from the limit, recording still stops once a
                                        // non-zero minDurationUs has been reached; 0 turns this
                                        // check off.
                                        long minDuration = editor.minDurationUs;
                                        if (minDuration == 0L || elapsedLong < minDuration) {
                                            break;
                                        }
                                    }
                                    editor.updateState();
                                    editor.stopRecording();
                                }
                            }
                            break;
                        }
                        case 2: {
                            RecordedVideoInfo info = (RecordedVideoInfo) message.obj;
                            VideoRecordingListener listener = (VideoRecordingListener) target;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(info, "info");
                                // A zero or negative duration skips adding the segment, but the
                                // resync, state update and reset below still run.
                                if (info.durationMs > 0L) {
                                    app.camera.model.PipVideoData pipParams = deps.editor.getExtractedDuration();
                                    PictureInPictureSourceParams pipSource;
                                    Uri pipUri;
                                    // Whether a pip video URI exists decides if its audio is
                                    // inspected, and later sets hasPip.
                                    if (pipParams != null && (pipSource = pipParams.getVideo()) != null) {
                                        pipUri = pipSource.uri;
                                    } else {
                                        pipUri = null;
                                    }
                                    Uri audioPath;
                                    if (pipUri == null) {
                                        audioPath = Uri.EMPTY;
                                        Intrinsics.checkNotNullExpressionValue(audioPath, "EMPTY");
                                    } else {
                                        Context applicationContext = deps.application.getApplicationContext();
                                        Intrinsics.checkNotNullExpressionValue(applicationContext,
                                                "application.applicationContext");
                                        Object result;
                                        MediaMetadataRetriever retriever = null;
                                        try {
                                            // If setDataSource throws, the retriever is released
                                            // and the error rethrown; the outer catch turns any
                                            // failure into a Result failure, which then reads as
                                            // null metadata.
                                            retriever = new MediaMetadataRetriever();
                                            try {
                                                retriever.setDataSource(applicationContext, pipUri);
                                            } catch (RuntimeException e) {
                                                retriever.release();
                                                throw e;
                                            }
                                            result = new VideoMetadata(retriever);
                                        } catch (Throwable e) {
                                            result = ComposeUiUtils.wrapFailure(e);
                                        }
                                        VideoMetadata videoMetadata = (VideoMetadata) (result instanceof Result.Failure
                                                ? null
                                                : result);
                                        if (videoMetadata != null) {
                                            // 16 = METADATA_KEY_HAS_AUDIO
                                            String hasAudio = videoMetadata.retriever.extractMetadata(16);
                                            // When the audio flag is absent or passes the N0 check
                                            // against "yes", the separate audio file becomes
                                            // audioPath if there is one, and EMPTY otherwise.
                                            if (hasAudio == null || Mh.l_2.N0("yes", hasAudio, true)) {
                                                File additionalAudio = info.additionalAudioSource;
                                                if (additionalAudio != null) {
                                                    audioPath = Uri.fromFile(additionalAudio);
                                                    Intrinsics.checkNotNullExpressionValue(audioPath, "fromFile(this)");
                                                } else {
                                                    audioPath = Uri.EMPTY;
                                                }
                                                Intrinsics.checkNotNullExpressionValue(audioPath,
                                                        "{\n                info.a\u2026: Uri.EMPTY\n            }");
                                            } else {
                                                Log.w("CameraViewModel", "Pip video does not have audio!");
                                                audioPath = Uri.EMPTY;
                                                Intrinsics.checkNotNullExpressionValue(audioPath,
                                                        "{\n                Log.w(\u2026  Uri.EMPTY\n            }");
                                            }
                                        } else {
                                            Log.w("CameraViewModel", "Pip video does not have audio!");
                                            audioPath = Uri.EMPTY;
                                            Intrinsics.checkNotNullExpressionValue(audioPath,
                                                    "{\n                Log.w(\u2026  Uri.EMPTY\n            }");
                                        }
                                        // A failure to release is only logged, so the segment is
                                        // still recorded.
                                        if (retriever != null) {
                                            try {
                                                retriever.release();
                                            } catch (Exception releaseError) {
                                                Log.w("CameraViewModel", "Could not release metadata retriever", releaseError);
                                            }
                                        }
                                    }
                                    CameraViewModel segmentEditor = deps.editor;
                                    RecordingTimeline timeline = segmentEditor.recordedSegments;
                                    long durationMs = info.durationMs;
                                    float speedValue = segmentEditor.currentRecordSpeed().getValue();
                                    Uri videoUri = Uri.fromFile(info.videoSource);
                                    Intrinsics.checkNotNullExpressionValue(videoUri, "fromFile(this)");
                                    boolean hasPip = pipUri != null;
                                    boolean containsAudio = info.containsAudio;
                                    // Of this segment, only durationMs goes into the timeline,
                                    // while the full info and audioPath go to the export coroutine
                                    // below.
                                    CameraVideoDetails segment = new CameraVideoDetails(durationMs, speedValue, videoUri, null,
                                            null, hasPip, audioPath, containsAudio, 2552);
                                    timeline.add(segment.durationMs);
                                    CameraViewModel exportEditor = deps.editor;
                                    EffectsConfig defaultConfig = ConfigHolder.defaultConfig;
                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                                    Wd.b_2.P0(ViewModelKt.getViewModelScope(exportEditor), dispatcher, null,
                                            new ExportFileCoroutine(null, exportEditor, info, audioPath), 2);
                                }
                                CameraViewModel editor = deps.editor;
                                com.fenriro.android.sdk.camera.RenderController sdkManager = editor.cameraProvider.get();
                                // The next segment starts after everything recorded so far; for
                                // example, segments of 3000 and 2000 give 5000.
                                sdkManager.startTime = editor.recordedSegments.getTotalDuration();
                                FrameProcessor2 sessionHandler = sdkManager.b();
                                if (sessionHandler != null) {
                                    // startTime 5000 goes out as high 0 and low 5000, so the
                                    // receiver must rebuild the long from both halves.
                                    long startTime = sdkManager.startTime;
                                    Handler handler = (com.fenriro.android.sdk.camera.RenderHandler) sessionHandler;
                                    // the long is sent as high and low 32 bits
                                    handler.sendMessage(
                                            handler.obtainMessage(22, (int) (startTime >> 32), (int) startTime));
                                }
                                CameraViewModel statusEditor = deps.editor;
                                // Status is set to idle before updateState so that the new state
                                // reflects a stopped capture.
                                statusEditor.captureStatus = idleStatus;
                                deps.editor.updateState();
                                CameraViewModel listEditor = deps.editor;
                                h0_2 durationsLive = listEditor.segmentDurationsLive;
                                Iterable segments = listEditor.recordedSegments.items;
                                // The per-segment durations are copied into a fresh list; 10 is
                                // the fallback capacity used when items is not a Collection.
                                int capacity = CollectionsKt.collectionSizeOrDefault(segments, 10);
                                ArrayList durations = new ArrayList<>(capacity);
                                for (Long clipMs : (Iterable<Long>) segments) {
                                    durations.add(clipMs);
                                }
                                durationsLive.l(new OneShotValue(durations));
                                CameraViewModel resetEditor = deps.editor;
                                // This resets the tick counter and sets isInitialized, which makes
                                // case 1 ignore positive ticks until a zero tick arrives.
                                resetEditor.pendingCount = 0;
                                resetEditor.isInitialized = true;
                                h0_2 finishedEvent = resetEditor.recordingFinishedEvent;
                                Intrinsics.checkNotNullParameter(finishedEvent, "<this>");
                                finishedEvent.l(new OneShotValue(unit));
                            }
                            break;
                        }
                        case 3: {
                            String path = (String) message.obj;
                            break;
                        }
                        case 4: {
                            Log.d("FenriroCameraSdkManager", "No video recording currently in progress");
                            break;
                        }
                        case 5: {
                            ByteBuffer photo = (ByteBuffer) message.obj;
                            // arg1 and arg2 carry the picture width and height for the coroutine
                            // that converts the buffer.
                            int pictureWidth = message.arg1;
                            int pictureHeight = message.arg2;
                            VideoRecordingListener listener = (VideoRecordingListener) target;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(photo, "photo");
                                CameraViewModel editor = deps.editor;
                                EffectsConfig defaultConfig = ConfigHolder.defaultConfig;
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                                Wd.b_2.P0(ViewModelKt.getViewModelScope(editor), dispatcher, null,
                                        new CaptureBitmapContinuation(null, pictureWidth, pictureHeight, photo, editor), 2);
                            }
                            break;
                        }
                        case 6: {
                            int value = message.arg1;
                            VideoRecordingListener listener = (VideoRecordingListener) target;
                            if (listener.sdkManager.n != null) {
                                listener.sdkManager.n.editor.recordingInfoLive.l(value);
                            }
                            break;
                        }
                        case 7: {
                            // RecordStartHandler sends its start failures as code 7, and they take
                            // the same error path as camera code 12.
                            Exception error = (Exception) message.obj;
                            VideoRecordingListener listener = (VideoRecordingListener) target;
                            if (listener.sdkManager.n != null) {
                                EditorDependencies deps = listener.sdkManager.n;
                                Intrinsics.checkNotNullParameter(error, "error");
                                CameraViewModel editor = deps.editor;
                                editor.speedLive.l(new OneShotValue(error));
                                editor.captureStatus = idleStatus;
                                editor.stopRecording();
                            }
                            break;
                        }
                        default: {
                            Log.w("RecordingHandler", "Unknown msg: " + message.what);
                            break;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The int argument is not read; using this constructor alone selects kind 1, the recording
     * table.
     */
    public CameraMessageHandler(VideoRecordingListener videoRecordingListener, int i2) {
        super();
        this.kind = 1;
        this.ref = new WeakReference<>(videoRecordingListener);
    }
}
