package F8;

import android.opengl.Matrix;

/** The SDK's GL constants (missing; written from its readers, ImageSource and VideoDecoderWorker): a is the identity matrix, d() a new external texture. */
public final class GlHelpers {
    public static final float[] a = new float[16];

    static {
        Matrix.setIdentityM(a, 0);
    }

    /** A new texture for a SurfaceTexture (GL_TEXTURE_EXTERNAL_OES), as VideoDecoderWorker reads it. */
    public static int d() {
        int[] textures = new int[1];
        android.opengl.GLES20.glGenTextures(1, textures, 0);
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MIN_FILTER, android.opengl.GLES20.GL_LINEAR);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MAG_FILTER, android.opengl.GLES20.GL_LINEAR);
        return textures[0];
    }

    private GlHelpers() {
    }
}
