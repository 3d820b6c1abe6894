package app.effects7;

import android.net.Uri;

import java.io.File;

/**
 * The track data check as ZenteToViewModel takes it (nowhere in the first commit; written from ZenteToFragment's
 * onEffectSelected, which goes on only with ACCEPTABLE): a web address is not taken, a file must be there and hold
 * something. The longest duration is passed along by the caller; a file's length isn't read here.
 */
public final class TrackDataValidator {
    public final LoadStatus validate(Uri uri, long maxDurationMs) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return LoadStatus.NETWORK_URL;
        }
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            if (path == null || !new File(path).isFile()) {
                return LoadStatus.WRONG_PATH;
            }
            if (new File(path).length() == 0L) {
                return LoadStatus.BROKEN_FILE;
            }
        }
        return LoadStatus.ACCEPTABLE;
    }
}
