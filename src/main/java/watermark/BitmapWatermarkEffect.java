/*
 * Builds a watermark effect lazily: the first createEffectRenderer call scales the source bitmap
 * so its longer side spans a quarter of the matching frame side, computes the quad corners for the
 * placement, and caches both. Later calls reuse that bitmap and those coordinates even if a
 * different frame size is passed, and wrap the bitmap in a new texture renderer each time.
 * getRenderParamsProvider throws until createEffectRenderer has run once. Each instance gets a
 * random uuid.
 */
package watermark;

import placement.Placement;

import kotlin.jvm.internal.Intrinsics;

import coroutines.MathUtils;

import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.QuadCoords;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.EffectFactory;

import android.graphics.Bitmap;
import android.util.Size;

import app.effects2.BitmapTextureRenderer;

import java.util.UUID;

/**
 * A simple watermark effect that renders a specified `bitmap` with `placement`.
 */
public final class BitmapWatermarkEffect implements EffectFactory {
    /**
     * Null until the first createEffectRenderer call; after that it is never recomputed.
     */
    public Bitmap renderedBitmap;
    public RenderParamsProvider renderParams;
    /**
     * May be recycled after scaling; getCacheKey still reads it afterwards, but only through
     * toString.
     */
    public final Bitmap sourceBitmap;
    public final Placement placement;
    public final UUID uuid;

    public BitmapWatermarkEffect(Bitmap bitmap, Placement placement) {
        this.sourceBitmap = bitmap;
        this.placement = placement;
        this.uuid = UUID.randomUUID();
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public final Renderable createEffectRenderer(Size size) {
        QuadCoords quadCoords;
        float coerceAtLeast;
        int width;
        if (this.renderedBitmap == null) {
            Bitmap bitmap = this.sourceBitmap;
            // Scale so that the longer side of the bitmap takes a quarter of the matching frame side
            if (Math.max(bitmap.getWidth(), bitmap.getHeight()) == bitmap.getWidth()) {
                coerceAtLeast = 0.25f * size.getWidth();
                width = bitmap.getWidth();
            } else {
                coerceAtLeast = 0.25f * size.getHeight();
                width = bitmap.getHeight();
            }
            // Example: a 400x200 bitmap in a 1080x1920 frame has width as its longer side, so the
            // target is 270, f is 0.675 and the scaled bitmap is 270x135; a square bitmap takes
            // the width branch.
            float f = coerceAtLeast / width;
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, MathUtils.roundToInt(bitmap.getWidth() * f), MathUtils.roundToInt(bitmap.getHeight() * f), true);
            int width2 = createScaledBitmap.getWidth();
            int height = createScaledBitmap.getHeight();
            Size size3 = new Size(width2, height);
            Placement placement = this.placement;
            placement.getClass();
            // Anchors the watermark to the bottom-right corner, inset by the offsets; with the
            // 270x135 example and offsetX 20, the corners run from (790, 1785) to (1060, 1920).
            if (placement instanceof OffsetPlacement) {
                float width3 = size.getWidth() - size3.getWidth();
                OffsetPlacement offsetPlacement = (OffsetPlacement) placement;
                float f2 = offsetPlacement.offsetX;
                float height2 = size.getHeight() - size3.getHeight();
                float f3 = offsetPlacement.offsetY;
                quadCoords = new QuadCoords(width3 - f2, height2 - f3, size.getWidth() - f2, size.getHeight() - size3.getHeight() - f3, size.getWidth() - size3.getWidth() - f2, size.getHeight() - f3, size.getWidth() - f2, size.getHeight() - f3);
            } else {
                if (!(placement instanceof CenterPlacement)) {
                    // Any placement other than these two is rejected here.
                    throw new N0.IllegalStateSignal(0);
                }
                // Centers the quad; with the 270x135 example in 1080x1920, the corners run from
                // (405, 892.5) to (675, 1027.5).
                float width4 = (size.getWidth() - size3.getWidth()) / 2.0f;
                float height3 = (size.getHeight() - size3.getHeight()) / 2.0f;
                float f11 = 2;
                float width5 = size.getWidth() - ((size.getWidth() - size3.getWidth()) / f11);
                float height4 = (size.getHeight() - size3.getHeight()) / f11;
                float width6 = (size.getWidth() - size3.getWidth()) / f11;
                float height5 = size.getHeight() - ((size.getHeight() - size3.getHeight()) / f11);
                float width7 = size.getWidth() - ((size.getWidth() - size3.getWidth()) / f11);
                float height6 = size.getHeight() - ((size.getHeight() - size3.getHeight()) / f11);
                quadCoords = new QuadCoords(width4, height3, width5, height4, width6, height5, width7, height6);
            }
            this.renderedBitmap = createScaledBitmap;
            // createScaledBitmap can return the source itself when the size is unchanged, and
            // recycling it then would destroy the cached bitmap.
            if (!Intrinsics.areEqual(createScaledBitmap, bitmap)) {
                bitmap.recycle();
            }
            this.renderParams = quadCoords;
        }
        Bitmap bitmap2 = this.renderedBitmap;
        if (bitmap2 != null) {
            // The renderer gets the current size, while the coordinates still come from the first
            // call's size.
            return new BitmapTextureRenderer(bitmap2, size);
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawBitmap");
        throw null;
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public final String getCacheKey() {
        return this.sourceBitmap.toString();
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public final RenderParamsProvider getRenderParamsProvider() {
        RenderParamsProvider renderParamsProvider = this.renderParams;
        if (renderParamsProvider != null) {
            return renderParamsProvider;
        }
        // Reached when this is called before createEffectRenderer has set the coordinates.
        Intrinsics.throwUninitializedPropertyAccessException("params");
        throw null;
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public final int getType() {
        return 5;
    }

    @Override // com.fenriro.sdk.core.effects.q_2
    public final UUID getUuid() {
        UUID uuid = this.uuid;
        Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
        return uuid;
    }
}
