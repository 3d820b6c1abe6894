package defaultsources;

import sources.DefaultSource;

/** The one default source (nowhere in the first commit; written from app.album.EffectHostCallbacks, its reader). */
public final class DefaultSourceHolder {
    public static final DefaultSource defaultSource = new DefaultSource();

    private DefaultSourceHolder() {
    }
}
