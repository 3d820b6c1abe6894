/*
 * Renders effects on its own looper thread. Each drawFrame draws a frame through the EffectPlayer
 * onto the input surface; flags then decide whether it is copied to a recording preview surface or
 * an overlay surface, handed to the photo encoder as a one-shot capture, or sent to
 * callbackHandler as a snapshot bitmap (message 6) or raw pixels (message 9). onLooperReady
 * creates the callback handler, GL context and a 1x1 offscreen surface before any drawing, and
 * onLooperExit releases them after releaseGl. setPaused records the paused time that drawToSurface
 * subtracts from presentation timestamps, and running gates every draw.
 */
package app.render;

import glcore.GlContext;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.util.Size;

import app.camera.RenderCallback;
import com.fenriro.sdk.internal.encoding.RecorderCallback;
import app.looper.LooperThread;
import app.photo.PhotoHandler;
import app.photo.PhotoRequest;
import app.util3.CommonUtils;
import app.video3.Resolution;

import com.fenriro.renderer.VideoTextureProvider;
import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.effect_player.CameraOrientation;
import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.internal.encoding.m_2;
import com.fenriro.sdk.internal.encoding.RecorderCallbackHandler;
import com.fenriro.sdk.internal.gl.PbufferSurface;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;
import com.fenriro.sdk.internal.gl.WindowSurface;
import com.fenriro.sdk.types.Data;
import com.fenriro.sdk.types.FrameData;
import com.fenriro.sdk.types.FullImageData;
import com.fenriro.sdk.types.PixelFormat;
import com.fenriro.sdk.utils.ATrace;
import com.google.android.gms.internal.recaptcha.C_2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

//TODO: Review of encoding
public final class RenderThread extends LooperThread  {

    /**
     * Only its y field is read, as a HashMap whose "default" entry is cast to m_2; while that map
     * is empty, no preview output is drawn.
     */
    public final C_2 outputsMap;

    public PbufferSurface offscreenSurface;
    public WindowSurface inputSurface;

    public final EffectManager effectManager;

    public final EffectPlayer effectPlayer;
    public GlContext eglCore;

    public WindowSurface previewSurface;
    public WindowSurface overlaySurface;

    public SurfaceTexture cameraTexture;

    /**
     * releaseTextures deletes this name without any check, so it should hold either a live texture
     * or 0, which glDeleteTextures ignores.
     */
    public int textureId;

    public Size currentSurfaceSize;

    public RecorderCallbackHandler callbackHandler;


    /**
     * Set only by setPaused, as the negation of paused; while it is true, drawFrame also draws the
     * preview frame.
     */
    public boolean recording;

    public final com.fenriro.sdk.internal.encoding.RecorderCallback encodingConfig;

    public PhotoHandler videoEncoder;
    public TextureFramebuffer frameBuffer;
    public boolean pendingFrameCapture;
    /**
     * Shared by the preview surface and photo capture, both of which read it without a null check,
     * so it must be set before recording or capturing.
     */
    public Resolution outputSize;
    /**
     * startTimeNs is the base for presentation timestamps, and the pause fields below are kept by
     * setPaused and subtracted in drawToSurface.
     */
    public long startTimeNs;
    public long pauseStartNs;
    public long totalPausedNs;
    /**
     * Multiplies the time elapsed since startTimeNs; 1.0 keeps real-time spacing between frames.
     */
    public double speedFactor;
    public final float[] texMatrix = new float[16];
    /**
     * One-shot flag: drawPreviewFrame sends message 1 with TRUE once and then clears it.
     */
    public boolean needToNotify;
    public boolean overlayEnabled;

    /**
     * Cleared by quitLooper, releaseGl and a successful captureFrame. drawFrame does nothing while
     * it is false, and nothing here sets it back to true after construction.
     */
    public boolean running;
    /** Whether a recording was asked for (render message 7) and not yet stopped (message 8). */
    public boolean previewEnabled;
    /**
     * drawFrame never clears this flag, so a readback message is sent on every drawn frame while
     * it stays set.
     */
    public boolean readPixelsRequested;

    public FullImageData imageData;
    /**
     * When non-null, drawFrame renders this external frame instead of calling draw(); quitLooper
     * replaces it with Recycler.recycle's result.
     */
    public FrameData pendingFrame;
    public FullImageData captureImage;
    /**
     * On the next drawn frame, captureImage is turned into a bitmap and sent as message 6, and
     * then this flag is cleared.
     */
    public boolean captureRequested;

