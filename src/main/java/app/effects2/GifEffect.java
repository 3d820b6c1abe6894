package app.effects2;

import android.net.Uri;

import com.fenriro.sdk.core.effects.QuadCoords;
import com.fenriro.sdk.ve.media.GifDecoderFactory;

import java.util.UUID;

/**
 * The SDK's animated-gif overlay effect: a gif at a Uri, decoded by the shared gif decoder factory and drawn into a
 * quad of the frame. Written from its maker (EffectCatalog.createVideoEffect), which hands it these four values.
 */
public final class GifEffect {
    public final UUID id;
    public final GifDecoderFactory decoderFactory;
    public final Uri uri;
    public final QuadCoords quad;

    public GifEffect(UUID id, GifDecoderFactory decoderFactory, Uri uri, QuadCoords quad) {
        this.id = id;
        this.decoderFactory = decoderFactory;
        this.uri = uri;
        this.quad = quad;
    }

}
