package app.effects2;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;

import com.fenriro.sdk.core.effects.GlShaderEffect;

/**
 * Missing from the first commit, written from its caller (watermark.BitmapWatermarkEffect.createEffectRenderer):
 * draws the (scaled) watermark bitmap as a texture, blended over the frame by its alpha. Its GL calls need a
 * current GL context, as every GlShaderEffect's do.
 */
public final class BitmapTextureRenderer extends GlShaderEffect {
    private static final String VERTEX = "attribute vec4 position;\nattribute vec2 texCoord;\nvarying vec2 uv;\n"
            + "void main() {\n  gl_Position = position;\n  uv = vec2(texCoord.x, 1.0 - texCoord.y);\n}\n";
    private static final String FRAGMENT = "precision mediump float;\nvarying vec2 uv;\nuniform sampler2D iChannel0;\n"
            + "void main() {\n  gl_FragColor = texture2D(iChannel0, uv);\n}\n";

    private final int[] bitmapTexture = new int[1];

    public BitmapTextureRenderer(Bitmap bitmap, Size size) {
        super(VERTEX, FRAGMENT, size);
        GLES20.glGenTextures(1, bitmapTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bitmapTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** Samples the bitmap instead of the frame's texture, blended by its premultiplied alpha. */
    @Override
    public void setupRender(float progress) {
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bitmapTexture[0]);
    }

    @Override
    public void release() {
        super.release();
        GLES20.glDeleteTextures(1, bitmapTexture, 0);
    }
}
