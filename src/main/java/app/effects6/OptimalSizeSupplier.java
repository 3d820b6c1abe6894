/*
 * The zero-argument initializer behind MediaSizeCalculator.optimalSize. It takes the optimal
 * resolution of the calculator's performance class and the current aspect ratio, asks the resolver
 * for a preview size and wraps that size in a CameraFrameRenderer. For example, PERF_C3_MEDIUM
 * gives Resolution.HD as the requested resolution.
 */
package app.effects6;

import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

import app.effects.frame.ResolutionSizeCalculator;
import app.haptics.AspectRatioProvider2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OptimalSizeSupplier extends Lambda implements Function0 {

    public final MediaSizeCalculator calculator;

    public OptimalSizeSupplier(MediaSizeCalculator mediaSizeCalculator) {
        super(0);
        this.calculator = mediaSizeCalculator;
    }

    @Override
    public final Object invoke() {
        MediaSizeCalculator mediaSizeCalculator = this.calculator;
        // This throws NullPointerException if the holder had no performance class when the
        // provider was built.
        Resolution optimalResolution = mediaSizeCalculator.mediaResolutionProvider.performanceClass.getOptimalResolution();
        // At runtime the providers must be an AspectRatioProvider2 and a ResolutionSizeCalculator,
        // or these casts throw ClassCastException.
        AspectRatio aspectRatio = ((AspectRatioProvider2) mediaSizeCalculator.aspectRatioProvider).getAspectRatio();
        Size size = ((ResolutionSizeCalculator) mediaSizeCalculator.mediaSizeResolver).getPreviewSize(optimalResolution, aspectRatio);
        return new com.fenriro.sdk.core.effects.CameraFrameRenderer(size);
    }
}
