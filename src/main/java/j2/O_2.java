package j2;

import androidx.media3.common.MediaMetadata;

/** media3's MediaMetadata under an invented name (written from LoadMediaCoroutine): x0 is EMPTY. */
public final class O_2 {
    public static final MediaMetadata x0 = MediaMetadata.EMPTY;

    private O_2() {
    }
}
