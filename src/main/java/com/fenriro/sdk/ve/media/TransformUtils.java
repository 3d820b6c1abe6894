/*
 * Builds 4x4 OpenGL matrices for drawing a video frame on the unit square. computeFitMatrix writes
 * an aspect-ratio scale. applyRotation turns an existing matrix about the square's centre, using
 * the two fixed translation matrices from the static block. Both methods write into a 16-float
 * array that the caller supplies.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.RectF;
import android.opengl.Matrix;
import android.util.Size;

import app.gl.GlUtil;
import media.FillScale;
import media.VideoDrawParams;

public abstract class TransformUtils {
    // Scales the unit square so that the cropped frame fills or fits a surface with the given aspect ratio
    public static void computeFitMatrix(VideoDrawParams drawParams, int rotation, Size frameSize, double surfaceRatio, float[] result) {
        RectF cropRect = drawParams.normalizedCropRect;
        double frameWidth = cropRect.width() * (float)frameSize.getWidth();
        double frameHeight = cropRect.height() * (float)frameSize.getHeight();
        boolean flipAxes = rotation == 90 || rotation == 270;
        // This is the ratio of the cropped frame as it will appear on screen, with the axes
        // swapped for 90 and 270. For example, a full 1920x1080 crop at 90 gives 1080/1920 =
        // 0.5625.
        double frameRatio = (flipAxes ? frameHeight : frameWidth) / (flipAxes ? frameWidth : frameHeight);
        boolean fill = drawParams.scaleType instanceof FillScale;
        double scaleX;
        double scaleY;
        // With a 16:9 frame (1.778) on a square surface (1.0), fill takes the first branch: scaleX
        // becomes 1.778 and the frame overflows sideways. Fit takes the else branch: scaleY
        // becomes 1/1.778 = 0.5625, leaving bands above and below.
        if ((fill && surfaceRatio < frameRatio) || (!fill && surfaceRatio > frameRatio)) {
            scaleX = frameRatio / surfaceRatio;
            scaleY = 1.0;
        } else {
            scaleX = 1.0;
            scaleY = surfaceRatio / frameRatio;
        }

        Matrix.setIdentityM(result, 0);
        Matrix.scaleM(result, 0, (float)scaleX, (float)scaleY, 1.0F);
    }

    // Rotates the matrix around the center of the unit square
    public static void applyRotation(int rotation, float[] baseMatrix) {
        float[] rotationMatrix = GlUtil.createIdentityMatrix();
        float[] centeredRotation = GlUtil.createIdentityMatrix();
        float[] transform = GlUtil.createIdentityMatrix();
        // The angle is negated about z, so positive rotation values turn clockwise when y points
        // up.
        Matrix.setRotateM(rotationMatrix, 0, (float)(-rotation), 0.0F, 0.0F, 1.0F);
        Matrix.multiplyMM(centeredRotation, 0, TransformUtils.toCenteredMatrix, 0, rotationMatrix, 0);
        Matrix.multiplyMM(transform, 0, centeredRotation, 0, TransformUtils.fromCenteredMatrix, 0);
        // The result is toCentered × R × fromCentered × base, so points go through base first and
        // are then rotated about (0.5, 0.5). At 90, the corner (0,0) ends at (0,1).
        Matrix.multiplyMM(centeredRotation, 0, transform, 0, baseMatrix, 0);
        // The product goes into a separate array and is copied back, because multiplyMM's result
        // must not overlap its inputs.
        System.arraycopy(centeredRotation, 0, baseMatrix, 0, 16);
    }

    static {
        float[] toCentered = GlUtil.createIdentityMatrix();
        Matrix.translateM(toCentered, 0, 0.5F, 0.5F, 0.0F);
        toCenteredMatrix = toCentered;
        float[] fromCentered = GlUtil.createIdentityMatrix();
        Matrix.translateM(fromCentered, 0, -0.5F, -0.5F, 0.0F);
        fromCenteredMatrix = fromCentered;
    }

    /**
     * Translation by (+0.5, +0.5). In applyRotation it is applied last, moving the rotated square
     * back into place.
     */
    public static final float[] toCenteredMatrix;

    /**
     * Translation by (−0.5, −0.5), which puts the square's centre at the origin before the
     * rotation.
     */
    public static final float[] fromCenteredMatrix;
}
