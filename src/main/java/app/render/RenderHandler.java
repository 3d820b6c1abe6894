/*
 * Turns numbered messages on the render looper into actions on the owning RenderThread. These
 * cover surface setup and resize, frame draws, photo capture setup, video recording start and
 * stop, one-off image processing through the effect player, playback, an overlay texture and
 * pausing. handleMessage reads the thread's outputs, effect manager and effect player up front and
 * then switches on what, with all state kept in RenderThread fields shared between cases. Case 18
 * does nothing unless imageData and pendingFrame are both set, which case 16 does and case 17
 * undoes. Cases report back through callbackHandler messages with what 1, 5, 7 and 8.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.effect_player.CameraOrientation;
import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.internal.encoding.m_2;
import app.gl.GlUtil;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;
import com.fenriro.sdk.internal.gl.WindowSurface;
import com.fenriro.sdk.types.Data;
import com.fenriro.sdk.types.FaceData;
import com.fenriro.sdk.types.FrameData;
import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.types.PixelFormat;
import com.google.android.gms.internal.recaptcha.C_2;

import java.util.HashMap;
import java.util.List;

import app.looper.LooperThread;
import app.photo.PhotoHandler;
import app.photo.PhotoThread;
import app.session.ui.StringBuilderUtils;
import app.util3.CommonUtils;
import app.video3.Resolution;
import app.worker.WeakHandler;

public final class RenderHandler extends WeakHandler implements PhotoCallbackListener {
    public RenderHandler(LooperThread looperThread) {
        super(looperThread);
    }

    /** The render loop that this handler's messages 11 and 12 stop and start (the live host's surface stops it). */
    public RenderLoop renderLoop() {
        // Each call builds a new RenderLoop around this handler; nothing is cached.
        return new RenderLoop(this);
    }

    @Override // app.worker.WeakHandler
    public void handleMessage(Message message) {
        // The owner can be gone by the time a message arrives; then the message is dropped with
        // only a warning.
        RenderThread renderThreadA = (RenderThread) getOwner();
        if (renderThreadA != null) {
            int what = message.what;
            // The HashMap inside outputs holds, under "default", the wrapper that case 7 starts
            // recording on, case 8 stops and case 9 clears.
            C_2 outputs = renderThreadA.outputsMap;
            EffectManager effectManager = renderThreadA.effectManager;
            EffectPlayer effectPlayer = renderThreadA.effectPlayer;
            switch (what) {
                case 0:
                    renderThreadA.quitLooper();
                    break;
                case 1:
                    Surface surface = (Surface) message.obj;
                    Log.i("RenderThread", "surfaceCreated");
                    // message.obj must be the Surface to draw on; the new WindowSurface on the
                    // shared EGL core replaces inputSurface.
                    renderThreadA.inputSurface = new WindowSurface(renderThreadA.eglCore, surface, false);
                    renderThreadA.inputSurface.b();
                    // Fixed GL state is applied once per new surface and checked for errors under
                    // the tag prepareGl.
                    GLES20.glDisable(2884);
                    GLES20.glDepthFunc(515);
                    GlUtil.checkGlError("prepareGl");
                    break;
                case 2:
                    int surfaceWidth = message.arg1;
                    int surfaceHeight = message.arg2;
                    Log.i("RenderThread", "surfaceChanged");
                    // running is cleared while projection and effect size change and is set again
                    // afterwards; case 15 refuses to capture while it is false.
                    renderThreadA.running = false;
                    // Orthographic projection over the surface in pixels: x 0..width, y 0..height,
                    // depth -100..100. On a 1080x1920 surface the point (1080, 1920) maps to the
                    // top-right clip corner (1, 1).
                    Matrix.orthoM(renderThreadA.texMatrix, 0, 0.0f, surfaceWidth, 0.0f, surfaceHeight, -100.0f, 100.0f);
                    FullImageData fullImageData = renderThreadA.imageData;
                    // The effect size follows the loaded still image, not the surface, and is left
                    // alone when no image is loaded.
                    if (fullImageData != null) {
                        effectManager.setEffectSize(fullImageData.getSize().getWidth(), renderThreadA.imageData.getSize().getHeight());
                    }
                    renderThreadA.running = true;
                    break;
                case 3:
                    renderThreadA.releaseGl();
                    break;
                case 4:
                    // Queued draw requests are dropped so a burst of them collapses into this one
                    // frame.
                    removeMessages(4);
                    // The 64-bit timestamp travels as arg1 (high half) and arg2 (low half). The
                    // mask stops arg2's sign from spreading, e.g. arg1 = 1, arg2 = -1 gives
                    // 4294967296 + 4294967295 = 8589934591.
                    renderThreadA.drawFrame((message.arg2 & 4294967295L) | (((long) message.arg1) << 32));
                    break;
                case 5:
                    Resolution resolution = (Resolution) message.obj;
                    // A null obj means capture at the current surface size.
                    if (resolution == null) {
                        resolution = new Resolution(renderThreadA.currentSurfaceSize.getWidth(), renderThreadA.currentSurfaceSize.getHeight());
                    }
                    renderThreadA.outputSize = resolution;
                    // The request flag is set before the effect check, so it stays set even when
                    // no effect is active and the case stops early.
                    renderThreadA.pendingFrameCapture = true;
                    if (effectManager.current() == null) {
                        CommonUtils.logError("RenderThread", "There is no active (empty or not empty) effect.");
                        break;
                    }
                    // The photo handler is made on the first capture and reused; it reports back
                    // to this thread's handler and callbackHandler.
                    if (renderThreadA.videoEncoder == null) {
                        renderThreadA.videoEncoder = (PhotoHandler) new PhotoThread(renderThreadA.eglCore, (PhotoCallbackListener) renderThreadA.handler, renderThreadA.callbackHandler).getHandler();
                    }
                    // frameBuffer is rebuilt from outputSize on every capture request, so each
                    // request can use a different size.
                    renderThreadA.frameBuffer = TextureFramebuffer.b(renderThreadA.outputSize.width, renderThreadA.outputSize.height);
                    break;
                case 7:
                    RecordConfig recordConfig = (RecordConfig) message.obj;
                    // A null path still marks recording as enabled but creates no encoder and no
                    // output entry.
                    String str = recordConfig.path;
                    boolean audioEnabled = recordConfig.audioEnabled;
                    Resolution resolution2 = recordConfig.size;
                    if (resolution2 == null) {
                        resolution2 = new Resolution(renderThreadA.currentSurfaceSize.getWidth(), renderThreadA.currentSurfaceSize.getHeight());
                    }
                    renderThreadA.outputSize = resolution2;
                    // While already enabled, a repeat start only updates outputSize.
                    if (!renderThreadA.previewEnabled) {
                        renderThreadA.previewEnabled = true;
                        renderThreadA.needToNotify = true;
                        m_2 mediaMuxerWrapper = null;
                        WindowSurface encoderSurface = null;
                        try {
                            CommonUtils.logDebug("Init Encoding started");
                            float frameRate = recordConfig.frameRate;
                            // Seconds per frame, e.g. 30 fps gives 0.0333...; a frameRate of 0
                            // gives Infinity rather than an exception.
                            double frameInterval = 1.0d / frameRate;
                            renderThreadA.speedFactor = frameInterval;
                            if (str != null) {
                                // Pause bookkeeping is reset and the start time taken once, and
                                // that same nanoTime is handed to the wrapper.
                                renderThreadA.totalPausedNs = 0L;
                                renderThreadA.pauseStartNs = 0L;
                                long jNanoTime = System.nanoTime();
                                renderThreadA.startTimeNs = jNanoTime;
                                RenderHandler renderHandler = (RenderHandler) renderThreadA.handler;
                                mediaMuxerWrapper = new m_2(renderHandler, renderThreadA.callbackHandler, str, audioEnabled ? 1 : 0, null, jNanoTime, frameRate, renderThreadA.outputSize.width, renderThreadA.outputSize.height, null, null);
                                mediaMuxerWrapper.prepare();
                                // The encoder's input surface becomes previewSurface; case 9 is
                                // where it is dropped again.
                                encoderSurface = new WindowSurface(renderThreadA.eglCore, mediaMuxerWrapper.getInputSurface(), true);
                                renderThreadA.previewSurface = encoderSurface;
                                // The wrapper is registered under "default" only after recording
                                // starts, and that entry is the one case 8 stops.
                                mediaMuxerWrapper.startRecording();
                                ((HashMap) outputs.y).put("default", mediaMuxerWrapper);
                            }
                        } catch (Exception e2) {
                            // On failure both flags are cleared, so a later start can try again.
                            Log.e("RenderThread", "Failed to create video encoder", e2);
                            // Cleanup touches only what was created before the failure, and clears
                            // previewSurface only if it still points at this surface.
                            if (encoderSurface != null) {
                                encoderSurface.d();
                                if (renderThreadA.previewSurface == encoderSurface) {
                                    renderThreadA.previewSurface = null;
                                }
                            }
                            // A failing close is logged and swallowed so the failure notice below
                            // still goes out.
                            if (mediaMuxerWrapper != null && mediaMuxerWrapper.videoEncoder != null) {
                                try {
                                    mediaMuxerWrapper.videoEncoder.close();
                                } catch (Exception e4) {
                                    Log.e("RenderThread", "Failed to stop video encoder", e4);
                                }
                            }
                            renderThreadA.needToNotify = false;
                            renderThreadA.previewEnabled = false;
                            Handler failHandler = renderThreadA.callbackHandler;
                            // what 1 with FALSE is the same notice case 8 sends on stop.
                            failHandler.sendMessage(failHandler.obtainMessage(1, Boolean.FALSE));
                        }
                    }
                    break;
                case 8:
                    Handler handler = renderThreadA.callbackHandler;
                    // The stop notice goes out before the wrapper stops.
                    handler.sendMessage(handler.obtainMessage(1, Boolean.FALSE));
                    renderThreadA.needToNotify = false;
                    // No entry (null path or failed start) just skips stopRecording. Otherwise the
                    // entry stays in the map until case 9 clears it.
                    m_2 mediaMuxerWrapper2 = (m_2) ((HashMap) outputs.y).get("default");
                    if (mediaMuxerWrapper2 != null) {
                        mediaMuxerWrapper2.stopRecording();
                    }
                    // The effect player is told recording ended whether or not an entry existed.
                    effectPlayer.onVideoRecordEnd();
                    renderThreadA.previewEnabled = false;
                    break;
                case 9:
                    // stopRecording is only called from case 8; this case clears the map without
                    // calling it.
                    WindowSurface previewSurface = renderThreadA.previewSurface;
                    if (previewSurface != null) {
                        previewSurface.d();
                        renderThreadA.previewSurface = null;
                    }
                    ((HashMap) outputs.y).clear();
                    break;
                case 10:
                    ((TextureFramebuffer) message.obj).a();
                    break;
                case 11:
                    renderThreadA.running = false;
                    break;
                case 12:
                    renderThreadA.running = true;
                    break;
                case 13:
                    StringBuilderUtils.throwIfNonNull(message.obj);
                    break;
                case 14:
                    // Converts the image on this thread and posts the Bitmap back as what 5.
                    Bitmap bitmapToBitmap = renderThreadA.toBitmap(((FullImageHolder) message.obj).imageData);
                    Handler handler2 = renderThreadA.callbackHandler;
                    handler2.sendMessage(handler2.obtainMessage(5, bitmapToBitmap));
                    break;
                case 15:
                    FullImageData fullImageData2 = ((FullImageHolder) message.obj).imageData;
                    // Capture needs running; otherwise the AssertionError leaves handleMessage
                    // uncaught.
                    if (renderThreadA.running) {
                        // The request is stored first and a frame is drawn at once with the
                        // current time instead of waiting for case 4.
                        renderThreadA.captureImage = fullImageData2;
                        renderThreadA.captureRequested = true;
                        renderThreadA.drawFrame(System.nanoTime());
                    } else {
                        throw new AssertionError("RenderThread: frame processing should be enabled");
                    }
                    break;
                case 16:
                    FullImageData fullImageData3 = ((FullImageHolder) message.obj).imageData;
                    // The previous processed frame goes to Recycler and the old image is forgotten
                    // before the new one is processed.
                    renderThreadA.pendingFrame = Recycler.recycle(renderThreadA.pendingFrame);
                    renderThreadA.imageData = null;
                    renderThreadA.running = false;
                    Size size = fullImageData3.getSize();
                    long width = size.getWidth();
                    long height = size.getHeight();
                    CameraOrientation cameraOrientation = fullImageData3.getOrientation().getCameraOrientation();
                    // The still image is run as a one-frame video session: start at the image's
                    // size and camera orientation, process once, stop.
                    effectPlayer.startVideoProcessing(width, height, cameraOrientation, false, true);
                    renderThreadA.imageData = fullImageData3;
                    renderThreadA.pendingFrame = effectPlayer.processVideoFrame(fullImageData3, null);
                    effectPlayer.stopVideoProcessing(false);
                    renderThreadA.running = true;
                    // True only when the first face has non-empty latents. If any step of this
                    // check throws, the error is logged and no what 8 message is sent.
                    boolean hasLatents = false;
                    try {
                        FrameData frameData = renderThreadA.pendingFrame;
                        if (frameData != null && frameData.getFrxRecognitionResult() != null) {
                            List<FaceData> faces = renderThreadA.pendingFrame.getFrxRecognitionResult().getFaces();
                            if (!faces.isEmpty() && !faces.get(0).getLatents().isEmpty()) {
                                hasLatents = true;
                            }
                        }
                        Handler handler3 = renderThreadA.callbackHandler;
                        handler3.sendMessage(handler3.obtainMessage(8, Boolean.valueOf(hasLatents)));
                        break;
                    } catch (Exception e3) {
                        CommonUtils.logError("RenderThread", "FRX features disabled");
                        break;
                    }
                case 17:
                    // Frees the processed frame and forgets the image, so a later case 18 does
                    // nothing.
                    renderThreadA.pendingFrame = Recycler.recycle(renderThreadA.pendingFrame);
                    renderThreadA.imageData = null;
                    break;
                case 18:
                    FullImageData fullImageData4 = renderThreadA.imageData;
                    // Needs both the image and its processed frame from case 16.
                    if (fullImageData4 != null && renderThreadA.pendingFrame != null) {
                        renderThreadA.running = false;
                        Size size2 = fullImageData4.getSize();
                        FullImageData.Orientation orientation = renderThreadA.imageData.getOrientation();
                        effectPlayer.startVideoProcessing(size2.getWidth(), size2.getHeight(), orientation.getCameraOrientation(), false, true);
                        Data dataDrawVideoFrame = effectPlayer.drawVideoFrame(renderThreadA.pendingFrame, 0L, PixelFormat.RGBA);
                        try {
                            effectPlayer.stopVideoProcessing(false);
                            // For 90 and 270 degrees width and height swap, e.g. a 1280x720 image
                            // at DEG_90 gives a 720x1280 bitmap.
                            int width2 = (orientation.getCameraOrientation() == CameraOrientation.DEG_90 || orientation.getCameraOrientation() == CameraOrientation.DEG_270) ? size2.getHeight() : size2.getWidth();
                            int height2 = (orientation.getCameraOrientation() == CameraOrientation.DEG_90 || orientation.getCameraOrientation() == CameraOrientation.DEG_270) ? size2.getWidth() : size2.getHeight();
                            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                            // The drawn RGBA data must hold width*height*4 bytes, e.g. 720*1280*4
                            // = 3686400, or copyPixelsFromBuffer throws.
                            bitmapCreateBitmap.copyPixelsFromBuffer(dataDrawVideoFrame.getData());
                            Handler handler4 = renderThreadA.callbackHandler;
                            handler4.sendMessage(handler4.obtainMessage(7, bitmapCreateBitmap));
                        } catch (Throwable th) {
                            // On failure the frame data is still closed, with any close error
                            // attached as suppressed, before the original is rethrown.
                            if (dataDrawVideoFrame != null) {
                                try {
                                    dataDrawVideoFrame.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // On success the data is closed here and running is restored only after.
                        dataDrawVideoFrame.close();
                        renderThreadA.running = true;
                    }
                    break;
                case 20:
                    // Cases 20 and 21 only set or clear the flag; nothing in this handler reads
                    // it.
                    renderThreadA.readPixelsRequested = true;
                    break;
                case 21:
                    renderThreadA.readPixelsRequested = false;
                    break;
                case 22:
                    effectPlayer.playbackPlay();
                    break;
                case 23:
                    effectPlayer.playbackPause();
                    break;
                case 24:
                    // A new ARGB_8888 bitmap starts with all pixels zero, so this pushes a
                    // transparent frame of the surface size at DEG_0.
                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(renderThreadA.currentSurfaceSize.getWidth(), renderThreadA.currentSurfaceSize.getHeight(), Bitmap.Config.ARGB_8888);
                    effectPlayer.pushFrame(new FullImageData(bitmapCreateBitmap2, new FullImageData.Orientation(CameraOrientation.DEG_0)));
                    break;
                case 25:
                    ((Runnable) message.obj).run();
                    break;
                case 26:
                    float[] glMatrix = GlUtil.IDENTITY;
                    int[] textures = new int[1];
                    // Generates one texture, binds it and sets its filtering and wrapping, with a
                    // GL error check after each step.
                    GLES20.glGenTextures(1, textures, 0);
                    GlUtil.checkGlError("glGenTextures");
                    int textureId = textures[0];
                    GLES20.glBindTexture(36197, textureId);
                    GlUtil.checkGlError("glBindTexture " + textureId);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    GlUtil.checkGlError("glTexParameter");
                    renderThreadA.textureId = textureId;
                    // A SurfaceTexture on that texture, sized to the current surface, backs
                    // overlaySurface; overlayEnabled is set only once both exist.
                    renderThreadA.cameraTexture = new SurfaceTexture(renderThreadA.textureId);
                    renderThreadA.cameraTexture.setDefaultBufferSize(renderThreadA.currentSurfaceSize.getWidth(), renderThreadA.currentSurfaceSize.getHeight());
                    renderThreadA.overlaySurface = new WindowSurface(renderThreadA.eglCore, renderThreadA.cameraTexture);
                    renderThreadA.overlayEnabled = true;
                    break;
                case 27:
                    // The flag is cleared before the textures are released.
                    renderThreadA.overlayEnabled = false;
                    renderThreadA.releaseTextures();
                    break;
                case 28:
                    renderThreadA.setPaused(true);
                    break;
                case 29:
                    renderThreadA.setPaused(false);
                    break;
                default:
                    // Codes with no case, such as 6 or 19, throw, e.g. "unknown message 6".
                    StringBuilder sb = new StringBuilder();
                    sb.append("unknown message ");
                    sb.append(message.what);
                    throw new RuntimeException(sb.toString());
            }
            return;
        }
        // Reached only when the owner is null.
        CommonUtils.logWarning("No render thread");
    }
}
