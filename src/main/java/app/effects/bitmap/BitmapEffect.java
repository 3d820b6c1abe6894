package app.effects.bitmap;

import android.graphics.Bitmap;

import com.fenriro.sdk.core.effects.QuadCoords;

import java.util.UUID;

/**
 * The SDK's bitmap overlay effect: a bitmap drawn into a quad of the frame, at a layer index. Written from
 * its maker (EffectCatalog.createBitmapEffect), which hands it these four values and reads none back.
 */
public final class BitmapEffect {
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
}
