package wb;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import j2.z_2;

/** media3's MediaItem.Builder under an invented name (written from app.music.VideoTimelinePlayer): d the uri, e the clipping, a build. */
public final class i_2 {
    public Uri d;
    public z_2 e = new z_2();

    public i_2(int unused) {
    }

    public MediaItem a() {
        return new MediaItem.Builder()
                .setUri(d)
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(e.a)
                        .setEndPositionMs(e.b)
                        .setRelativeToLiveWindow(e.c)
                        .setRelativeToDefaultPosition(e.d)
                        .setStartsAtKeyFrame(e.e)
                        .build())
                .build();
    }
}
