/*
 * Draws one decoded video frame into a caller's framebuffer and, for a center-inside scale with a
 * blur background, first paints a blurred copy of the same frame behind it. The blur strength
 * picks two things: how many pyramid levels to use and how large a Gaussian kernel to use. The
 * kernel is turned into paired weights and texel offsets and cached by size in the static
 * BlurPyramid.CACHE. The passes then ping-pong through the pyramid's render targets, alternating
 * horizontal and vertical. The QuadPass renderer then draws the frame itself last. The BlurPyramid
 * is created only on first use, and release frees it only if it exists.
 */
package app.drafts2;

import app.gl.GlUtil;
import gl.RenderTarget2;

import app.effects.render.BlurPass;
import app.effects.render.BlurPyramid;
import app.effects.render.FloatPair;
import app.effects.render.QuadPass;

import app.audio.Releasable;

import media.BackgroundType;
import media.BlurBackground;
import media.CenterInsideScale;
import media.ScaleType;

import coroutines.MathUtils;



import kotlin.collections.CollectionsKt;

import android.opengl.GLES20;
import android.util.Log;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class GlVideoFrameDrawer implements Releasable {
    /**
     * Holds a BlurPyramid that is built on the first blur-background draw. The NONE mode adds no
     * locking, so creation and release must happen on one thread, the one with the GL context.
     */
    public final kotlin.Lazy blurPasses;
    public final boolean isOes;
    public final QuadPass renderer;
    public final int width;
    public final int height;

    /**
     * width and height are the output size: each draw binds the output framebuffer at this size,
     * and the pyramid is built from the same values.
     */
    public GlVideoFrameDrawer(boolean isOes, int width, int height) {
        this.isOes = isOes;
        this.width = width;
        this.height = height;
        this.renderer = new QuadPass(isOes);
        this.blurPasses = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> new BlurPyramid(isOes, width, height));
    }

    public final void draw(int textureId, int framebufferId, boolean isOesTexture, DecodeParams params) {
        // The output is bound before anything else, so the unhandled-state branches and the final
        // frame draw still go to framebufferId.
        GlUtil.bindFramebuffer(framebufferId, this.width, this.height);
        ScaleType scaleType = params.drawParams.scaleType;
        if (scaleType instanceof CenterInsideScale) {
            BackgroundType backgroundType = ((CenterInsideScale) scaleType).backgroundType;
            if (backgroundType instanceof BlurBackground) {
                BlurPyramid blurPyramid = (BlurPyramid) this.blurPasses.getValue();
                float percent = ((BlurBackground) backgroundType).percent;
                float[] vertexMatrix = params.fitMatrix;
                float[] textureMatrix = params.fitDrawMatrix;
                // one pyramid level per 0.2 of blur strength, capped at the pyramid size
                float remaining = percent;
                int levels = 1;
                // Adds one level for each further 0.2 of strength. For example, percent 0.5 leaves
                // 0.3, then 0.1, then -0.1, which gives 3 levels. The 0.01 margin keeps percent
                // 0.2 at a single level despite float rounding.
                while (true) {
                    remaining -= 0.2F;
                    if (!(remaining > 0.01)) {
                        break;
                    }
                    levels++;
                }
                // The level count is capped so that getLevel is never asked for more than the
                // pyramid's 2 × LEVEL_COUNT targets.
                int maxLevels = BlurPyramid.LEVEL_COUNT;
                if (levels > maxLevels) {
                    levels = maxLevels;
                }
                // For example, percent 0.5 gives radius 8, and percent 0.02 rounds to radius 0,
                // which the next line clamps to 1.
                int radius = MathUtils.roundToInt(16 * percent);
                // kernelSize is 4r − 1, which is always odd: radius 8 gives 31, and the clamped
                // radius 1 gives 3.
                int kernelSize = (radius < 1 ? 1 : radius) * 4 - 1;
                // The cache is static and keyed by kernel size, so every drawer shares it and each
                // size's weights are computed once.
                LinkedHashMap kernelCache = BlurPyramid.CACHE;
                FloatPair weightsAndOffsets;
                if (!kernelCache.containsKey(kernelSize)) {
                    FloatPair computed;
                    // With kernelSize = 4r − 1, center is 2r − 1 and halfSize is 2r. Both parity
                    // checks therefore pass for every size this method produces, and any other
                    // size yields null.
                    if (kernelSize % 2 == 1) {
                        int center = kernelSize / 2;
                        int halfSize = center + 1;
                        if (halfSize % 2 == 0) {
                            // For kernel size 31, the threshold is 0.02 / 31 ≈ 0.000645, the least
                            // weight the outermost tap must get.
                            double threshold = 0.02 / kernelSize;
                            double sigma = 1.0;
                            double step = 1.0;
                            float[] kernel;
                            // search the Gaussian sigma whose edge weight just exceeds the threshold
                            while (true) {
                                // Gives up with an empty kernel once sigma reaches 1000.
                                if (!(sigma < 1000.0)) {
                                    kernel = new float[0];
                                    break;
                                }
                                double sigmaSquared = sigma * sigma;
                                int centerSquared = center * center;
                                // norm is 2πσ², the normalising factor of a two-dimensional
                                // Gaussian.
                                double norm = 6.283185307179586 * sigmaSquared;
                                kernel = new float[kernelSize];
                                for (int k = 0; k < kernelSize; k++) {
                                    int distance = k - center;
                                    // Each tap is the square root of the 2D Gaussian at (distance,
                                    // center), so the row is a Gaussian in distance scaled by a
                                    // constant. The normalising loops below cancel that scale.
                                    kernel[k] = (float) Math.sqrt(Math.exp((distance * distance + centerSquared) * -0.5 / sigmaSquared) / norm);
                                }
                                float sum = 0.0F;
                                for (int k = 0; k < kernelSize; k++) {
                                    sum += kernel[k];
                                }
                                for (int k = 0; k < kernelSize; k++) {
                                    kernel[k] /= sum;
                                }
                                // The edge weight rises with sigma. Once it passes the threshold,
                                // sigma is stepped back one step and the step shrinks tenfold,
                                // through steps 1, 0.1 and 0.01. The loop ends at the first
                                // crossing made with the 0.01 step, so sigma is found to 0.01.
                                if (kernel[0] > threshold) {
                                    if (!(step > 0.02)) {
                                        break;
                                    }
                                    sigma -= step;
                                    step *= 0.1;
                                }
                                sigma += step;
                            }
                            // Keeps the left half of the kernel, from the outer edge up to and
                            // including the center tap.
                            float[] halfKernel = new float[halfSize];
                            for (int k = 0; k < halfSize; k++) {
                                halfKernel[k] = kernel[k];
                            }
                            // The center tap belongs to both mirrored halves, so it is halved: a
                            // sum over both sides then counts it at its full weight.
                            halfKernel[center] /= 2.0F;
                            // Reverses the half so that the index equals the distance from the
                            // center. For example, [e3, e2, e1, c] becomes [c, e1, e2, e3].
                            if (halfSize != 0) {
                                float[] reversed = new float[halfSize];
                                if (center >= 0) {
                                    int k = 0;
                                    while (true) {
                                        reversed[center - k] = halfKernel[k];
                                        if (k == center) {
                                            break;
                                        }
                                        k++;
                                    }
                                }
                                halfKernel = reversed;
                            }
                            // merge neighbouring taps so that linear filtering samples two texels at once
                            int pairCount = halfKernel.length / 2;
                            float[] weights = new float[pairCount];
                            for (int k = 0; k < pairCount; k++) {
                                int index = k * 2;
                                // Since halfSize is even, every tap falls into exactly one pair.
                                // Pair k covers distances 2k and 2k + 1; for kernel size 3 there
                                // is a single pair, made of the halved center and its neighbour.
                                weights[k] = halfKernel[index] + halfKernel[index + 1];
                            }
                            int offsetCount = halfKernel.length / 2;
                            float[] offsets = new float[offsetCount];
                            for (int k = 0; k < offsetCount; k++) {
                                // The offset lies between the pair's two texels, weighted toward
                                // the heavier one. For example, equal weights give 2k + 0.5.
                                offsets[k] = halfKernel[k * 2 + 1] / weights[k] + k * 2.0F;
                            }
                            computed = new FloatPair(weights, offsets);
                        } else {
                            computed = null;
                        }
                    } else {
                        computed = null;
                    }
                    // A null result skips every blur pass, and only the frame itself is drawn at
                    // the end.
                    if (computed == null) {
                        weightsAndOffsets = null;
                    } else {
                        kernelCache.put(kernelSize, computed);
                        weightsAndOffsets = (FloatPair) kernelCache.get(kernelSize);
                    }
                } else {
                    weightsAndOffsets = (FloatPair) kernelCache.get(kernelSize);
                }
                if (weightsAndOffsets != null) {
                    // Two passes per level. For example, 3 levels give 6 passes, and pass n writes
                    // into getLevel(n).
                    int passCount = levels * 2;
                    for (int pass = 0; pass < passCount; pass++) {
                        RenderTarget2 renderTarget = blurPyramid.getLevel(pass);
                        int targetFramebuffer = renderTarget.framebufferId;
                        int targetWidth = renderTarget.width;
                        int targetHeight = renderTarget.height;
                        GlUtil.bindFramebuffer(targetFramebuffer, targetWidth, targetHeight);
                        // even passes blur horizontally, odd passes vertically
                        boolean vertical = pass % 2 != 0;
                        float horizontalStep = vertical ? 0.0F : 1.0F / targetWidth;
                        // The scratch array is shared by every pass and rewritten just before each
                        // draw, so it holds only the current pass's step.
                        float[] texelOffset = blurPyramid.scratch;
                        texelOffset[0] = horizontalStep;
                        texelOffset[1] = vertical ? 1.0F / targetHeight : 0.0F;
                        ArrayList passes = blurPyramid.passes;
                        // Only pass 0 reads the source texture, which may be OES, through the
                        // first BlurPass with the fit matrices. Later passes read the previous
                        // target as a plain 2D texture through the last BlurPass with identity
                        // matrices.
                        if (pass == 0) {
                            ((BlurPass) CollectionsKt.first(passes)).draw(textureId, blurPyramid.scratch, weightsAndOffsets.first, weightsAndOffsets.second, isOesTexture, vertexMatrix, textureMatrix);
                        } else {
                            BlurPass blurPass = (BlurPass) CollectionsKt.last(passes);
                            RenderTarget2 previous = blurPyramid.getLevel(pass - 1);
                            float[] identity = GlUtil.IDENTITY_MATRIX;
                            float[] offsets = weightsAndOffsets.second;
                            blurPass.draw(previous.textureId, blurPyramid.scratch, weightsAndOffsets.first, offsets, false, identity, identity);
                        }
                    }
                    // Returns to the caller's framebuffer and stretches the last pass's result
                    // over the pyramid-sized viewport as the background.
                    GLES20.glBindFramebuffer(36160, framebufferId);
                    GLES20.glViewport(0, 0, blurPyramid.width, blurPyramid.height);
                    RenderTarget2 lastTarget = blurPyramid.getLevel(passCount - 1);
                    QuadPass outputPass = blurPyramid.quadPass;
                    float[] matrix = outputPass.defaultMatrix;
                    outputPass.draw(lastTarget.textureId, false, matrix, matrix);
                }
            } else {
                Log.w("GlDrawVideoFrame", "Unhandled state - " + backgroundType);
            }
        } else {
            Log.w("GlDrawVideoFrame", "Unhandled state - " + scaleType);
        }
        // The frame is drawn on every path, after the blurred background when one was drawn, so it
        // sits on top.
        this.renderer.draw(textureId, isOesTexture, params.baseMatrix, params.drawMatrix);
    }

    @Override
    public final void release() {
        this.renderer.release();
        kotlin.Lazy lazy = this.blurPasses;
        if (lazy.isInitialized()) {
            ((BlurPyramid) lazy.getValue()).release();
        }
    }
}
