/*
 * Runs a GL thread that owns the EGL context, prepares framebuffers and playback sources, and
 * starts a camera thread that shares the context; that thread's handler is kept as renderHandler.
 * Frames in frameBuffer are drawn to a recording surface, with timestamps scaled by the session
 * speed and paced against audio. They can also be read back as bitmaps or blitted into one-off
 * snapshot targets. recordingState moves from RECORD_PENDING to RECORD_IN_PROGRESS on the first
 * frame written, and back to NO_RECORDING in stopRecording. Shutdown goes through quitLooper,
 * which stops the camera thread and frees buffers, then onLoopExit, which joins that thread and
 * releases the context.
 */
package com.fenriro.android.sdk.camera;

import app.worker.BaseWorkThread;
import app.effects.render.LutRenderer;
import app.effects.render.QuadPass;
import camera.RenderPasses;
import camera.TexturePass;
import glcore.GlContext;
import app.encoder.AudioEncoderHandle;
import app.encoder.PacketSink;
import app.encoder.RecordingMuxer;
import app.encoder2.SyncTimestamps;
import app.effects6.CameraConfig;
import app.effects6.PerformanceClass;
import gl.EglSurface;
import app.gl.GlUtil;
import egl.RenderTarget;
import gl.RenderTarget2;
import app.gl.ScreenViewport;
import app.pip.source.ExoPlayerPipSource;
import app.pip.source.FontProvider;
import app.wav.AudioWriter;
import camera.CameraCallback;
import camera.CameraFrameSource;
import camera.CameraMessageHandler;
import camera.ReportCollectBlock;
import camera.LatchHolder;
import camera.ListenerHolder;
import camera.RecordSession;
import camera.RecordStartHandler;
import camera.RecordStartThread;
import camera.RecordingState;
import camera.ScalingMode;
import camera.SourceSlot;
import camera.SurfaceRenderer;
import camera.VideoRecordingListener;
import playback.PlaybackController;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES31Ext;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.core.effects.CameraFrameRenderer;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread that owns an EGL context and renders preview, snapshot and recording frames.
 */
@Instrumented
public class RenderThread extends BaseWorkThread {
    public CameraThread sessionThread;
    public final RecordStartHandler recordStartHandler;
    public EglSurface extTextureTarget;
    public QuadPass blendRenderer;
    public LutRenderer lutRenderer;
    public volatile boolean rendering;
    public int fpsSecond;
    public int framesInSecond;
    public boolean pendingFrame;
    public boolean renderingEnabled = true;
    public CameraHandler renderHandler;
    public GlContext eglCore;
    /**
     * Multiplies elapsed time in renderExtTexture, whereas renderFrame divides by the session's
     * own speed.
     */
    public double speed = 1.0d;
    public RecordingState recordingState = RecordingState.NO_RECORDING;
    public ReportCollectBlock frameSender;
    public RecordSession recordingSession;
    /** The recording last asked for (message 8), which the stand-in RecordedCameraClip finishes when no frame came. */
    public RecordSession pendingSession;
    public final SurfaceRenderer surfaceRenderer;
    public RenderTarget2 frameBuffer;
    public EglSurface tempBuffer;
    /**
     * Base time for presentation timestamps in renderExtTexture, and for the elapsed time that
     * stopRecording passes to RecordedCameraClip.finish.
     */
    public long startTimestamp;
    public boolean released;
    public SurfaceTexture cameraTexture;
    public int textureId;
    public RenderTarget2 outputBuffer;
    /**
     * Together with frameSender, this arms renderEffectFrame, which acts only when both are
     * non-null and clears both afterwards.
     */
    public RenderTarget2 snapshotBuffer;
    public RenderTarget2 blurBuffer;
    public final Context context;
    public final CameraConfig config;
    public final FontProvider fontProvider;
    public ExoPlayerPipSource previewSource;
    public final ScreenViewport sizeConfig;
    public final Surface surface;
    public final VideoRecordingListener recordingListener;
    public final CameraMessageHandler callbackHandler;
    public final CameraMessageHandler cameraEventHandler;
    public final Size size;
    public final PerformanceClass performanceClass;
    public final ScalingMode scalingMode;

    public static final int NO_FLAGS = 0;
    /** Read by RenderFrameListener on each camera texture frame (nowhere in the first commit; nothing counts it). */
    public static int frameCounter;

