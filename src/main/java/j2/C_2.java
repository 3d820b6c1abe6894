package j2;

import android.net.Uri;

import java.util.UUID;

/**
 * media3's MediaItem.DrmConfiguration.Builder under an invented name (written from app.session.ui.LoadMediaCoroutine):
 * a the scheme, b the licence URI; D_2 builds the configuration from it.
 */
public final class C_2 {
    public UUID a;
    public Uri b;

    public C_2(int unused) {
    }
}
