/*
 * Runs an effect player on its own looper thread and turns each processed frame into output
 * buffers. onLooperReady builds the GL context, a small pbuffer surface and the texture drawer.
 * renderFrame pops a result from the frame processor and draws it into a cached framebuffer. It
 * then optionally saves a debug image, mirrors the frame to eglWindow when one is set, and, when
 * both handler2 and listener are set, converts it to I420 through YuvConverter or copies it as
 * RGBA, posting the bytes as an ImageProcessTask. onLooperExit frees the GL objects before
 * releasing the context.
 */
package app.offscreen;

import effects.EffectsRenderer;

import android.content.Context;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import app.events.MultiHolder;
import app.files.AppUtils;
import app.looper.LooperThread;

import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.effect_player.Effect;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.FrameProcessor;
import com.fenriro.sdk.effect_player.ProcessorConfiguration;
import com.fenriro.sdk.effect_player.ProcessorResult;
import com.fenriro.sdk.offscreen.BufferAllocator;
import com.fenriro.sdk.offscreen.ImageOrientation;
import com.fenriro.sdk.offscreen.ImageProcessedListener;
import com.fenriro.sdk.offscreen.OffscreenEffectPlayerConfig;
import com.fenriro.sdk.offscreen.OffscreenSimpleConfig;

import render.SurfaceCache;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Objects;

