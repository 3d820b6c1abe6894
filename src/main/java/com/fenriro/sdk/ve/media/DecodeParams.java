/*
 * Describes how a decoded video frame is laid out and drawn. It covers frame size, base and user
 * rotation, crop and output size, buffer size and pixel format. It also keeps four 4x4 OpenGL
 * matrices derived from those values. updateMatrices rebuilds all four matrices: baseMatrix and
 * drawMatrix from the caller's draw params, and fitMatrix and fitDrawMatrix from a fixed
 * full-frame fill default. setRotation and setDrawParams call it only when their value actually
 * changes. equals and hashCode look only at the integer geometry.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.RectF;
import android.media.MediaFormat;
import android.opengl.Matrix;
import android.util.Size;

import java.util.Objects;

import media.FillScale;
import media.VideoDrawParams;

public class DecodeParams {
    public final int width;

    public final int height;

    public final Size frameSize;

    public int cropWidth;

    public int cropHeight;

    /**
     * This is the rotation taken from the source. It is fixed by the constructor, and getRotation
     * adds rotationAngle to it.
     */
    public int baseRotation;

    /**
     * This is the extra rotation set through setRotation. It starts at 0.
     */
    public int rotationAngle;

    public final float[] baseMatrix;

    public final float[] drawMatrix;

    public final float[] fitMatrix;

    public final float[] fitDrawMatrix;

    public int outputWidth;

    public int outputHeight;

    public int bufferSize;

    public int pixelFormat;

    public VideoDrawParams drawParams;

    /**
     * This default uses the fill scale and the whole frame as its crop. fitMatrix and
     * fitDrawMatrix are always built from it, whatever drawParams holds.
     */
    public final VideoDrawParams defaultDrawParams;

    public Size drawSize;

    public DecodeParams(int width, int height, int rotation, int pixelFormat, VideoDrawParams drawParams, Size drawSize) {
        this.baseMatrix = new float[16];
        this.drawMatrix = new float[16];
        this.fitMatrix = new float[16];
        this.fitDrawMatrix = new float[16];
        this.defaultDrawParams = new VideoDrawParams(FillScale.INSTANCE, new RectF(0.0F, 0.0F, 1.0F, 1.0F));
        Matrix.setIdentityM(baseMatrix, 0);
        Matrix.setIdentityM(drawMatrix, 0);
        Matrix.setIdentityM(fitMatrix, 0);
        Matrix.setIdentityM(fitDrawMatrix, 0);
        this.width = width;
        this.height = height;
        this.frameSize = new Size(width, height);
        this.baseRotation = rotation;
        this.outputWidth = width;
        this.outputHeight = height;
        this.cropWidth = width;
        this.cropHeight = height;
        // The buffer size is 1.5 bytes per pixel. For example, 1920x1080 gives 1920×1080×3/2 =
        // 3110400 bytes.
        this.bufferSize = width * height * 3 / 2;
        this.pixelFormat = pixelFormat;
        this.drawParams = drawParams;
        this.drawSize = drawSize;
        // This call needs drawParams and drawSize to be assigned first. When drawSize is null, all
        // four matrices stay at identity.
        this.updateMatrices();
        int currentRotation = this.getRotation();
        boolean isRotated = currentRotation == 90 || currentRotation == 270;
        int maxDimension = isRotated ? this.cropWidth : this.cropHeight;
        int scale = 1;
        do {
            scale *= 2;
        } while (maxDimension / scale > 320);

        currentRotation = this.getRotation();
        isRotated = currentRotation == 90 || currentRotation == 270;
        int rotatedWidth = isRotated ? height : width;
        int rotatedHeight = isRotated ? width : height;
        Size rotatedSize = new Size(rotatedWidth, rotatedHeight);
    }

    public final void setRotation(int rotation) {
        // Only non-negative multiples of 90 are accepted. For example, 450 passes and getRotation
        // wraps it later, while -90 or 45 throws.
        if (rotation >= 0 && rotation % 90 == 0) {
            if (rotationAngle != rotation) {
                rotationAngle = rotation;
                updateMatrices();
            }

        } else {
            throw new RuntimeException("Wrong angle = " + rotation);
        }
    }

    public final void updateMatrices() {
        // Without a draw size there is no surface ratio to compute, so the matrices keep their
        // previous values.
        if (this.drawSize == null) {
            return;
        }
        // The unrotated frame size is passed in, because computeFitMatrix swaps the axes itself
        // for 90 and 270.
        TransformUtils.computeFitMatrix(this.drawParams, this.getRotation(), new Size(this.width, this.height), (double)this.drawSize.getWidth() / this.drawSize.getHeight(), this.baseMatrix);
        float[] drawMatrix = this.drawMatrix;
        Matrix.setIdentityM(drawMatrix, 0);
        // Translating by (left, 1 − bottom) and then scaling by the crop's width and height maps
        // the unit square onto the crop rect, counting y from the bottom. For example, a crop of
        // (0.25, 0.25)–(0.75, 0.5) gives a translation of (0.25, 0.5) and a scale of (0.5, 0.25).
        Matrix.translateM(drawMatrix, 0, this.drawParams.normalizedCropRect.left, 1.0F - this.drawParams.normalizedCropRect.bottom, 0.0F);
        Matrix.scaleM(drawMatrix, 0, this.drawParams.normalizedCropRect.width(), this.drawParams.normalizedCropRect.height(), 1.0F);
        TransformUtils.applyRotation(this.getRotation(), drawMatrix);
        int rotation = this.getRotation();
        Size size = new Size(this.width, this.height);
        double aspectRatio = (double)this.drawSize.getWidth() / this.drawSize.getHeight();
        float[] fitMatrix = this.fitMatrix;
        // With the default crop of 0..1 the translation is 0 and the scale is 1, so fitDrawMatrix
        // ends up as the rotation about the centre alone.
        TransformUtils.computeFitMatrix(this.defaultDrawParams, rotation, size, aspectRatio, fitMatrix);
        float[] fitDrawMatrix = this.fitDrawMatrix;
        Matrix.setIdentityM(fitDrawMatrix, 0);
        float minX = this.defaultDrawParams.normalizedCropRect.left;
        float maxY = this.defaultDrawParams.normalizedCropRect.bottom;
        Matrix.translateM(fitDrawMatrix, 0, minX, 1.0F - maxY, 0.0F);
        Matrix.scaleM(fitDrawMatrix, 0, this.defaultDrawParams.normalizedCropRect.width(), this.defaultDrawParams.normalizedCropRect.height(), 1.0F);
        TransformUtils.applyRotation(this.getRotation(), fitDrawMatrix);
    }

    public final int getRotation() {
        // Both terms are non-negative, so the result lies in 0..359. For example, a base of 270
        // plus an angle of 180 gives 450 % 360 = 90.
        return (baseRotation + rotationAngle) % 360;
    }

    public final void setDrawParams(VideoDrawParams params) {
        // Equal params skip the rebuild. A null argument throws a NullPointerException here.
        if (!params.equals(drawParams)) {
            drawParams = params;
            updateMatrices();
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // rotationAngle, drawParams, drawSize and the matrices are not compared, so two instances
        // that differ only in user rotation are equal. hashCode uses the same eight fields, which
        // keeps the two consistent.
        if (other != null && this.getClass() == other.getClass()) {
            DecodeParams df = (DecodeParams)other;
            return width == df.width && height == df.height && cropWidth == df.cropWidth && cropHeight == df.cropHeight && baseRotation == df.baseRotation && pixelFormat == df.pixelFormat && outputWidth == df.outputWidth && outputHeight == df.outputHeight;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(width, height, cropWidth, cropHeight, baseRotation, pixelFormat, outputWidth, outputHeight);
    }

    public DecodeParams(MediaFormat format, VideoDrawParams drawParams, Size drawSize) {
        // Missing keys fall back to a 1x1 frame with rotation 0. This constructor always passes 21
        // as the pixel format.
        this(format.containsKey("width") ? format.getInteger("width") : 1,
                format.containsKey("height") ? format.getInteger("height") : 1,
                format.containsKey("rotation-degrees") ? format.getInteger("rotation-degrees") : 0, 21, drawParams, drawSize);
    }

    static {
        // The native library is loaded once, when the class is first initialized, before any
        // constructor runs.
        System.loadLibrary("native-ve-sdk");
    }
}
