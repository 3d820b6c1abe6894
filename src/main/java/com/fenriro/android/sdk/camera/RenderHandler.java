/*
 * Runs a render worker's commands, chosen by the integer code of each message, and reads and
 * changes fields of the RenderThread returned by getWorker. The surface messages set up the EGL
 * window surface, the camera's external texture and the viewports. The per-frame message draws the
 * camera frame, a LUT pass and the surface compositor, shows the result on screen, then serves
 * recording, snapshot and save requests. Other codes start and stop recording, swap the LUT, and
 * feed, seek or set the volume of picture-in-picture sources. Flags such as released, pendingFrame
 * and rendering are set by one message and only acted on by the next frame message whose
 * renderLatest call returns a timestamp other than -1.
 */
package com.fenriro.android.sdk.camera;

import camera.ImageDataHolder;
import camera.EffectInfo;
import camera.CameraCallback;
import camera.RecordingState;
import camera.ReportCollectBlock;
import camera.RecordSession;
import camera.SourceSlot;
import camera.SurfaceRenderer;
import camera.PhotoThread;
import camera.VideoRecordingListener;
import camera.AudioCaptureMode;

import app.encoder.MicSource;
import playback.PictureInPictureSourceParams;
import pip.PipParamsComposition;
import app.pip.source.ExoPlayerPipSource;
import app.effects.render.QuadPass;
import app.effects.render.TextureInput;
import app.effects.render.LutRenderer;
import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

import app.gl.GlUtil;
import app.gl.ScreenViewport;
import gl.RenderTarget2;
import gl.EglSurface;

import Hb.n0_2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.fenriro.sdk.core.effects.CameraFrameRenderer;
import com.fenriro.sdk.core.lut.LutUtils;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Also serves as the CameraCallback passed to PhotoThread and as the handler given to each
 * RecordSession.
 */
public final class RenderHandler extends WeakHandler implements CameraCallback {
  public RenderHandler(BaseWorkThread workThread) {
    super(workThread);
  }

  @Override
  public void onResult(File file, long timestamp, Exception exception) {
    // The file becomes the message object, but the code-10 case never reads it; it only tears down
    // the current recording session and the sources.
    sendMessage(obtainMessage(10, file));
  }

