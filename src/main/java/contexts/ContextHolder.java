package contexts;

import android.content.Context;

/** A context kept for app.chat.nav.CacheDirProvider's media factory (nowhere in the first commit; written from it). */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
