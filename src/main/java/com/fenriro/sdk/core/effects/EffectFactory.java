package com.fenriro.sdk.core.effects;

import android.util.Size;

/**
 * Creates effect renderers for a given size and exposes the effect's cache key and render parameters.
 */
public interface EffectFactory extends Identifiable {
    String getCacheKey();

    /**
     * Builds a renderer for the given output size, passed as videoQuality.
     */
    Renderable createEffectRenderer(Size videoQuality);

    RenderParamsProvider getRenderParamsProvider();
}