  @Override
  public void handleMessage(Message inputMessage) {
    // getWorker can return null, and then the message is dropped with a warning instead of
    // failing.
    RenderThread thread = (RenderThread) getWorker();
    if (thread == null) {
      Log.w("RenderHandler", "No render thread");
      return;
    }

    switch (inputMessage.what) {
      case 0:
        thread.quitLooper();
        break;

      case 1: {
        Log.d("RenderThread", "surfaceCreated");
        Surface surface = thread.surface;
        Log.d("EglCore", "createWindowSurfaceBase, prepareGl = " + surface);
        // A window surface from an earlier surfaceCreated is released first, so repeated calls
        // replace it instead of keeping two.
        if (thread.tempBuffer != null) {
          thread.tempBuffer.release();
        }
        thread.tempBuffer = new EglSurface(thread.eglCore, surface, false);
        // The new window surface must be made current before the GL state calls and texture
        // creation below, which act on the current context.
        thread.tempBuffer.makeCurrent();
        GLES20.glDisable(2884);
        GLES20.glDepthFunc(515);
        GlUtil.checkGlError("prepareGl");
        CameraFrameRenderer frameRenderer = (CameraFrameRenderer) thread.config;
        frameRenderer.copyDrawer = new QuadPass(false);
        Size frameSize = frameRenderer.size;
        // The render target is sized from the renderer's own frame size, not from the preview
        // size.
        frameRenderer.renderTarget = RenderTarget2.create(frameSize.getWidth(), frameSize.getHeight());
        if (thread.extTextureTarget != null) {
          thread.extTextureTarget.release();
          thread.extTextureTarget = null;
        }
        // The old SurfaceTexture and its texture id are freed before a new external texture is
        // made, so a second surfaceCreated does not keep the old ones.
        if (thread.cameraTexture != null) {
          thread.cameraTexture.release();
          GLES20.glDeleteTextures(1, new int[] {thread.textureId}, 0);
        }
        thread.textureId = GlUtil.createExternalTexture();
        SurfaceTexture surfaceTexture = thread.cameraTexture = new SurfaceTexture(thread.textureId);
        Size previewSize = thread.size;
        // Camera buffers are sized to the preview size that the code-4 case later passes to
        // prepareTarget.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        // Frame-available callbacks are posted on thread.handler.
        thread.cameraTexture.setOnFrameAvailableListener(new RenderFrameListener(), thread.handler);
        EglSurface textureSurface = new EglSurface(thread.eglCore);
        textureSurface.createSurface(thread.cameraTexture);
        thread.extTextureTarget = textureSurface;
        break;
      }

      case 2: {
        int surfaceWidth = inputMessage.arg1;
        int surfaceHeight = inputMessage.arg2;
        Size previewSize = thread.size;
        int previewWidth = previewSize.getWidth();
        int previewHeight = previewSize.getHeight();
        CameraFrameRenderer frameRenderer = (CameraFrameRenderer) thread.config;
        Size frameSize = frameRenderer.size;
        // Fit the frame to the preview height, centered horizontally.
        int scaledWidth = (int) (previewHeight * ((float) frameSize.getWidth() / frameSize.getHeight()));
        int offsetX = (previewWidth - scaledWidth) / 2;
        ScreenViewport frameViewport = frameRenderer.viewport;
        frameViewport.x = offsetX;
        frameViewport.y = 0;
        frameViewport.width = scaledWidth;
        frameViewport.height = previewHeight;
        // The screen viewport is computed separately, from the view size in arg1/arg2 and the
        // preview size.
        ScreenViewport.fit(thread.sizeConfig, surfaceWidth, surfaceHeight, previewSize.getWidth(),
            previewSize.getHeight());
        break;
      }

      case 3: {
        Log.d("RenderThread", "surfaceDestroyed");
        SurfaceRenderer surfaceRenderer = thread.surfaceRenderer;
        // Same source teardown as the code-10 case, followed by releasing the frame renderer's
        // resources.
        surfaceRenderer.flag = false;
        for (SourceSlot slot : surfaceRenderer.slots) {
          slot.source.stop();
        }
        ((CameraFrameRenderer) thread.config).releaseResources();
        break;
      }

      case 4: {
        // arg1 holds the high 32 bits and arg2 the low 32; the mask stops arg2's sign bit from
        // spreading. Example: arg1 = 1, arg2 = -1 gives 4294967296 | 4294967295 = 8589934591.
        long timestamp = inputMessage.arg2 & 0xffffffffL | (long) inputMessage.arg1 << 32;
        Trace.beginSection("RenderThreadIteration");
        try {
          // With rendering disabled, nothing is drawn and frames are not counted, but the trace
          // section still closes in finally.
          if (thread.renderingEnabled) {
            // Report the frame count once per second.
            int second = (int) (SystemClock.elapsedRealtimeNanos() / TimeUnit.SECONDS.toNanos(1L) % 60L);
            if (second != thread.fpsSecond) {
              Handler fpsHandler = thread.cameraEventHandler;
              fpsHandler.sendMessage(fpsHandler.obtainMessage(6, thread.framesInSecond, 0));
              thread.fpsSecond = second;
              thread.framesInSecond = 0;
            }
            thread.framesInSecond++;
            thread.tempBuffer.makeCurrent();
            GlUtil.prepareTarget(thread.size, thread.blurBuffer);
            // A result of -1 skips every draw and output step below for this frame, including
            // pending saves and snapshots.
            long frameTimestamp = ((CameraFrameRenderer) thread.config).renderLatest();
            if (frameTimestamp != -1L) {
              GlUtil.prepareTarget(thread.size, thread.outputBuffer);
              // The LUT pass reads blurBuffer's texture, which was prepared just before the camera
              // frame was rendered.
              thread.lutRenderer.draw(thread.blurBuffer.textureId);
              GlUtil.prepareTarget(thread.size, thread.frameBuffer);
              thread.surfaceRenderer.draw(timestamp);
              ScreenViewport viewport = thread.sizeConfig;
              // Binding framebuffer 0 directs the final pass to the window surface, inside the
              // viewport computed in the code-2 case.
              GLES20.glBindFramebuffer(36160, 0);
              GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
              GLES20.glClear(16384);
              GLES20.glDisable(2929);
              QuadPass screenPass = thread.blendRenderer;
              float[] matrix = screenPass.defaultMatrix;
              screenPass.draw(thread.frameBuffer.textureId, false, matrix, matrix);
              // Swapping comes before recording and snapshots, so the screen is updated even when
              // those steps take time.
              thread.tempBuffer.swapBuffers();
              RecordSession session = thread.recordingSession;
              if (session != null) {
                thread.renderFrame(session, frameTimestamp);
              }
              if (thread.pendingFrame) {
                thread.renderEffectFrame();
              }
              if (thread.released) {
                // The flag is cleared only after a save, so several code-5 messages between frames
                // lead to a single save.
                thread.saveFrame();
                thread.released = false;
              }
              if (thread.rendering) {
                thread.renderExtTexture(timestamp);
              }
            }
          }
        } finally {
          Trace.endSection();
        }
        break;
      }

      case 5:
        // This only raises a flag; the save happens on the next frame that draws.
        thread.released = true;
        break;

      case 6: {
        String filename = (String) inputMessage.obj;
        thread.pendingFrame = true;
        // The PhotoThread is created only once, so the filename reaches it only from the first
        // message that finds frameSender null.
        if (thread.frameSender == null) {
          thread.frameSender = (ReportCollectBlock) new PhotoThread(thread.eglCore, (CameraCallback) thread.handler,
              thread.cameraEventHandler, filename).startAndGetHandler();
        }
        // Each message allocates a fresh 720x1280 snapshot target, whatever the preview size.
        thread.snapshotBuffer = RenderTarget2.createWithFormat(720, 1280, false, 6408, 6408, 5121);
        break;
      }

      case 8: {
        EffectInfo effectInfo = (EffectInfo) inputMessage.obj;
        String filename = effectInfo.label;
        AudioCaptureMode audioCaptureMode = effectInfo.target;
        float slowMotionSpeed = effectInfo.scale;
        boolean useHevcIfPossible = effectInfo.enabled;

        // Starts only from NO_RECORDING; while a session is pending or active, further start
        // messages are ignored.
        if (thread.recordingState == RecordingState.NO_RECORDING) {
          thread.recordingState = RecordingState.RECORD_PENDING;

          try {
            Log.d("RenderThread", "startEncoder, filename = " + filename + ", recordAudio = " + audioCaptureMode +
                    ", speed = " + slowMotionSpeed + ", useHevcIfPossible = " + useHevcIfPossible);
            // Worked example: a scale of 0.25 gives a speed of 4.0; a scale of 0 gives positive
            // infinity from the double division.
            thread.speed = 1.0D / slowMotionSpeed;
            thread.startTimestamp = System.nanoTime();
            ArrayList audioSources = new ArrayList<>();
            // A microphone source is added only when the capture mode asks for it; otherwise
            // audioSources stays empty.
            if (audioCaptureMode.getShouldCaptureMic()) {
              boolean echoCanceler = audioCaptureMode.getEnableEchoCanceler();
              audioSources.add(
                      new MicSource(echoCanceler));
            }

            RecordSession session = new RecordSession(filename, slowMotionSpeed,
                    (RenderHandler) thread.handler, thread.cameraEventHandler, thread.size,
                    thread.surfaceRenderer.collectInfos(), audioSources, useHevcIfPossible);
            thread.pendingSession = session;
            // The session is handed to recordStartHandler with code 1; recordingSession itself is
            // set only later, by the code-17 case.
            thread.recordStartHandler.sendMessage(thread.recordStartHandler.obtainMessage(1, session));
          } catch (Exception exception) {
            // On failure the state goes back to NO_RECORDING, so a later start message can try
            // again, and the exception goes to callbackHandler as message 12.
            thread.recordingState = RecordingState.NO_RECORDING;
            thread.callbackHandler.sendMessage(thread.callbackHandler.obtainMessage(12, exception));
          }

          // Sent whether or not the try block succeeded.
          thread.renderHandler.sendMessage(thread.renderHandler.obtainMessage(14, 1, 0));
        }
        break;
      }

      case 9:
        thread.stopRecording();
        break;

      case 10: {
        RecordSession session = thread.recordingSession;
        if (session != null) {
          EglSurface encoderSurface = session.frameSink;
          // The encoder's EGL surface is released once and set to null, so a session that reaches
          // here again skips the release.
          if (encoderSurface != null) {
            encoderSurface.release();
            session.frameSink = null;
          }
        }
        thread.recordingSession = null;
        SurfaceRenderer surfaceRenderer = thread.surfaceRenderer;
        surfaceRenderer.flag = false;
        for (SourceSlot slot : surfaceRenderer.slots) {
          slot.source.stop();
        }
        break;
      }

      case 11:
        ((RenderTarget2) inputMessage.obj).release();
        break;

      case 12:
        thread.renderingEnabled = false;
        break;

      case 13:
        thread.renderingEnabled = true;
        break;

      case 14: {
        // The object must be an ImageDataHolder.
        ImageDataHolder holder = (ImageDataHolder) inputMessage.obj;
        FullImageDataParams params = holder.params;
        System.currentTimeMillis();
        // This path always ends in a NullPointerException.
        Objects.requireNonNull(params);
        Objects.requireNonNull(null);
        throw null;
      }

      case 15: {
        String lutPath = (String) inputMessage.obj;
        LutRenderer lutRenderer = thread.lutRenderer;
        TextureInput lut = null;
        if (lutRenderer != null) {
          if (lutPath != null) {
            // A null path or a file that cannot be decoded leaves lut null, which clears the LUT
            // input below.
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(lutPath);
            if (bitmap != null) {
              int lutSize = LutUtils.computeLutSize(bitmap.getWidth(), bitmap.getHeight());
              int lutTexture = LutUtils.loadLUTTexture(LutUtils.toLutData(bitmap), bitmap.getWidth(),
                  bitmap.getHeight());
              float size = lutSize;
              // Worked example: a LUT size of 16 gives a scale of 15/16 = 0.9375 and an offset of
              // 0.5/16 = 0.03125.
              lut = new TextureInput(lutTexture, (size - 1.0F) / size, 0.5F / size);
            }
          }
          lutRenderer.input = lut;
        }
        break;
      }

      case 16:
        // The object must be a non-null Boolean; unboxing null throws.
        thread.rendering = (Boolean) inputMessage.obj;
        break;

      case 17: {
        // Installing the session here is what the code-4 case checks before calling renderFrame on
        // each frame.
        thread.recordingSession = (RecordSession) inputMessage.obj;
        VideoRecordingListener recordingListener = thread.recordingListener;
        if (recordingListener != null) {
          recordingListener.onRecordingChanged(true);
        }
        break;
      }

      case 18:
        // Accepted but ignored.
        break;

      case 19:
        // Accepted but ignored.
        break;

      case 20:
        // Accepted but ignored.
        break;

      case 21: {
        PictureInPictureSourceParams sourceParams = (PictureInPictureSourceParams) inputMessage.obj;
        ExoPlayerPipSource previewSource = thread.previewSource;
        // The inputs are skipped when uri is the Uri.EMPTY instance; this is a reference check,
        // not equals.
        if (previewSource != null && sourceParams.uri != Uri.EMPTY) {
          List inputs = Collections.singletonList(sourceParams);
          Log.d("ExoPlayerPiPSource", "input = " + inputs);
          // With a player present, the inputs go in at once, and the break skips saving them as
          // pending.
          if (previewSource.player != null) {
            previewSource.setInputs(inputs);
            break;
          }
          // Kept until the player exists.
          previewSource.pendingInputs = inputs;
        }
        break;
      }

      case 22: {
        // Packed the same way as the code-4 timestamp; every slot's source is seeked to the same
        // position.
        long timestampMs = inputMessage.arg2 & 0xffffffffL | (long) inputMessage.arg1 << 32;
        for (SourceSlot slot : thread.surfaceRenderer.slots) {
          slot.source.seekTo(timestampMs);
        }
        break;
      }

      case 23: {
        PipParamsComposition layers = (PipParamsComposition) inputMessage.obj;
        SurfaceRenderer surfaceRenderer = thread.surfaceRenderer;
        surfaceRenderer.composition = layers;
        // The composition is stored before updateLayout runs, so both hold the same object.
        surfaceRenderer.updateLayout(layers);
        break;
      }

      case 24: {
        float intensity = (Float) inputMessage.obj;
        LutRenderer lutRenderer = thread.lutRenderer;
        if (lutRenderer != null) {
          // Ignored when no LUT renderer exists; the value is not kept for later.
          lutRenderer.intensity = intensity;
        }
        break;
      }

      case 25: {
        float volume = (Float) inputMessage.obj;
        ExoPlayerPipSource previewSource = thread.previewSource;
        if (previewSource != null) {
          Log.d("ExoPlayerPiPSource", "setVolume = " + volume);
          n0_2 player = previewSource.player;
          if (player != null) {
            // The volume is logged, but forwarded only when both the source and its player exist.
            player.F(volume);
          }
        }
        break;
      }

      default:
        // Any code without a case, such as 7, throws here on the handler thread.
        throw new RuntimeException("unknown message " + inputMessage.what);
    }

  }
}