    public RenderThread(
            Context context,
            Surface surface,
            CameraConfig config,
            VideoRecordingListener videoCallback,
            VideoRecordingListener callback,
            Size size,
            PerformanceClass performanceClass,
            ScalingMode scalingMode,
            FontProvider contentUriProvider
    ) {
        super("RenderThread");
        ScreenViewport viewport = new ScreenViewport();
        // The viewport is fixed at 720x1280 regardless of the size argument, matching the size
        // renderExtTexture draws at.
        viewport.width = 720;
        viewport.height = 1280;
        sizeConfig = viewport;
        this.context = context;
        this.config = config;
        this.size = size;
        this.performanceClass = performanceClass;
        // callbackHandler receives stop (message 4), bitmap (message 8) and send-failure (message
        // 12) results. cameraEventHandler receives duration updates (message 1) and message 4 when
        // RecordedCameraClip.finish returns false.
        cameraEventHandler = new CameraMessageHandler(callback, 0);
        this.scalingMode = scalingMode;
        this.surface = surface;
        recordingListener = videoCallback;
        callbackHandler = new CameraMessageHandler(videoCallback);
        // The record-start thread starts here in the constructor, before this thread runs;
        // quitLooper later sends it message 0.
        recordStartHandler = (RecordStartHandler) new RecordStartThread("RecordStartThread").startAndGetHandler();
        this.fontProvider = contentUriProvider;
        surfaceRenderer = new SurfaceRenderer(size);
    }

    @Override
    public final void onReady() {
        // Urgent-display priority keeps frame rendering ahead of ordinary background work.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);

        GlContext egl = new GlContext(null, 3);
        eglCore = egl;
        // A 1x1 pbuffer lets the context be made current without a window surface.
        int[] surfaceAttribs = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(
                (EGLDisplay) egl.display, (EGLConfig) egl.config, surfaceAttribs, 0);
        GlContext.checkEglError("eglCreatePbufferSurface");
        if (surface == null) {
            throw new RuntimeException("surface was null");
        }
        if ((EGLDisplay) egl.display == EGL14.EGL_NO_DISPLAY) {
            Log.d("EglCore", "EGL_NO_DISPLAY");
        }
        // GL objects such as the render targets and passes created below need this context current
        // on this thread.
        if (!EGL14.eglMakeCurrent((EGLDisplay) egl.display, surface, surface, (EGLContext) egl.context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }

        // The camera thread shares eglCore and receives this thread's handler as a CameraCallback;
        // that sharing is why onLoopExit joins it before releasing the context.
        sessionThread = new CameraThread(
                eglCore,
                callbackHandler,
                (CameraCallback) handler,
                context,
                config,
                size,
                performanceClass,
                scalingMode
        );

        frameBuffer = RenderTarget2.forSize(size);
        blurBuffer = RenderTarget2.forSize(size);
        // outputBuffer must exist before the camera frame source below, which reads its texture
        // id.
        outputBuffer = RenderTarget2.forSize(size);
        blendRenderer = new QuadPass(false);
        lutRenderer = new LutRenderer();
        // startAndGetHandler starts the camera thread; its handler becomes renderHandler, which
        // RenderController.getRenderHandler returns.
        renderHandler = (CameraHandler) sessionThread.startAndGetHandler();

        // Playback sources: the effects output texture and the picture-in-picture preview.
        Size sz = size;
        CameraFrameSource cameraSource = new CameraFrameSource(outputBuffer.textureId, sz);
        previewSource = new ExoPlayerPipSource(context);
        PlaybackController[] sources = {cameraSource, previewSource};
        SurfaceRenderer renderer = surfaceRenderer;
        ArrayList<SourceSlot> slots = renderer.slots;
        // The slots are cleared and refilled in source order: camera output first,
        // picture-in-picture preview second.
        slots.clear();
        for (PlaybackController source : sources) {
            slots.add(new SourceSlot(source));
        }
        RenderPasses passes = renderer.effectChain;
        passes.textureProgram = new TexturePass(false);
        passes.externalProgram = new TexturePass(true);
        passes.maskedTextureProgram = new TexturePass(false);
        passes.maskedExternalProgram = new TexturePass(true);

        for (SourceSlot slot : renderer.slots) {
            slot.source.release2();
        }
    }

    /**
     * Creates the handler that processes this thread's messages.
     */
    @Override
    public final Handler createHandler() {
        return new RenderHandler(this);
    }

    @Override
    public final void onLoopExit() {
        try {
            // Joining first means the camera thread, which uses the same eglCore, has ended before
            // GL objects and the context are released. An interrupt here is rethrown unchecked.
            sessionThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("join was interrupted", e);
        }
        try {
            releaseGL();
            eglCore.release();
        } catch (Exception e) {
            // Failures while releasing are logged and not rethrown, so the loop still exits.
            Log.w("RenderThread", "Cannot perform post clear", e);
        }
    }

    /**
     * Releases most of the GL resources we currently hold.
     */
    public final void releaseGL() {
        Log.d("RenderThread", "releaseGL");
        surfaceRenderer.release();
        if (frameBuffer != null) {
            frameBuffer.release();
            frameBuffer = null;
        }

        if (tempBuffer != null) {
            tempBuffer.release();
            tempBuffer = null;
        }
        int[] textures = {textureId};
        // glDeleteTextures ignores the name 0, so a textureId that was never assigned causes no GL
        // error.
        GLES20.glDeleteTextures(1, textures, NO_FLAGS);
        // Leaving nothing current frees the context for eglCore.release in onLoopExit.
        eglCore.makeNothingCurrent();
    }

    @Override
    public final void quitLooper() {
        // The latch travels with message 0 to the camera handler, after message 2, and await
        // blocks this call until it is counted down.
        CountDownLatch latch = new CountDownLatch(1);
        Log.d("RenderThread", "Render shutdown");
        CameraHandler handler = renderHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(2));
            handler.sendMessage(handler.obtainMessage(0, new LatchHolder(latch)));
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.w("RenderThread", "Something went wrong while shutting down render", e);
        }
        recordStartHandler.sendMessage(recordStartHandler.obtainMessage(0));

