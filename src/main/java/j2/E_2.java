package j2;

import androidx.media3.common.MediaItem;

/** media3's MediaItem.LiveConfiguration.Builder under an invented name (written from LoadMediaCoroutine): b is build. */
public final class E_2 {
    private final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();

    public MediaItem.LiveConfiguration b() {
        return builder.build();
    }
}