    /**
     * Keeps only the player, its effect manager, the start size and the recorder callback; GL
     * objects are created later on the looper thread, in onLooperReady.
     */
    public RenderThread(EffectPlayer player, Size size, RecorderCallback renderCallbackRelay) {
        super("RenderThread");

        this.outputsMap = new C_2(17);
        this.needToNotify = false;
        this.overlayEnabled = false;
        this.running = true;
        this.imageData = null;
        this.pendingFrame = null;
        this.captureImage = null;
        this.captureRequested = false;
        this.speedFactor = 1.0d;

        this.effectPlayer = player;
        this.effectManager = player.effectManager();
        List<Object> list = new LinkedList<>();


        RenderCallback renderCallback = new RenderCallback(this.effectManager);
        list.add(renderCallbackRelay);
        list.add(renderCallback);

        this.currentSurfaceSize = size;

        this.encodingConfig = renderCallbackRelay;
    }

    @Override
    public final Handler createHandler() {
        return new RenderHandler(this);
    }

    /**
     * Order matters: releaseGl still uses offscreenSurface, which belongs to eglCore, so the
     * context is released last.
     */
    @Override
    public final void onLooperExit() {
        releaseGl();
        this.effectPlayer.surfaceDestroyed();
        this.eglCore.release();
    }

