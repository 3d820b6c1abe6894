package app.effects.bitmap;

import android.graphics.Bitmap;

import com.fenriro.sdk.core.effects.QuadCoords;

import java.util.UUID;

/**
 * The SDK's bitmap overlay effect: a bitmap drawn into a quad of the frame, at a layer index. Written from
 * its maker (EffectCatalog.createBitmapEffect), which hands it these four values and reads none back. The editor places
 * it on the timeline as a sticker effect (type 2, EditorViewModel.createStickerEffect); the effects drawer draws it with
 * the bitmap renderer the watermark uses.
 */
public final class BitmapEffect implements com.fenriro.sdk.core.effects.EffectFactory {
    public final UUID id;
    public final Bitmap bitmap;
    public final QuadCoords quad;
    public final int index;

    public BitmapEffect(UUID id, Bitmap bitmap, QuadCoords quad, int index) {
        this.id = id;
        this.bitmap = bitmap;
        this.quad = quad;
        this.index = index;
    }

    @Override
    public UUID getUuid() {
        return id;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getCacheKey() {
        return id.toString();
    }

    @Override
    public com.fenriro.sdk.core.effects.Renderable createEffectRenderer(android.util.Size videoQuality) {
        // The bitmap blended over the frame (the watermark's renderer); a sticker whose picture did not decode draws nothing.
        return bitmap != null ? new app.effects2.BitmapTextureRenderer(bitmap, videoQuality) : new app.effects.transition.NoOpEffectRenderer();
    }

    @Override
    public com.fenriro.sdk.core.effects.RenderParamsProvider getRenderParamsProvider() {
        return quad;
    }
}