        RenderHandler handler1 = (RenderHandler) this.handler;
        if (handler1 != null) {
            // Clearing this thread's queued messages stops pending render work from running
            // against the buffers released just below.
            handler1.removeCallbacksAndMessages(null);
        }
        if (frameSender != null) {
            frameSender.release();
        }
        frameSender = null;
        if (snapshotBuffer != null) {
            snapshotBuffer.release();
        }
        snapshotBuffer = null;
        // These three are released without null checks, so quitLooper relies on onReady having
        // created them.
        outputBuffer.release();
        frameBuffer.release();
        blurBuffer.release();
        super.quitLooper();
    }

    public final void stopRecording() {
        try {
            Message message = new Message();
            // The listener gets message 4 with FALSE, and the camera handler gets message 14,
            // before any file or muxer work.
            message.obj = Boolean.FALSE;
            message.what = 4;
            callbackHandler.sendMessage(message);
            CameraHandler cam = renderHandler;
            cam.sendMessage(cam.obtainMessage(14, 0, 0));
            RecordingState state = recordingState;
            if (state == RecordingState.RECORD_IN_PROGRESS) {
                RecordSession recordSession = recordingSession;
                if (recordSession != null) {
                    recordSession.finished = true;
                    AudioWriter writer = recordSession.audioWriter;
                    if (writer != null) {
                        // Rewrite the WAV header now that the data size is known.
                        RandomAccessFile file = (RandomAccessFile) writer.file;
                        int size = (int) file.length();
                        // For a file of 1,000,044 bytes, dataSize is 1,000,000 and the RIFF size
                        // field is 1,000,036. The header describes 16-bit PCM, 2 channels at 48000
                        // Hz, so the byte rate is 48000*2*2 = 192000 and the block align is 4.
                        int dataSize = size - 44;
                        file.seek(0L);
                        file.writeBytes("RIFF");
                        file.write(AudioWriter.intToBytes(size - 8));
                        file.writeBytes("WAVE");
                        file.writeBytes("fmt ");
                        file.write(AudioWriter.intToBytes(16));
                        file.write(AudioWriter.shortToBytes((short) 1));
                        file.write(AudioWriter.shortToBytes((short) 2));
                        file.write(AudioWriter.intToBytes(48000));
                        file.write(AudioWriter.intToBytes(48000 * (16 / 8) * 2));
                        file.write(AudioWriter.shortToBytes((short) ((16 / 8) * 2)));
                        file.write(AudioWriter.shortToBytes((short) 16));
                        file.writeBytes("data");
                        file.write(AudioWriter.intToBytes(dataSize));
                        file.close();
                        writer.closed = true;
                    }
                    // The muxer is stopped only after the audio file has been finalized and
                    // closed.
                    recordSession.session.stopRecording();
                }
            } else if (state == RecordingState.RECORD_PENDING && !camera.RecordedCameraClip.finish(pendingSession, System.nanoTime() - startTimestamp)) {
                cameraEventHandler.sendMessage(cameraEventHandler.obtainMessage(4));
            }
            recordingState = RecordingState.NO_RECORDING;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions, such as IOException from the file writes,
            // escape without a throws clause.
            throw sneakyThrow(t);
        }
    }

    public final void saveFrame() {
        RenderTarget2 buffer = frameBuffer;
        if (buffer != null) {
            // Reads the whole frameBuffer as RGBA at 4 bytes per pixel, so a 1080x1920 buffer
            // needs 8,294,400 bytes. The default framebuffer is bound again afterwards.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer.framebufferId);
            int width = buffer.width;
            int height = buffer.height;
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(pixels);
            Message message = new Message();
            message.obj = bitmap;
            message.what = 8;
            callbackHandler.sendMessage(message);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    public final void renderFrame(RecordSession recordSession, long ts) {
        try {
            // sendFrame runs before any drawing. An IllegalStateException posts message 12 with
            // the exception, stops recording and skips this frame.
            recordSession.session.sendFrame();
        } catch (IllegalStateException e) {
            Handler handler = callbackHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(12, e));
            }
            stopRecording();
            return;
        }

        GlContext egl = eglCore;
        if (!recordSession.finished) {

            RecordingMuxer recordingMuxer = recordSession.session;
            SyncTimestamps syncTs = recordingMuxer.audioExportState;
            long baseTime = 0L;
            if (syncTs != null) {
                Long videoStartTs = recordingMuxer.startTimeNs;
                long startTimeNs = videoStartTs != null ? videoStartTs : 0L;
                // Presentation time is the start plus elapsed time divided by speed. With start 0,
                // ts 2,000,000,000 and speed 2, the result is 1,000,000,000, so a higher speed
                // compresses time.
                long eventTimestampNs = startTimeNs + (long) (1.0 / recordSession.speed * (ts - startTimeNs));

                // Hold the frame back until audio has a timestamp that is not ahead of it.
                if (syncTs.audioPts == 0 || syncTs.audioPts > eventTimestampNs) {
                    // A zero audioPts also holds video back; the frame is dropped here, not
                    // queued.
                    return;
                }
            }

            // The encoder surface is wrapped once, on the first frame that passes the audio check,
            // and reused for every later frame.
            if (recordSession.frameSink == null) {
                recordSession.frameSink = new EglSurface(
                        egl,
                        recordSession.session.getSurface(),
                        true
                );
            }
            RenderTarget renderTarget = recordSession.frameSink;

            EGLSurface surface = renderTarget.surface;
            GlContext targetEgl = renderTarget.glContext;

            if ((EGLDisplay) targetEgl.display == EGL14.EGL_NO_DISPLAY) {
                Log.d("EglCore", "EGL_NO_DISPLAY");
            }

            // If the recording surface cannot be made current, the frame is skipped and no error
            // is sent.
            if (EGL14.eglMakeCurrent((EGLDisplay) targetEgl.display, surface, surface, (EGLContext) targetEgl.context)) {
                SurfaceRenderer renderer = surfaceRenderer;
                PacketSink audioSink = recordSession.audioWriter;
                // The sink handed to sources prefers the session's WAV writer and falls back to
                // the muxer's audio encoder sink; it may stay null.
                if (audioSink == null) {
                    RecordingMuxer sessionWriter = recordSession.session;
                    if (sessionWriter != null) {
                        AudioEncoderHandle audioEncoderHandle = sessionWriter.audioSender;
                        if (audioEncoderHandle != null) {
                            audioSink = audioEncoderHandle.getSink();
                        }
                    }
                }
                // renderer.flag makes source preparation happen once per SurfaceRenderer, on the
                // first recorded frame, using that frame's timestamp.
                if (!renderer.flag) {
                    renderer.flag = true;

                    for (SourceSlot slot : renderer.slots) {
                        slot.source.prepare(audioSink, ts);
                    }
                }
                Size r = size;
                float[] mvp = GlUtil.IDENTITY_MATRIX;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glViewport(0, 0, r.getWidth(), r.getHeight());
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                QuadPass quadPass = blendRenderer;
                int textureId = frameBuffer.textureId;
                float[] texMatrix = quadPass.defaultMatrix;
                // Draws frameBuffer's texture over the viewport given by size, using the quad's
                // default matrix for both transforms.
                quadPass.draw(textureId, false, texMatrix, texMatrix);
                // A startTime of -1 marks a session with no drawn frame yet; the first drawn
                // frame's ts becomes its start.
                if (recordSession.startTime == -1L) {
                    recordSession.startTime = ts;
                }
                Long videoStartTs = recordSession.session.startTimeNs;
                if (videoStartTs != null) {
                    baseTime = videoStartTs;
                }
                long startTimeNs = baseTime;
                long eventTimestampNs = startTimeNs + (long) (1.0 / recordSession.speed * (ts - startTimeNs));
                SyncTimestamps sync = recordSession.session.audioExportState;
                if (sync != null) {
                    // videoPts is published and the condition signalled while holding the sync
                    // lock, so a thread waiting on that condition wakes with the new value.
                    sync.videoPts = eventTimestampNs;
                    ReentrantLock syncLock = sync.lock;
                    syncLock.lock();
                    try {
                        sync.condition.signal();
                    } finally {
                        syncLock.unlock();
                    }
                }

                renderTarget.setPresentationTime(eventTimestampNs);

                renderTarget.swapBuffers();
                // The added and subtracted startTime cancel, leaving elapsed time divided by
                // speed. For example, 3 s elapsed at speed 0.5 gives 6,000,000,000 ns, sent as
                // 6000 ms in arg1.
                long recDuration =
                        (long) (1.0 / recordSession.speed * (ts - recordSession.startTime))
                                + recordSession.startTime
                                - recordSession.startTime;
                cameraEventHandler.sendMessage(
                        cameraEventHandler.obtainMessage(
                                1,
                                (int) (recDuration / 1000000L),
                                0
                        )
                );
                // The first frame actually swapped to the encoder moves a pending recording to in
                // progress, the state stopRecording checks for.
                if (recordingState == RecordingState.RECORD_PENDING) {
                    recordingState = RecordingState.RECORD_IN_PROGRESS;
                }
            }
        }
    }

    public final void renderEffectFrame() {
        RenderTarget2 blitBuffer = snapshotBuffer;
        Handler sender = frameSender;
        // Runs only when both a snapshot buffer and a sender are set. Each time, a new RGBA target
        // is created and handed to the sender as message 1, so the receiver owns it.
        if (blitBuffer != null && sender != null) {
            pendingFrame = false;
            Size size = this.size;
            int w = size.getWidth();
            int h = size.getHeight();
            RenderTarget2 rt = RenderTarget2.create(w, h, false, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, rt.framebufferId);
            GLES20.glViewport(0, 0, w, h);
            ((CameraFrameRenderer) config).blitToSize(w, h);
            // glFinish makes the blit complete before another thread receives the target.
            GLES20.glFinish();
            sender.sendMessage(sender.obtainMessage(1, rt));
            // Clearing both fields disarms the snapshot until they are set again.
            frameSender = null;
            blitBuffer.release();
            snapshotBuffer = null;
        }
    }

    public final void renderExtTexture(long ts) {
        RenderTarget target = extTextureTarget;
        if (target != null) {
            GLES31Ext.glPushDebugGroupKHR(GLES31Ext.GL_DEBUG_SOURCE_APPLICATION_KHR, 1, -1, "createExtTextureTum");
            target.makeCurrent();
            // Draws at a fixed 720x1280. The timestamp multiplies elapsed time by speed, so at
            // speed 2 a frame 1 s after startTimestamp is stamped 2 s after it.
            GLES20.glViewport(0, 0, 720, 1280);
            ((CameraFrameRenderer) config).blitToSize(720, 1280);
            long startTimeNs = startTimestamp;
            target.setPresentationTime(startTimeNs + (long) (speed * (ts - startTimeNs)));
            target.swapBuffers();
            SurfaceTexture texture = cameraTexture;
            if (texture != null) {
                // updateTexImage latches the newest camera frame into its texture and must run on
                // a thread with the owning GL context current.
                texture.updateTexImage();
                float[] tmx = new float[16];
                cameraTexture.getTransformMatrix(tmx);
                CameraMessageHandler handler = cameraEventHandler;
                cameraTexture.getTimestamp();
                ListenerHolder cb = (ListenerHolder) handler.ref.get();
                if (cb != null) {
                    VideoRecordingListener listener = (VideoRecordingListener) cb;
                    if (listener.sdkManager.n != null) {
                        new Size(720, 1280);
                    }
                }
            }
            GLES31Ext.glPopDebugGroupKHR();
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
