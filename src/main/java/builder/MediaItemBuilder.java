package builder;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** media3's MediaItem.Builder as app.music.SingleMusicEffectPlayer fills it (nowhere in the first commit): its uri. */
public final class MediaItemBuilder {
    public Uri uri;

    public MediaItemBuilder(int unused) {
    }

    public MediaItem build() {
        return new MediaItem.Builder().setUri(uri).build();
    }
}
