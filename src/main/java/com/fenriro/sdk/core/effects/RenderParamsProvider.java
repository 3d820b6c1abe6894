package com.fenriro.sdk.core.effects;

import java.nio.FloatBuffer;

/**
 * Supplies a buffer of render parameters for an {@link EffectFactory}.
 */
public interface RenderParamsProvider {
    /**
     * Returns the float buffer holding this provider's render parameters.
     */
    FloatBuffer getBuffer();
}
