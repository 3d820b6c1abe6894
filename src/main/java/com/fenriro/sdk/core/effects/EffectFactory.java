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

    /** A saved sticker's effect (the session restore): its image file drawn over the quad, as a placed sticker is. */
    static EffectFactory createStickerEffect(java.util.UUID uuid, android.net.Uri uri, QuadCoords quad) {
        return new app.effects.bitmap.BitmapEffect(uuid, android.graphics.BitmapFactory.decodeFile(uri.getPath()), quad, 0);
    }

    /** A saved blur's effect (the session restore): its mask over the quad, with its border size. */
    static EffectFactory createBlurEffect(java.util.UUID uuid, android.graphics.Bitmap mask, QuadCoords quad, int intensity) {
        return new app.effects.blur.BlurMaskEffect(uuid, mask, quad, intensity);
    }
}
