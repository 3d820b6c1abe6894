package storage;

import android.content.Context;

import java.io.File;

/** The cache directory that app.chat.nav.CacheDirProvider kinds 1 and 2 resolve (nowhere in the first commit; written from it). */
public final class CacheDirs {
    private CacheDirs() {
    }

    public static File resolve(Context context) {
        return context.getCacheDir();
    }
}
