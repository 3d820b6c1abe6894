/*
 * Minimal form (issue #41) of the first commit's MultiHolder (pending/src/main/java/app/events/, same path), a holder
 * of many kinds: kind 11 alone, a camera image's format and planes as the SDK camera's DeviceInfo shows its first
 * preview image, and kind 12, two texture transforms and a sampling step (the offscreen player's orientations), with
 * the first-commit lines. The other kinds are not in the build (their constructors are absent here).
 */
package app.events;

import android.media.Image;
import android.opengl.Matrix;

import com.fenriro.android.sdk.camera.CameraFormats;

import java.util.ArrayList;
import java.util.List;

public final class MultiHolder {
    public int type;
    public int index;
    public Object value;
    public Object extra;

    /**
     * getPlanes() may return null; in that case value is null and the plane list stays empty.
     */
    public MultiHolder(Image image) {
        this.type = 11;
        this.extra = new ArrayList<>();
        this.index = image.getFormat();
        this.value = image.getPlanes() != null ? Integer.valueOf(image.getPlanes().length) : null;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            for (Image.Plane plane : planes) {
                ((List<Object>) (this.extra)).add("Plane{ pixelStride=" + plane.getPixelStride() + ", rowStride=" + plane.getRowStride() + '}');
            }
        }
    }

    /**
     * Only types 11 and 21 have their own text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 11:
                return "ImageData{ format=" + CameraFormats.describeFormat(this.index) + ", planesNum=" + ((Integer) this.value) + ", planes=" + ((List<Object>) (this.extra)) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Type 12: value and extra hold two independent transforms built by applyRotationFlip.
     */
    public MultiHolder(int rotation, int flip, int index, int secondRotation, int secondFlip) {
        this.type = 12;
        float[] matrix = new float[16];
        value = matrix;
        float[] secondMatrix = new float[16];
        extra = secondMatrix;
        applyRotationFlip(rotation, matrix, flip);
        applyRotationFlip(secondRotation, secondMatrix, secondFlip);
        this.index = index;
    }

    /**
     * Builds matrix = translate(+0.5) * rotate * flip * translate(-0.5). A texture coordinate is
     * therefore flipped and rotated about the centre (0.5, 0.5) of the unit square, not about the
     * origin. The matrix must hold at least 16 floats, and rotation is in degrees about the z
     * axis.
     */
    public static void applyRotationFlip(int rotation, float[] matrix, int vertFlip) {
        float[] scale = new float[16];
        float[] trans = new float[16];
        float[] center = new float[16];
        float[] matrix1 = new float[16];
        float[] matrix2 = new float[16];
        float[] degree = new float[16];

        Matrix.setIdentityM(degree, 0);

        // vertFlip 1 mirrors y, 2 mirrors x and 3 mirrors both. Any other value leaves the flip as
        // identity.
        if (vertFlip == 2) {
            Matrix.scaleM(degree, 0, -1.0f, 1.0f, 1.0f);
        } else if (vertFlip == 1) {
            Matrix.scaleM(degree, 0, 1.0f, -1.0f, 1.0f);
        } else if (vertFlip == 3) {
            Matrix.scaleM(degree, 0, -1.0f, -1.0f, 1.0f);
        }
        Matrix.setIdentityM(trans, 0);
        Matrix.setIdentityM(center, 0);
        Matrix.setIdentityM(scale, 0);
        Matrix.translateM(trans, 0, 0.5f, 0.5f, 0.0f);
        Matrix.translateM(center, 0, -0.5f, -0.5f, 0.0f);
        Matrix.setRotateM(scale, 0, rotation, 0.0f, 0.0f, 1.0f);
        // multiplyMM(result, lhs, rhs) computes lhs * rhs, so the rightmost factor, the -0.5
        // shift, acts on a point first. Example: rotation 90 with no flip takes (1, 0) to (0.5,
        // -0.5), then to (0.5, 0.5), then to (1, 1).
        Matrix.multiplyMM(matrix1, 0, trans, 0, scale, 0);
        Matrix.multiplyMM(matrix2, 0, matrix1, 0, degree, 0);
        Matrix.multiplyMM(matrix, 0, matrix2, 0, center, 0);
    }
}
