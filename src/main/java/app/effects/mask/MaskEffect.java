/*
 * Describes a mask effect backed by a Uri. Each instance gets its own random UUID but shares the
 * fixed cache key and type 4 with every other mask. It cannot render itself: createEffectRenderer
 * always throws, and getFileName derives a name from the Uri.
 */
package app.effects.mask;

import android.net.Uri;
import android.util.Size;

import com.fenriro.sdk.core.effects.Renderable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.EffectFactory;

import java.util.UUID;

import app.delegate.TypedDelegate;

public final class MaskEffect implements EffectFactory {
    public final UUID uuid;
    public final Uri uri;

    public MaskEffect(Uri uri) {
        this.uri = uri;
        this.uuid = UUID.randomUUID();
    }

    @Override
    public String getCacheKey() {
        return "MASK_SHADER_KEY";
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return new TypedDelegate(1);
    }

    @Override
    public Renderable createEffectRenderer(Size size) {
        throw new RuntimeException(" For Mask Drawable use External render !!!");
    }

    /**
     * Returns the empty string for Uri.EMPTY or when the lookup throws IllegalArgumentException;
     * otherwise returns the last path segment, which Android gives as null when the path is empty.
     */
    public String getFileName() {
        Uri empty = Uri.EMPTY;
        String raw = empty.equals(this.uri) ? "" : null;
        if (raw == null) {
            try {
                raw = this.uri.getLastPathSegment();
            } catch (IllegalArgumentException e) {
                raw = "";
            }
        }
        return raw;
    }
}
