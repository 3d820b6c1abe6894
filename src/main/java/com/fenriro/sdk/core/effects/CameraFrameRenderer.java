/*
 * Turns camera frames given to uploadFrame into GL draws made by renderLatest, through a four-slot
 * ring of FrameBundle objects guarded by this object's lock. uploadFrame takes the slot at
 * writeIndex, copies the image into that bundle's CPU buffers through FrameBundle's native
 * methods, sets its texture transform and then advances writeIndex. renderLatest takes the slot
 * just behind writeIndex, uploads its buffers to textures when it is marked ready, draws it into
 * renderTarget at the camera size, then copies renderTarget onto whichever framebuffer was bound
 * when the call began. Bundles replaced because of a size or format change are queued and released
 * by the next renderLatest or by releaseResources. copyDrawer and renderTarget are public fields
 * that must be assigned before renderLatest or blitToSize runs.
 */
package com.fenriro.sdk.core.effects;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.Size;

import app.effects6.CameraConfig;
import app.effects.render.QuadPass;
import app.effects.render.YuvDrawer;
import app.gl.GlUtil;
import gl.RenderTarget2;
import app.gl.ScreenViewport;

import com.fenriro.sdk.core.gl.FrameBundle;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class CameraFrameRenderer implements CameraConfig {
    static {
        // Runs once at class initialization, before any instance exists.
        System.loadLibrary("native-core-sdk");
    }

    public final Size size;
    /**
     * Built from the camera size and applied when renderLatest copies renderTarget back onto the
     * caller's framebuffer.
     */
    public final ScreenViewport viewport;

    /**
     * A slot stays null until uploadFrame first writes it, and renderLatest treats a null slot as
     * having no frame.
     */
    public final FrameBundle[] bundles = new FrameBundle[4];
    /**
     * The slot uploadFrame fills next, while renderLatest reads the slot before it. It is read and
     * advanced only under this object's lock and wraps from 3 back to 0.
     */
    public int writeIndex;
    /**
     * Bundles pushed out of the ring by a size or format change wait here until renderLatest or
     * releaseResources calls releaseGl on them.
     */
    private final List<FrameBundle> pendingRelease = new ArrayList<>();

    public QuadPass copyDrawer;
    public RenderTarget2 renderTarget;

    /**
     * Identity matrix, passed as both the vertex and the texture transform when copyDrawer draws
     * renderTarget.
     */
    public final float[] transform = new float[16];
    /**
     * Holds the framebuffer bound when renderLatest starts, which is restored before the final
     * copy so the caller's target receives the image.
     */
    public final int[] savedFramebuffer = new int[1];

    public CameraFrameRenderer(Size size) {
        this.size = size;
        this.viewport = new ScreenViewport(size.getWidth(), size.getHeight());
        Matrix.setIdentityM(transform, 0);
    }

    /**
     * Copies renderTarget's colour from (0,0) to the camera size into the default framebuffer 0,
     * scaled to width by height with linear filtering; this needs a GLES 3.0 context. For example,
     * a 1280x720 size blitted to 640x360 halves both axes.
     */
    public void blitToSize(int width, int height) {
        if ( size == null ) {
            return;
        }
        GLES20.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, renderTarget.framebuffer);
        GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
        GLES30.glBlitFramebuffer(0, 0, size.getWidth(), size.getHeight(), 0, 0, width, height, GLES20.GL_COLOR_BUFFER_BIT, GLES20.GL_LINEAR);
    }

    /** Render camera frame to output framebuffer
     * @return timestamp of image frame. -1 if no image frame
     */
    public long renderLatest() { // camera frame
        FrameBundle frameBundle;
        synchronized (this) {
            // The newest finished slot is the one just behind writeIndex. For example, writeIndex
            // 1 reads slot 0, while writeIndex 0 wraps to slot 3, which is null before any upload,
            // so the method returns -1.
            int lastIndex = writeIndex - 1;
            if (lastIndex < 0) {
                lastIndex = bundles.length - 1;
            }
            frameBundle = bundles[lastIndex];
            // Replaced bundles are released under the same lock that uploadFrame uses to queue
            // them, so none is released twice or missed.
            for (FrameBundle replaced : pendingRelease) {
                replaced.releaseGl();
            }
            pendingRelease.clear();
        }

        if ( frameBundle != null ) {
            // Saved so that the final copy goes to the caller's framebuffer instead of the default
            // one.
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, savedFramebuffer, 0);

            // disable for fullscreen quad drawing
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            // render to
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTarget.framebuffer);
            // Draws at the camera size given to the constructor, whatever the frame's own width
            // and height.
            GLES20.glViewport(0, 0, size.getWidth(), size.getHeight());
            // clear color buffer
            GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT);

            // create new textures if needed
            if (frameBundle.textureIds[0] == 0 && frameBundle.textureIds[1] == 0) {
                // Both ids are zero for a bundle that has never been drawn or that has been
                // through releaseGl. An RGBA bundle only fills id 0, so once id 0 is set this
                // block does not run again.
                if( frameBundle.pixelFormat == ImageFormat.YUV_420_888 ) {
                    GLES20.glGenTextures(2, frameBundle.textureIds, 0); // y | uv
                    if ( frameBundle.textureIds[0] == 0 || frameBundle.textureIds[1] == 0 ) {
                        throw new RuntimeException("Error loading texture.");
                    }
                } else {
                    GLES20.glGenTextures(1, frameBundle.textureIds, 0); // rgba
                    if ( frameBundle.textureIds[0] == 0 ) {
                        throw new RuntimeException("Error loading texture.");
                    }
                }

                // The zero check skips the unused second id of an RGBA bundle.
                for ( int textureId : frameBundle.textureIds ) {
                    if( textureId != 0 ) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
                    }
                }

                // glTexStorage2D gives immutable storage, so these sizes stay fixed for the
                // bundle's life, which is why uploadFrame builds a new bundle whenever width,
                // height or format changes. For a 640x480 bundle the height used is 360, so Y is
                // 640x360 and UV is 320x180.
                final int realHeight = frameBundle.isVga ? 360 : frameBundle.height;
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBundle.textureIds[0]);
                if ( frameBundle.pixelFormat == ImageFormat.YUV_420_888 ) {
                    GLES30.glTexStorage2D(
                            GLES20.GL_TEXTURE_2D,
                            1,
                            GLES30.GL_R8,
                            frameBundle.width,
                            realHeight );
                    // The UV texture has half the width and half the height with two channels,
                    // which matches the interleaved uvPlane of width*height/2 bytes.
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBundle.textureIds[1]);
                    GLES30.glTexStorage2D(
                            GLES20.GL_TEXTURE_2D,
                            1,
                            GLES30.GL_RG8,
                            frameBundle.width / 2,
                            realHeight / 2 );
                } else {
                    GLES30.glTexStorage2D(
                            GLES20.GL_TEXTURE_2D,
                            1,
                            GLES30.GL_RGBA8,
                            frameBundle.width,
                            realHeight );
                }
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }

            //////////////////////////////////////////////////////
            // Update textures if new frame was uploaded
            //////////////////////////////////////////////////////
            if (frameBundle.ready) {
                // vga
                final int realHeight = frameBundle.isVga ? 360 : frameBundle.height;
                // For a 640x480 frame the upload skips 640*60 = 38400 bytes of Y, 19200 bytes of
                // UV and 153600 bytes of RGBA, which is the first 60 image rows in each case, and
                // then sends 360 rows.
                final int offset = frameBundle.isVga ? 640 * 60 : 0;

                if ( frameBundle.pixelFormat == ImageFormat.YUV_420_888 ) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBundle.textureIds[0]);
                    GLES20.glTexSubImage2D(
                            GLES20.GL_TEXTURE_2D,
                            0,
                            0, // x offset
                            0, // y offset
                            frameBundle.width,
                            realHeight,
                            GLES30.GL_RED, // will match GL_R8
                            GLES20.GL_UNSIGNED_BYTE,
                            ((Buffer) frameBundle.yPlane).position(offset) );

                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBundle.textureIds[1]);
                    GLES20.glTexSubImage2D(
                            GLES20.GL_TEXTURE_2D,
                            0,
                            0, // x offset
                            0, // y offset
                            frameBundle.width / 2,
                            realHeight / 2,
                            GLES30.GL_RG, // will match GL_RG8
                            GLES20.GL_UNSIGNED_BYTE,
                            ((Buffer) frameBundle.uvPlane).position(offset/2) );
                } else {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBundle.textureIds[0]);
                    GLES20.glTexSubImage2D(
                            GLES20.GL_TEXTURE_2D,
                            0,
                            0, // x offset
                            0, // y offset
                            frameBundle.width,
                            realHeight,
                            GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE,
                            ((Buffer) frameBundle.rgbaBuffer).position(offset * 4) );
                }

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                // Cleared so the same data is not uploaded again until uploadFrame marks the
                // bundle ready once more.
                frameBundle.ready = false;
            }

            //////////////////////////////////////////////////////
            // Draw FrameBundle
            //////////////////////////////////////////////////////
            if( frameBundle.pixelFormat == ImageFormat.YUV_420_888 ) {
                // Drawers are created lazily and owned by the bundle, so releaseGl frees them
                // together with its textures.
                if(frameBundle.yuvDrawer == null ) {
                    frameBundle.yuvDrawer = new YuvDrawer(true);
                }
                YuvDrawer drawer = frameBundle.yuvDrawer;
                drawer.bindProgram(
                        false,
                        frameBundle.vertexTransform,
                        frameBundle.textureTransform );

                GlUtil.bindTexture(
                        0,
                        drawer.yTextureLocation,
                        frameBundle.textureIds[0],
                        false );

                GlUtil.bindTexture(
                        1,
                        drawer.uvTextureLocation,
                        frameBundle.textureIds[1],
                        false );

                GLES20.glDrawArrays(
                        GLES20.GL_TRIANGLE_STRIP,
                        0,
                        4 );

                // The YUV path sets up its program and attributes by hand, so it undoes them here
                // to leave no enabled attributes or bound program for later draws.
                GLES20.glDisableVertexAttribArray(drawer.positionAttribute);  // VERTICES
                GLES20.glDisableVertexAttribArray(drawer.texCoordAttribute);  // UV
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                GLES20.glUseProgram(0);
            } else {
                if(frameBundle.rgbaDrawer == null ) {
                    frameBundle.rgbaDrawer = new QuadPass(false);
                }
                frameBundle.rgbaDrawer.draw(
                        frameBundle.textureIds[0],
                        true,
                        frameBundle.vertexTransform,
                        frameBundle.textureTransform );
            }

            // Restores the caller's framebuffer and viewport, then draws the offscreen result onto
            // it with the identity transform.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, savedFramebuffer[0]);
            GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
            GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT);
            copyDrawer.draw(
                    renderTarget.texture,
                    true,
                    transform,
                    transform );

            // Depth test is re-enabled unconditionally, whatever its state was before the call.
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);

            // Returns the timestamp stored by uploadFrame even when this call uploaded no new
            // data.
            return frameBundle.timestamp;
        }
        return -1;
    }

    public void uploadFrame(FullImageDataParams imageDataParams, long cameraFrameTimestamp) {
        FrameBundle frameBundle;

        final int width = imageDataParams.getWidth();
        final int height = imageDataParams.getHeight();
        final int pixelFormat = imageDataParams.getPixelFormat();

        synchronized (this) {
            // Only the slot choice and the replacement run under the lock; the pixel copy below
            // runs without it.
            frameBundle = bundles[writeIndex];
            if ( frameBundle == null ) {
                frameBundle = new FrameBundle(
                        width,
                        height,
                        pixelFormat );
                bundles[writeIndex] = frameBundle;
            } else if( frameBundle.width != width ||
                    frameBundle.height != height ||
                    frameBundle.pixelFormat != pixelFormat ) {
                // The old bundle's textures have immutable storage of the old size, so it is
                // queued for GL release and a new bundle takes its slot.
                pendingRelease.add(frameBundle);
                frameBundle = new FrameBundle(
                        width,
                        height,
                        pixelFormat );
                bundles[writeIndex] = frameBundle;
            }
        }

        if( imageDataParams.getPixelFormat() == ImageFormat.YUV_420_888 ) {
            // Writes Y and interleaved UV into the bundle's planes, using the source planes with
            // their pixel and row strides.
            FrameBundle.setCameraYUVBuffer(
                    imageDataParams.getWidth(),
                    imageDataParams.getHeight(),

                    (ByteBuffer)imageDataParams.getPlane0(),
                    (ByteBuffer)imageDataParams.getPlane1(),
                    (ByteBuffer)imageDataParams.getPlane2(),

                    imageDataParams.getPixelStride0(),
                    imageDataParams.getRowStride0(),
                    imageDataParams.getPixelStride1(),
                    imageDataParams.getRowStride1(),
                    imageDataParams.getPixelStride2(),
                    imageDataParams.getRowStride2(),

                    frameBundle.yPlane,
                    frameBundle.uvPlane );
        } else {
            // The source row stride is passed alongside the width, while the destination holds
            // exactly width*4*height bytes.
            FrameBundle.setCameraRGBABuffer(
                    imageDataParams.getWidth(),
                    imageDataParams.getRowStride0(),
                    imageDataParams.getHeight(),

                    (ByteBuffer)imageDataParams.getPlane0(),

                    frameBundle.rgbaBuffer );
        }

        final CameraOrientation cameraOrientation = imageDataParams.getCameraOrientation();
        final boolean isMirroredHorizontally = imageDataParams.isRequireMirroring();
        // mirrored at 270 degrees: flip both axes; mirrored otherwise: no flip; not mirrored: flip horizontally
        if ( isMirroredHorizontally ) {
            // Every branch also applies computeTransform's 90-degree rotation; only the mirroring
            // differs.
            if (cameraOrientation == CameraOrientation.DEG_270) {
                FrameBundle.computeTransform(frameBundle.textureTransform,
                        FrameBundle.MIRROR_AXIS_THREE);
            } else {
                FrameBundle.computeTransform(frameBundle.textureTransform,
                        FrameBundle.MIRROR_AXIS_NONE);
            }
        } else {
            FrameBundle.computeTransform(
                    frameBundle.textureTransform,
                    FrameBundle.MIRROR_AXIS_ONE);
        }

        // ready and timestamp are set before writeIndex advances, so when renderLatest first sees
        // this slot as newest, its data is already in place.
        frameBundle.ready = true;
        frameBundle.timestamp = cameraFrameTimestamp;

        synchronized (this) {
            // For example, writeIndex 3 becomes 4 and wraps to 0.
            ++writeIndex;
            if (writeIndex >= bundles.length) {
                writeIndex = 0;
            }
        }
    }

    /**
     * Makes GL calls through the release methods, so it needs the GL context current, as
     * renderLatest does.
     */
    public void releaseResources() {
        if ( copyDrawer != null ) {
            copyDrawer.release();
            copyDrawer = null;
        }
        if ( renderTarget != null ) {
            renderTarget.release();
            renderTarget = null;
        }
        synchronized (this) {
            for (FrameBundle replaced : pendingRelease) {
                replaced.releaseGl();
            }
            pendingRelease.clear();
        }
        // Emptying every slot makes the next uploadFrame allocate fresh bundles, and renderLatest
        // returns -1 until that happens.
        for (int i = 0; i < bundles.length; i++) {
            if( bundles[i] != null ) {
                bundles[i].releaseGl();
            }
            bundles[i] = null;
        }
    }

}
