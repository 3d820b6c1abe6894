package app.effects.blur;

import android.graphics.Bitmap;

import com.fenriro.sdk.core.effects.QuadCoords;

import java.util.UUID;

/**
 * A blur over the masked part of the frame (type 6, as the controller counts blurs; written from
 * EffectFactory.createBlurEffect, which the session restore calls): the mask, the quad it is placed in and the
 * border size. Its GL renderer is the SDK's and is not rebuilt: the effects drawer gets one that draws nothing.
 */
public final class BlurMaskEffect implements com.fenriro.sdk.core.effects.EffectFactory {
    public final UUID id;
    public final Bitmap mask;
    public final QuadCoords quad;
    public final int intensity;

    public BlurMaskEffect(UUID id, Bitmap mask, QuadCoords quad, int intensity) {
        this.id = id;
        this.mask = mask;
        this.quad = quad;
        this.intensity = intensity;
    }

    @Override
    public UUID getUuid() {
        return id;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String getCacheKey() {
        return id.toString();
    }

    @Override
    public com.fenriro.sdk.core.effects.Renderable createEffectRenderer(android.util.Size videoQuality) {
        // The SDK's masked-blur shader is nowhere in the tree: a renderer that draws nothing stands in for it.
        return new app.effects.transition.NoOpEffectRenderer();
    }

    @Override
    public com.fenriro.sdk.core.effects.RenderParamsProvider getRenderParamsProvider() {
        return quad;
    }
}
