package camera;

import android.opengl.Matrix;

import app.audio.Releasable;

/**
 * Missing from the first commit, written from its callers (SurfaceRenderer draws with it, RenderThread
 * sets its passes when its GL context is made): the four programs that draw a PiP source's frame, plain or masked,
 * from a 2D or an external texture, and the identity matrix of a full-screen draw.
 */
public final class RenderPasses implements Releasable {
    public TexturePass textureProgram;
    public TexturePass externalProgram;
    public TexturePass maskedTextureProgram;
    public TexturePass maskedExternalProgram;
    public final float[] matrix = new float[16];

    public RenderPasses() {
        Matrix.setIdentityM(matrix, 0);
    }

    @Override
    public void release() {
        for (TexturePass pass : new TexturePass[]{textureProgram, externalProgram, maskedTextureProgram, maskedExternalProgram}) {
            if (pass != null) {
                pass.release();
            }
        }
    }
}
