package F8;

import android.opengl.Matrix;

/** The SDK's GL constants (missing; written from its readers, ImageSource and VideoDecoderWorker): a is the identity matrix. */
public final class a_2 {
    public static final float[] a = new float[16];

    static {
        Matrix.setIdentityM(a, 0);
    }

    private a_2() {
    }
}
