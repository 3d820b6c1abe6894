/*
 * Holds a size resolver, a resolution provider and an aspect-ratio provider, and exposes
 * optimalSize. optimalSize is computed by OptimalSizeSupplier from those three on its first
 * access, and the same result is returned on every later access.
 */
package app.effects6;

import kotlin.LazyKt;

import app.haptics.AspectRatioProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MediaSizeCalculator {

    public final MediaSizeResolver mediaSizeResolver;
    public final MediaResolutionProvider mediaResolutionProvider;
    public final AspectRatioProvider aspectRatioProvider;
    public final Lazy optimalSize;

    public MediaSizeCalculator(MediaSizeResolver mediaSizeResolver, MediaResolutionProvider mediaResolutionProvider, AspectRatioProvider aspectRatioProvider) {
        Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        this.mediaSizeResolver = mediaSizeResolver;
        this.mediaResolutionProvider = mediaResolutionProvider;
        this.aspectRatioProvider = aspectRatioProvider;
        // Created last, after all three fields are set, because the supplier reads them through
        // this object. NONE mode does no locking, so optimalSize must only be read from one
        // thread; concurrent first reads may compute the value twice.
        this.optimalSize = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OptimalSizeSupplier(this));
    }
}
