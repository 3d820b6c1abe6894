/*
 * Turns a resolution and an aspect ratio into an even-sided preview size. getPreviewSize caps the
 * resolution at HD unless the editor license has supportsFHD. computeSize then uses the
 * resolution's size as the short side for moderate aspects. For extreme aspects, and for any
 * result with a zero side, it falls back to a lazily built SizeCalculation.
 */
package app.effects.frame;

import app.effects6.MediaSizeResolver;
import app.effects6.Resolution;
import app.haptics.AspectRatioProvider;
import aspect.DefaultAspectRatioProvider;
import app.effects.controller.SizeCalculation;
import app.license.LicenseReporter;

import Nh.G_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

public final class ResolutionSizeCalculator implements MediaSizeResolver {
    public final AspectRatioProvider aspectRatioProvider;

    public ResolutionSizeCalculator(AspectRatioProvider aspectRatioProvider) {
        eg.c_2.E(aspectRatioProvider, "aspectRatioProvider");
        this.aspectRatioProvider = aspectRatioProvider;
    }

    public final Size computeSize(int size, AspectRatio aspectRatio) {
        double dimension = (double) size;
        Double aspect;
        double ratio = aspectRatio.getAspect();
        Double requestedAspect = ratio;
        // An aspect of exactly 0 means none was requested, so the provider's aspect is used
        // instead.
        boolean isZero = ratio == 0.0d;
        if (isZero) {
            requestedAspect = null;
        }
        if (requestedAspect != null) {
            aspect = requestedAspect;
        } else {
            // The provider must be a DefaultAspectRatioProvider, or this cast throws.
            aspect = ((DefaultAspectRatioProvider) this.aspectRatioProvider).getAspectRatio().getAspect();
        }

        double currentAspectRatio = aspect.doubleValue();

        final AspectRatio targetAspectRatio = aspectRatio;
        final int maxDimension = size;

        // Built only on the first getValue, so the fallback is computed only for aspects of at
        // most 0.5 or at least 2.0, or when a side comes out zero.
        Lazy fallbackSize = Nf.a_2.M0(
                LazyThreadSafetyMode.NONE,
                new SizeCalculation(this, targetAspectRatio, maxDimension, 1)
        );

        Pair pair;
        // Examples with size 720: aspect 0.75 gives 720 by 960, aspects 1.0 and 1.5 give 720 by
        // 720 and 1080 by 720, and aspect 0.4 keeps the fallback's height H with 0.4·H as the
        // width.
        if (currentAspectRatio <= 0.5) {
            // Portrait: tall and narrow
            double height = ((Size) fallbackSize.getValue()).getHeight();
            pair = new Pair(Double.valueOf(currentAspectRatio * height), Double.valueOf(height));
        } else if (currentAspectRatio < 1.0) {
            // Portrait: taller than square but not extreme
            pair = new Pair(Double.valueOf(dimension), Double.valueOf(dimension / currentAspectRatio));
        } else if (currentAspectRatio >= 2.0) {
            // Landscape: wide and short
            double width = ((Size) fallbackSize.getValue()).getWidth();
            pair = new Pair(Double.valueOf(width), Double.valueOf(width / currentAspectRatio));
        } else {
            // Landscape: square or wider
            pair = new Pair(Double.valueOf(currentAspectRatio * dimension), Double.valueOf(dimension));
        }

        double widthDouble = ((Number) pair.getFirst()).doubleValue();
        double heightDouble = ((Number) pair.getSecond()).doubleValue();
        // Odd dimensions are rounded up to the next even value
        int widthRounded = G_2.L0(widthDouble);
        int heightRounded = G_2.L0(heightDouble);
        // For example, 721 becomes 722 while 720 stays 720.
        Size rawSize = new Size(widthRounded % 2 == 1 ? widthRounded + 1 : widthRounded,
                heightRounded % 2 == 1 ? heightRounded + 1 : heightRounded);

        // A zero side, as a size of 0 produces, makes the lazy fallback the result.
        Size result = (rawSize.getWidth() == 0 || rawSize.getHeight() == 0) ? null : rawSize;

        if (result == null) {
            result = (Size) fallbackSize.getValue();
        }
        return result;
    }

    @Override
    public final Size getPreviewSize(Resolution resolution, AspectRatio aspectRatio) {
        eg.c_2.E(resolution, "resolution");
        eg.c_2.E(aspectRatio, "aspectRatio");
        boolean hdAllowed = LicenseReporter.getEditorLicense().supportsFHD;

        if (!hdAllowed) {
            // Without the license flag the resolution is capped at HD
            Resolution hd = Resolution.HD;
            // Any resolution that orders after HD is replaced by HD, and lower ones pass through
            // unchanged.
            if (resolution.compareTo(hd) > 0) {
                resolution = hd;
            }
        }

        return computeSize(resolution.getSize(), aspectRatio);
    }
}
