/*
 * Provides a GL texture that a video producer draws into through a Surface, and describes its
 * latest content as a FrameData2. The constructor creates the texture, wraps it in a
 * SurfaceTexture whose frame-available events go to an EffectRenderer, and exposes a Surface over
 * it. VideoSizeListener fills in frameSize and calls updateFrame.
 */
package app.pip.source;

import app.audio.Releasable;
import app.gl.GlUtil;
import playback.FrameData2;
import app.render.EffectRenderer;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

public final class GlFrameSource implements Releasable {
    public FrameData2 frame;
    public Size frameSize;
    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    /**
     * Starts as the identity matrix and is passed into each FrameData2 together with the texture.
     */
    public final float[] transformMatrix;
    public boolean ready;

    public GlFrameSource() {
        this.transformMatrix = new float[16];
        this.textureId = GlUtil.createTexture();
        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surface = new Surface(this.surfaceTexture);
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.surfaceTexture.setOnFrameAvailableListener(new EffectRenderer(this, 3));
        GlUtil.checkGlError("Create GLDrawBundle");
    }

    /**
     * Builds a frame only when ready and a size is known; a 1280x720 video yields a 1280 by 720
     * frame, and otherwise the previous frame stays.
     */
    public void updateFrame() {
        if (this.ready) {
            Size size = this.frameSize;
            if (size != null) {
                this.frame = new FrameData2(this.textureId, true, this.transformMatrix, size.getWidth(), this.frameSize.getHeight());
            }
        }
    }

    /**
     * Must run on the thread whose GL context owns the texture, since glDeleteTextures acts on the
     * current context.
     */
    @Override
    // app.audio.Releasable
    public void release() {
        Log.d("ExoPlayerPiPSource", "Release");
         Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
         SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
    }
}