    /**
     * Runs on the render thread once its looper starts, so the GL objects are created on the
     * thread that will draw with them. The player is told about a 1x1 surface, the size of the
     * pbuffer created just before.
     */
    @Override
    public final void onLooperReady() {
        RecorderCallbackHandler handler = new RecorderCallbackHandler(this.encodingConfig);
        this.callbackHandler = handler;

        // Urgent-display priority makes the scheduler favour frame drawing over ordinary threads.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        GlContext em = new GlContext(null, 3);
        this.eglCore = em;

        PbufferSurface offscreen = new PbufferSurface(em, 1, 1);
        this.offscreenSurface = offscreen;
        offscreen.b();
        this.effectPlayer.surfaceCreated(1, 1);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message, so no draw or capture queued
     * earlier runs once shutdown starts. The encoder is asked to release itself through a posted
     * message, and running is cleared before the looper quits.
     */
    @Override
    public final void quitLooper() {
        CommonUtils.logDebug("RenderThread shutdown");
        ((RenderHandler) this.handler).removeCallbacksAndMessages(null);
        PhotoHandler itemEncoder = this.videoEncoder;
        if (itemEncoder != null) {
            itemEncoder.postRelease();
        }
        this.videoEncoder = null;
        TextureFramebuffer frameBuffer = this.frameBuffer;
        if (frameBuffer != null) {
            frameBuffer.a();
        }
        this.frameBuffer = null;

        this.running = false;

        this.pendingFrame = Recycler.recycle(this.pendingFrame);
        this.imageData = null;
        super.quitLooper();
    }

    /**
     * Returns without output when not running, when there is no input surface, or when the player
     * reports -1. Outputs are produced only if VideoTextureProvider.checkValidAll() passes or no
     * snapshot is pending; otherwise the frame is drawn but not passed on. The ATrace section is
     * closed on every path, and on an exception a failure to close is attached as suppressed.
     */
    public final void drawFrame(long t) {
        FrameData frameData;
        EffectPlayer effectPlayer;
        ATrace aTrace = new ATrace("RenderThreadIteration");
        try {
            if (this.running && this.inputSurface != null) {
                this.inputSurface.b();

                /* Draw input frame */
                frameData = this.pendingFrame;
                effectPlayer = this.effectPlayer;
                // A pending external frame takes precedence over the player's own draw, and
                // drawFrame draws the same frame again on later calls until it is replaced.
                long isDrawn = frameData != null ? effectPlayer.drawWithExternalFrameData(frameData) : effectPlayer.draw();

                if (isDrawn == -1) {
                    aTrace.close();
                    return;
                }

                if (VideoTextureProvider.checkValidAll() || !this.captureRequested) {
                    this.inputSurface.c();

                    /* Draw recording output frame */
                    if (this.recording) {
                        drawPreviewFrame(t);
                    }

                    /* Draw overlay output frame */
                    if (this.overlayEnabled && this.overlaySurface != null) {
                        drawToSurface(this.overlaySurface,
                                this.currentSurfaceSize.getWidth(),
                                this.currentSurfaceSize.getHeight(),
                                t);
                    }

                    // Runs after the preview and overlay draws, so those outputs still get this
                    // frame; a successful captureFrame then clears running and stops later frames.
                    if (this.pendingFrameCapture) {
                        captureFrame();
                    }

                    if (this.captureRequested) {
                        // toBitmap rejects a null captureImage by throwing, in which case
                        // captureRequested stays set.
                        Bitmap bitmap = toBitmap(this.captureImage);
                        Handler itemEncoder = this.callbackHandler;
                        itemEncoder.sendMessage( itemEncoder.obtainMessage(6, bitmap) );

                        this.captureRequested = false;
                    }

                    if (this.readPixelsRequested) {
                        Data pixelsData = effectPlayer.readPixels().getData();

                        Handler itemEncoder2 = this.callbackHandler;
                        // Message 9 carries the width and height as its two int arguments and the
                        // pixel Data as its object.
                        itemEncoder2.sendMessage( itemEncoder2.obtainMessage(9,
                                this.currentSurfaceSize.getWidth(),
                                this.currentSurfaceSize.getHeight(),
                                pixelsData) );
                    }
                    aTrace.close();
                    return;
                }
                aTrace.close();
                return;
            }
            aTrace.close();
        } catch (Throwable th) {
            try {
                aTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Draws the current effect output into the given surface at the given size and stamps it with
     * a presentation time in nanoseconds: start + speedFactor × (t − start) − paused time.
     * Example: start 1000, t 3000, speedFactor 2.0 and paused 500 give 1000 + 4000 − 500 = 4500.
     */
    public final void drawToSurface(WindowSurface surface, int width, int height, long t) {
        surface.b();
        GLES20.glViewport(0, 0, width, height);
        this.effectPlayer.captureBlit(width, height);

        long adjustedTimestamp = this.startTimeNs + ((long) (this.speedFactor * (t - this.startTimeNs))) - this.totalPausedNs;
        EGLSurface eGLSurface = surface.b;
        EGLDisplay eGLDisplay = (EGLDisplay) surface.a.display;
        EGLExt.eglPresentationTimeANDROID(eGLDisplay, eGLSurface, adjustedTimestamp);
        surface.c();
        // When a camera texture exists, its latest image is latched, then the RecorderCallback
        // from callbackHandler.a.get() receives g(); a null result skips the call.
        if (this.cameraTexture != null) {
            this.cameraTexture.updateTexImage();
            float[] texTransform = new float[16];
            this.cameraTexture.getTransformMatrix(texTransform);
            RecorderCallbackHandler muxerCallback = this.callbackHandler;
            this.cameraTexture.getTimestamp();

            com.fenriro.sdk.internal.encoding.RecorderCallback n2 = (com.fenriro.sdk.internal.encoding.RecorderCallback)  muxerCallback.a.get();
            if (n2 != null) {
                n2.g();
            }
        }
    }

    /**
     * Nothing is drawn or notified while outputsMap is empty. With a "default" muxer and a preview
     * surface, the muxer is told a frame is coming before the draw. The notification is still sent
     * if either of them is missing.
     */
    public final void drawPreviewFrame(long t) {
        if (((HashMap) this.outputsMap.y).isEmpty()) {
            return;
        }

        //todo: check if it is correct behavior
        m_2 muxerWrapper = (m_2) ((HashMap) this.outputsMap.y).get("default");

        int width = this.outputSize.width;
        int height = this.outputSize.height;
        WindowSurface surface = this.previewSurface;
        if (!(muxerWrapper == null || surface == null)) {
            muxerWrapper.frameAvailableSoon();
            drawToSurface(surface, width, height, t);
        }
        if (this.needToNotify) {
            Handler itemEncoder = this.callbackHandler;
            itemEncoder.sendMessage( itemEncoder.obtainMessage(1, Boolean.TRUE));
            this.needToNotify = false;
        }
    }

    /**
     * Needs both the stored frame buffer and the photo encoder; without them it returns with
     * pendingFrameCapture still set, so it is retried on each frame. glFinish makes the GPU
     * complete the blit before the buffer is handed to the encoder's thread.
     */
    public final void captureFrame() {
        TextureFramebuffer frameBuffer = this.frameBuffer;
        Handler itemEncoder = this.videoEncoder;
        if (frameBuffer != null && itemEncoder != null) {
            this.pendingFrameCapture = false;
            int width = this.outputSize.width;
            int height = this.outputSize.height;
            TextureFramebuffer buffer = TextureFramebuffer.b(width, height);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.c);
            GLES20.glViewport(0, 0, width, height);
            this.effectPlayer.captureBlit(width, height);
            GLES20.glFinish();
            Resolution resolution = this.outputSize;

            PhotoRequest take = new PhotoRequest();
            take.texture = buffer;
            take.size = resolution;
            itemEncoder.sendMessage( itemEncoder.obtainMessage(1, take) );
            // Capture is one-shot: the encoder and new buffer are handed off, the stored frame
            // buffer is released, and running false stops further drawing.
            this.videoEncoder = null;
            frameBuffer.a();
            this.frameBuffer = null;
            this.running = false;
            return;
        }
    }

    /**
     * Images rotated 90 or 270 degrees get a bitmap with swapped sides: for example, a 1920x1080
     * image at DEG_90 yields a 1080x1920 bitmap. RGBA output fills ARGB_8888 at 4 bytes per pixel,
     * and copyPixelsFromBuffer throws if the buffer is too small. The Data is closed on both
     * success and failure, and an error while closing is kept as suppressed.
     */
    public final Bitmap toBitmap(FullImageData imageData) {
        Objects.requireNonNull(imageData);
        PixelFormat pixelFormat = PixelFormat.RGBA;

        /* Process pending image and get output pixel buffer */
        Data data = this.effectPlayer.processImage(imageData, pixelFormat);

        /* Copy processed pixels into a bitmap sized for the image orientation */
        Bitmap createBitmap;
        try {
            FullImageData.Orientation snapshot_orientation = imageData.getOrientation();
            Size snapshotSize = imageData.getSize();

            if (snapshot_orientation.getCameraOrientation() == CameraOrientation.DEG_90 || snapshot_orientation.getCameraOrientation() == CameraOrientation.DEG_270) {
                createBitmap = Bitmap.createBitmap(snapshotSize.getHeight(), snapshotSize.getWidth(), Bitmap.Config.ARGB_8888);
            } else {
                createBitmap = Bitmap.createBitmap(snapshotSize.getWidth(), snapshotSize.getHeight(), Bitmap.Config.ARGB_8888);
            }

            createBitmap.copyPixelsFromBuffer(data.getData());
        } catch (Throwable error) {
            if (data != null) {
                try {
                    data.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        data.close();
        return createBitmap;
    }

    /**
     * Each surface or texture is set to null after release, so a second call skips it, while the
     * texture name is deleted on every call.
     */
    public final void releaseTextures() {
        if (this.overlaySurface != null) {
            this.overlaySurface.d();
            this.overlaySurface = null;
        }

        if (this.cameraTexture != null) {
            this.cameraTexture.release();
            this.cameraTexture = null;
        }

        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
    }

    /**
     * Calls must alternate pause and resume. A resume adds the time since the last pause to
     * totalPausedNs: paused at 5 s and resumed at 7 s adds 2 s, which shifts later timestamps
     * back. The "default" muxer, if present, is paused or resumed as well.
     */
    public final void setPaused(boolean paused) {
        this.recording = !paused;

        if (paused) {
            this.pauseStartNs = System.nanoTime();
        } else {
            this.totalPausedNs += System.nanoTime() - this.pauseStartNs;
        }

        //todo: check if it is correct behavior
        m_2 muxerWrapper = (m_2) ((HashMap) this.outputsMap.y).get("default");

        if (muxerWrapper != null) {
            muxerWrapper.setPause(paused);
        }
    }

    /**
     * running is cleared first so drawFrame stops before the surfaces go away. Release failures
     * are logged rather than thrown, so onLooperExit still reaches the player and context
     * teardown.
     */
    public final void releaseGl() {
        this.running = false;

        try {
            CommonUtils.logDebug("releaseGL");
            if (this.inputSurface != null) {
                this.inputSurface.d();
                this.inputSurface = null;
            }
            releaseTextures();
            this.offscreenSurface.b();
        } catch (Exception e) {
            CommonUtils.logWtf(e);
        }
        Log.i("RenderThread", "surfaceDestroyed");
    }
}