/** @noinspection ALL*/
public final class OffscreenEffectPlayer extends LooperThread {
   /**
    * As a column-major 4x4 matrix it maps a texture coordinate's y to 1 − y and leaves x alone, so
    * anything drawn through it is mirrored vertically; e.g. v = 0.25 becomes 0.75.
    */
   public static final float[] flipMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F};
   public final int pictureWidth;
   public final int pictureHeight;
   public final int minDimension;
   public final int maxDimension;
   public final BufferAllocator bufferAllocator;
   public com.fenriro.sdk.internal.gl.WindowSurface eglWindow;
   /**
    * Two separate caches: primaryTargets holds the framebuffer the effect draws into, sized by
    * renderFrame's first two arguments, and rgbaTargets holds the one used for RGBA output at the
    * requested width and height.
    */
   public final SurfaceCache primaryTargets = new SurfaceCache(18);
   public final SurfaceCache rgbaTargets = new SurfaceCache(18);
   public final Context context;
   public final OffscreenSimpleConfig config;
   public EffectPlayer effectPlayer;
   public final FrameProcessor frameProcessor;
   public int pendingFrames;
   public int droppedFrames;
   public int frameCounter;
   public int lastFrameId = -1;
   public ImageProcessedListener listener;
   /**
    * Results reach the listener only through this handler; when either handler2 or listener is
    * null, renderFrame skips all output conversion.
    */
   public Handler handler2;
   public glcore.GlContext eglCore;
   public com.fenriro.sdk.internal.gl.PbufferSurface offscreenSurface;
   public com.fenriro.sdk.internal.gl.TextureDrawer textureRenderer;
   public Effect effect;
   /**
    * Created on the first I420 frame and rebuilt whenever the input width or height changes;
    * onLooperExit deletes its GL objects.
    */
   public YuvConverter yuvConverter;

   /**
    * Takes picture sizes from the full config and creates both the effect player and its realtime
    * frame processor itself; EffectsRenderer.initialize with the client token runs before
    * EffectPlayer.create. requireNonNull turns a failed creation into an immediate
    * NullPointerException.
    */
   public OffscreenEffectPlayer(Context context, OffscreenEffectPlayerConfig config, String clientToken) {
      super("OffscreenEffectPlayerThread");
      this.context = context;
      this.config = config.getSimpleConfig();
      this.bufferAllocator = config.getSimpleConfig().getBufferAllocator();
      this.pictureWidth = config.getVerticalPictureWidth();
      this.pictureHeight = config.getVerticalPictureHeight();
      this.minDimension = config.getMinDimension();
      this.maxDimension = config.getMaxDimension();
      EffectsRenderer.initialize(context, clientToken);
      EffectPlayer effectPlayer = EffectPlayer.create(config.getEffectPlayerConfig());
      this.effectPlayer = Objects.requireNonNull(effectPlayer);
      ProcessorConfiguration cfg = ProcessorConfiguration.create();
      cfg.setUseFutureFilter(config.getUseFutureFrameFilter());
      FrameProcessor processor = FrameProcessor.createRealtimeProcessor(config.getRealtimeProcessorMode(), cfg);
      this.frameProcessor = Objects.requireNonNull(processor);
      this.effectPlayer.setFrameProcessor(this.frameProcessor);
   }

   /**
    * Wraps an existing effect player and attaches a new frame processor to it. The given size is
    * normalised to portrait: e.g. 1920x1080 gives pictureWidth 1080 and pictureHeight 1920, and
    * the min and max dimensions copy those two values.
    */
   public OffscreenEffectPlayer(Context context, EffectPlayer effectPlayer, Size size, OffscreenSimpleConfig config) {
      super("OffscreenEffectPlayerThread");
      this.context = context;
      this.effectPlayer = effectPlayer;
      ProcessorConfiguration cfg = ProcessorConfiguration.create();
      cfg.setUseFutureFilter(config.getUseFutureFrameFilter());
      FrameProcessor processor = FrameProcessor.createRealtimeProcessor(config.getRealtimeProcessorMode(), cfg);
      this.frameProcessor = Objects.requireNonNull(processor);
      this.effectPlayer.setFrameProcessor(this.frameProcessor);
      this.config = config;
      this.bufferAllocator = config.getBufferAllocator();
      int width = size.getWidth();
      int height = size.getHeight();
      this.pictureWidth = Math.min(width, height);
      this.pictureHeight = Math.max(width, height);
      this.minDimension = this.pictureWidth;
      this.maxDimension = this.pictureHeight;
   }

   @Override
   public final Handler createHandler() {
      return new RenderHandler(this);
   }

   @Override
   public final void onLooperReady() {
      // renderFrame and onLooperExit use eglCore, offscreenSurface and textureRenderer without
      // null checks, so this setup must have run before either of them.
      this.eglCore = new glcore.GlContext(null, 2);
      this.offscreenSurface = new com.fenriro.sdk.internal.gl.PbufferSurface(this.eglCore, 16, 16);
      this.offscreenSurface.b();
      // The effect player is given the portrait picture size, not the per-frame output size, and
      // playback starts at once.
      this.effectPlayer.surfaceCreated(this.pictureWidth, this.pictureHeight);
      this.effectPlayer.playbackPlay();
      this.textureRenderer = new com.fenriro.sdk.internal.gl.TextureDrawer();
   }

   /**
    * acquiredConfigId and targetFormat act as the pixel width and height of the primary target,
    * while width and height size the output delivered to the listener. Throws RuntimeException
    * when the popped result has no frame data or when drawing it returns a negative value; in both
    * cases nothing is saved, previewed or posted.
    */
   public final void renderFrame(int acquiredConfigId, int targetFormat, int width, int height, FrameLayout2 format, long timestampMs, ImageOrientation orientation) {
      this.offscreenSurface.b();
      // obtain returns a framebuffer of the requested size from primaryTargets; the effect's
      // output stays in it for the preview and conversion steps below.
      com.fenriro.sdk.internal.gl.TextureFramebuffer target = this.primaryTargets.obtain(acquiredConfigId, targetFormat);
      GLES20.glBindFramebuffer(36160, target.c);
      GLES20.glViewport(0, 0, acquiredConfigId, targetFormat);
      GLES20.glClear(16384);
      ProcessorResult previewResult = this.frameProcessor.pop();
      if (previewResult.getFrameData() == null) {
         throw new RuntimeException("Frame processing error: frame processor error");
      } else if (this.effectPlayer.drawWithExternalFrameData(previewResult.getFrameData()) < 0L) {
         throw new RuntimeException("Frame processing error: couldn't draw processed frame data");
      } else {
         int frameNumber = this.frameCounter;
         if (this.config.isSaveFrame(frameNumber)) {
            // Four bytes per RGBA pixel, e.g. 720x1280 gives 3,686,400 bytes for each of the two
            // direct buffers.
            int frameSize = acquiredConfigId * targetFormat * 4;
            ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);
            ByteBuffer bufferFlipped = ByteBuffer.allocateDirect(frameSize);
            GLES20.glReadPixels(0, 0, acquiredConfigId, targetFormat, 6408, 5121, buffer);
            IntBuffer frame = buffer.order(ByteOrder.nativeOrder()).asIntBuffer();
            IntBuffer frameFlipped = bufferFlipped.order(ByteOrder.nativeOrder()).asIntBuffer();

            // Copy the rows bottom-up so the saved image is not upside down
            for(int y = targetFormat - 1; y >= 0; --y) {
               // Row y starts at int index y * acquiredConfigId; e.g. with 1280 rows the first row
               // copied is 1279, so frameFlipped receives the rows in reverse order, each read
               // left to right.
               frame.position(y * acquiredConfigId);

               for(int x = 0; x < acquiredConfigId; ++x) {
                  frameFlipped.put(frame.get());
               }
            }

            bufferFlipped.rewind();
            AppUtils.saveDebugBitmap(this.context, FrameLayout2.RGBA, bufferFlipped, acquiredConfigId, targetFormat, acquiredConfigId, "player.jpg", frameNumber, orientation);
         }

         // The preview runs only when eglWindow is set. It draws target.a to the default
         // framebuffer through flipMatrix on a square viewport of the larger side, e.g. 1280x1280
         // for a 720x1280 frame.
         if (this.eglWindow != null) {
            this.eglWindow.b();
            GLES20.glBindFramebuffer(36160, 0);
            GLES20.glViewport(0, 0, Math.max(acquiredConfigId, targetFormat), Math.max(acquiredConfigId, targetFormat));
            GLES20.glClear(16384);
            this.textureRenderer.g(target.a, flipMatrix);
            // The two lowest bits of the presentation time carry the rotation index
            long timestamp = timestampMs & -4L | (long)orientation.getRotationIndex();
            EGLDisplay dis = (EGLDisplay)this.eglWindow.a.display;
            EGLSurface sur = this.eglWindow.b;
            EGLExt.eglPresentationTimeANDROID(dis, sur, timestamp);
            this.eglWindow.c();
         }

         Handler mHandler2;
         ImageProcessedListener mListener;
         // Conversion runs only when both handler2 and listener are present; the local copies keep
         // the checked values for the rest of the frame.
         if ((mHandler2 = this.handler2) != null && (mListener = this.listener) != null) {
            YuvConverter type;
            com.fenriro.sdk.internal.gl.TextureFramebuffer targetToReturn;
            int[] buffers;
            int decodedSize;
            MultiHolder orientationData;
            ByteBuffer decoded;
            if (format.isI420()) {
               // Allocated as width * 2 * height bytes, which equals the converter's read-back of
               // outputSize at four bytes per pixel when width is a multiple of 8, e.g. 720x1280
               // gives 1,843,200 = 180 * 2560 * 4. The allocator, when set, supplies the buffer in
               // place of a fresh direct one.
               decodedSize = width * 2 * height;
               decoded = this.bufferAllocator != null ? this.bufferAllocator.allocateBuffer(decodedSize) : ByteBuffer.allocateDirect(decodedSize);
               if (this.yuvConverter == null) {
                  this.yuvConverter = new YuvConverter(width, height);
               } else if (this.yuvConverter.inputSize.getWidth() != width || this.yuvConverter.inputSize.getHeight() != height) {
                  type = this.yuvConverter;
                  type.framebuffer.release();
                  GLES20.glDeleteProgram(type.program);
                  buffers = type.buffers;
                  GLES20.glDeleteBuffers(buffers.length, buffers, 0);
                  this.yuvConverter = new YuvConverter(width, height);
               }

               type = this.yuvConverter;
               // The entry of orientation.a chosen by orientation.c supplies both the texture
               // matrix, from its value, and the offset case, from its index; decodedSize is
               // reused to hold that index.
               orientationData = orientation.a[orientation.c];
               float[] textureMatrix = (float[])orientationData.value;
               decodedSize = orientationData.index;
               float[] coeffs = null;
               // Only the four I420 formats set coeffs. Each array holds three rows of four
               // floats, and the passes below upload the rows at offsets 0, 4 and 8 for Y, U and
               // V.
               switch (format) {
                  case I420_BT601_VIDEO:
                     coeffs = YuvConverter.bt601VideoCoeffs;
                     break;
                  case I420_BT601_FULL:
                     coeffs = YuvConverter.bt601FullCoeffs;
                     break;
                  case I420_BT709_VIDEO:
                     coeffs = YuvConverter.bt709VideoCoeffs;
                     break;
                  case I420_BT709_FULL:
                     coeffs = YuvConverter.bt709FullCoeffs;
               }

               float xOffsetY;
               float xOffsetX;
               float filterXOffsetX;
               float filterXOffsetY;
               GLES20.glUseProgram(type.program);
               GLES20.glDisable(3042);
               buffers = type.buffers;
               GLES20.glBindBuffer(34962, buffers[0]);
               GLES20.glVertexAttribPointer(type.positionLocation, 3, 5126, false, 12, 0);
               GLES20.glEnableVertexAttribArray(type.positionLocation);
               GLES20.glBindBuffer(34962, buffers[1]);
               GLES20.glVertexAttribPointer(type.texCoordLocation, 2, 5126, false, 8, 0);
               GLES20.glEnableVertexAttribArray(type.texCoordLocation);
               GLES20.glUniformMatrix4fv(type.texMatrixLocation, 1, false, textureMatrix, 0);
               app.gl.GlUtil.bindTexture(0, type.textureLocation, target.a, false);
               GLES20.glBindFramebuffer(36160, type.framebuffer.framebuffer);
               // One-texel step along the sampled axis, depending on the rotation
               switch (decodedSize) {
                  // Case 0 steps +1/width along x, e.g. 1/720 for a 720-wide input. Case 1 steps
                  // the other way along x, cases 2 and 3 step along y in each direction, and any
                  // other index gives a zero step, so all four shader samples read the same point.
                  case 0: {
                     filterXOffsetX = 1.0F / (float)type.inputSize.getWidth();
                     filterXOffsetY = 0.0F;
                  }break;
                  case 1: {
                     xOffsetX = -1.0F;
                     xOffsetY = type.inputSize.getWidth();
                     filterXOffsetX = xOffsetX / xOffsetY;
                     filterXOffsetY = 0.0F;
                  }break;
                  case 2: {
                     xOffsetY = 1.0F;
                     xOffsetX = type.inputSize.getWidth();
                     filterXOffsetX = 0.0F;
                     filterXOffsetY = xOffsetY / xOffsetX;
                  }break;
                  case 3: {
                     xOffsetX = -1.0F;
                     xOffsetY = type.inputSize.getWidth();
                     filterXOffsetX = 0.0F;
                     filterXOffsetY = xOffsetX / xOffsetY;
                  }break;
                  default: {
                     filterXOffsetX = 0.0F;
                     filterXOffsetY = filterXOffsetX;
                  }
               }

               GLES20.glUniform4fv(type.coeffsLocation, 1, coeffs, 0);
               GLES20.glUniform2f(type.xUnitLocation, filterXOffsetX, filterXOffsetY);
               // First pass: luma fills the ySize region at row 0, each output pixel packing four
               // adjacent samples along the step direction.
               GLES20.glViewport(0, 0, type.ySize.getWidth(), type.ySize.getHeight());
               GLES20.glDrawArrays(5, 0, type.vertexCount);
               // Chroma is sampled at half resolution, so the step doubles for the U and V passes;
               // xOffsetY and xOffsetX are reused to hold the doubled x and y components.
               xOffsetY = filterXOffsetX * 2.0F;
               xOffsetX = filterXOffsetY * 2.0F;
               GLES20.glUniform4fv(type.coeffsLocation, 1, coeffs, 4);
               GLES20.glUniform2f(type.xUnitLocation, xOffsetY, xOffsetX);
               decodedSize = type.ySize.getHeight();
               // U goes directly below Y, starting at row ySize height, and V goes below U at
               // ySize height plus uvSize height; for a 1280-high frame these start at rows 1280
               // and 1920.
               GLES20.glViewport(0, decodedSize, type.uvSize.getWidth(), type.uvSize.getHeight());
               GLES20.glDrawArrays(5, 0, type.vertexCount);
               GLES20.glUniform4fv(type.coeffsLocation, 1, coeffs, 8);
               GLES20.glUniform2f(type.xUnitLocation, xOffsetY, xOffsetX);
               decodedSize = type.ySize.getHeight();
               int uvHeight = type.uvSize.getHeight();
               GLES20.glViewport(0, decodedSize + uvHeight, type.uvSize.getWidth(), type.uvSize.getHeight());
               GLES20.glDrawArrays(5, 0, type.vertexCount);
               int w = type.outputSize.getWidth();
               int h = type.outputSize.getHeight();
               // One call reads all three packed planes, the whole outputSize area, into decoded.
               GLES20.glReadPixels(0, 0, w, h, 6408, 5121, decoded);
               GLES20.glBindFramebuffer(36160, 0);
               GLES20.glDisableVertexAttribArray(type.texCoordLocation);
               GLES20.glDisableVertexAttribArray(type.positionLocation);
               GLES20.glBindBuffer(34962, 0);
               GLES20.glUseProgram(0);
               // GL errors are only logged, and the frame is still posted afterwards.
               w = GLES20.glGetError();
               if (w != 0) {
                  Log.w("YUVConverter.convert", "OpenGL error code: " + w);
               }

               if (this.config.isSaveFrame(frameNumber)) {
                  AppUtils.saveDebugBitmap(this.context, format, decoded, width, height, width, "result.jpg", frameNumber, orientation);
               }

               ImageProcessTask task = new ImageProcessTask(mListener, width, height, format, timestampMs, orientation, decoded, 0);
               mHandler2.post(task);
            } else if (format.isRGBA()) {
               // RGBA output needs four bytes per pixel, e.g. 720x1280 gives 3,686,400 bytes.
               decodedSize = width * 4 * height;
               decoded = this.bufferAllocator != null ? this.bufferAllocator.allocateBuffer(decodedSize) : ByteBuffer.allocateDirect(decodedSize);
               int index = 1;
               targetToReturn = this.rgbaTargets.obtain(width, height);
               GLES20.glBindFramebuffer(36160, targetToReturn.c);
               GLES20.glViewport(0, 0, width, height);
               GLES20.glClear(16384);
               float[] textureMatrix = (float[])orientation.a[orientation.c].value;
               // Redraws target.a into an output-sized framebuffer through the orientation entry's
               // texture matrix before the pixels are read back.
               this.textureRenderer.g(target.a, textureMatrix);
               if (this.config.isSaveFrame(frameNumber)) {
                  AppUtils.saveDebugBitmap(this.context, format, decoded, width, height, width, "result.jpg", frameNumber, orientation);
               }

               GLES20.glReadPixels(0, 0, width, height, 6408, 5121, decoded);
               decoded.rewind();
               ImageProcessTask task = new ImageProcessTask(mListener, width, height, format, timestampMs, orientation, decoded, index);
               mHandler2.post(task);
            }
         }

         // Leaves the default framebuffer bound after every frame that got past the two error
         // checks, whichever output branch ran.
         GLES20.glBindFramebuffer(36160, 0);
      }
   }

   @Override
   public final void onLooperExit() {
      // surfaceDestroyed is called only while a player is still held; Recycler.recycle's return
      // value then replaces the field.
      if (this.effectPlayer != null) {
         this.effectPlayer.surfaceDestroyed();
      }

      this.effectPlayer = Recycler.recycle(this.effectPlayer);
      // Each cache's framebuffer is freed and its slot cleared while the GL context is still
      // alive.
      com.fenriro.sdk.internal.gl.TextureFramebuffer rgbaTarget = (com.fenriro.sdk.internal.gl.TextureFramebuffer)this.rgbaTargets.cached;
      if (rgbaTarget != null) {
         rgbaTarget.a();
         this.rgbaTargets.cached = null;
      }

      com.fenriro.sdk.internal.gl.TextureFramebuffer primaryTarget = (com.fenriro.sdk.internal.gl.TextureFramebuffer)this.primaryTargets.cached;
      if (primaryTarget != null) {
         primaryTarget.a();
         this.primaryTargets.cached = null;
      }

      if (this.yuvConverter != null) {
         this.yuvConverter.framebuffer.release();
         GLES20.glDeleteProgram(this.yuvConverter.program);
         int[] buffers = this.yuvConverter.buffers;
         GLES20.glDeleteBuffers(buffers.length, buffers, 0);
      }

      // The context is released last because the GL deletions above need it.
      this.eglCore.makeNothingCurrent();
      this.eglCore.release();
   }
}
