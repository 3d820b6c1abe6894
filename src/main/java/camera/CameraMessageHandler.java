/*
 * Minimal form (issue #41) of the first commit's CameraMessageHandler (pending/src/main/java/camera/, same path):
 * kind 0, the camera events that Camera2, its callbacks and the frame listener send, as the first commit has it;
 * kind 1, the recording events of the render thread (RenderThread, pending: GL), throws.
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
import app.model.VideoRecordingTimeline;
import playback.PictureInPictureSourceParams;
import app.audio.VideoSource;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Handler that turns camera and recording callbacks into view-model updates on the looper it was
 * created on. One class serves both streams, and kind picks which table of what codes applies. The
 * same what number means different things in each mode.
 */
public final class CameraMessageHandler extends Handler implements CameraEventSink {
    // 0: camera events, 1: recording events
    public final int kind;
    /**
     * Held weakly so a pending message does not keep the listener alive. Once the listener is
     * collected, every message is dropped without effect.
     */
    public final WeakReference ref;

    /**
     * Camera-event mode (kind 0).
     */
    public CameraMessageHandler(VideoRecordingListener videoRecordingListener) {
        super();
        this.kind = 0;
        this.ref = new WeakReference<>(videoRecordingListener);
    }

    /**
     * Posts the flag as what 3. In camera-event mode that code is ignored.
     */
    public final void sendBoolean(boolean z) {
        Message obtain = new Message();
        obtain.obj = Boolean.valueOf(z);
        obtain.what = 3;
        sendMessage(obtain);
    }

    @Override
    public final void handleMessage(Message message) {
        int kind = this.kind;
        StickerTool idleStatus = StickerTool.INSTANCE;
        // Any kind other than 0 uses the recording-event table.
        switch (kind) {
            case 0: {
                VideoRecordingListener listener = (VideoRecordingListener) ref.get();
                if (listener != null) {
                    switch (message.what) {
                        case 1: {
                            String errorMessage = (String) message.obj;
                            // Each case that needs sdkManager.n drops its message silently when it
                            // is null. Nothing is kept for later.
                            if (listener.sdkManager.effectsSession != null) {
                                EditorDependencies deps = listener.sdkManager.effectsSession;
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
                            // Forwarded to the frame processor as what 14. With no processor the
                            // request is dropped.
                            CameraCallback processor = listener.sdkManager.getSessionHandler();
                            if (processor != null) {
                                Handler handler = (Handler) processor;
                                ImageDataHolder request = new ImageDataHolder();
                                request.params = params;
                                handler.sendMessage(handler.obtainMessage(14, request));
                            }
                            break;
                        }
                        case 7: {
                            int value = message.arg1;
                            if (listener.sdkManager.effectsSession != null) {
                                listener.sdkManager.effectsSession.editor.trackDataLive.l(value);
                            }
                            break;
                        }
                        case 8: {
                            Bitmap bitmap = (Bitmap) message.obj;
                            if (listener.sdkManager.effectsSession != null) {
                                EditorDependencies deps = listener.sdkManager.effectsSession;
                                Intrinsics.checkNotNullParameter(bitmap, "picture");
                                CameraViewModel editor = deps.editor;
                                EffectsConfig defaultConfig = ConfigHolder.defaultConfig;
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = ConfigHolder.defaultConfig.resourceProvider;
                                // The PNG save is handed to the view-model scope with the config
                                // dispatcher before the bitmap is published to zoomLive.
                                Wd.b_2.P0(ViewModelKt.getViewModelScope(editor), dispatcher, null,
                                        new CaptureBitmapWork(null, editor, bitmap), 2);
                                editor.capturedPhotoLive.l(new OneShotValue(bitmap));
                            }
                            break;
                        }
                        case 10: {
                            String debugMessage = (String) message.obj;
                            if (listener.sdkManager.effectsSession != null) {
                                EditorDependencies deps = listener.sdkManager.effectsSession;
                                Intrinsics.checkNotNullParameter(debugMessage, "debugMessage");
                                deps.editor.cameraErrorLive.l(debugMessage);
                            }
                            break;
                        }
                        case 11: {
                            int first = message.arg1;
                            int second = message.arg2;
                            if (listener.sdkManager.effectsSession != null) {
                                h0_2 zoomLevelLive = listener.sdkManager.effectsSession.editor.zoomLevelLive;
                                Integer firstValue = first;
                                Integer secondValue = second;
                                // arg1 and arg2 are published as a Pair, in that order.
                                zoomLevelLive.l(new Pair(firstValue, secondValue));
                            }
                            break;
                        }
                        case 12: {
                            Throwable error = (Throwable) message.obj;
                            if (listener.sdkManager.effectsSession != null) {
                                EditorDependencies deps = listener.sdkManager.effectsSession;
                                Intrinsics.checkNotNullParameter(error, "error");
                                CameraViewModel editor = deps.editor;
                                // The error is published before the status goes idle and recording
                                // stops. This is the same handling as what 7 in recording mode.
                                editor.speedLive.l(new OneShotValue(error));
                                editor.captureStatus = idleStatus;
                                editor.stopRecording();
                            }
                            break;
                        }
                        case 13:
                            if (listener.sdkManager.effectsSession != null) {
                                // What 13 only ever reports the torch as off.
                                listener.sdkManager.effectsSession.editor.flashlightEnabled.postValue(Boolean.FALSE);
                            }
                            break;
                        default: {
                            // Unknown codes are logged rather than thrown, so they do not crash
                            // this looper.
                            Log.w("CameraHandler", "Unknown msg: " + message.what);
                            break;
                        }
                    }
                }
                return;
            }
            default:
                // Recording events (kind 1) come from the render thread (RenderThread, pending: GL); this minimal form
                // has no case for them yet.
                throw new UnsupportedOperationException("recording event " + message.what + ": the render thread is pending");
        }
    }

    /**
     * Recording-event mode (kind 1). i2 only selects this constructor and is not stored.
     */
    public CameraMessageHandler(VideoRecordingListener videoRecordingListener, int i2) {
        super();
        this.kind = 1;
        this.ref = new WeakReference<>(videoRecordingListener);
    }
}
