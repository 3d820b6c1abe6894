package j2;

import androidx.media3.common.MediaItem;

/** media3's MediaItem.RequestMetadata under an invented name (written from LoadMediaCoroutine): R is EMPTY. */
public final class H_2 {
    public static final MediaItem.RequestMetadata R = MediaItem.RequestMetadata.EMPTY;

    private H_2() {
    }
}
