package app.effects7;

import android.content.Context;

import java.io.File;

/**
 * The SDK graph's session storage (bound as EffectsRepository; BitmapFileStore and SessionFileProvider take it): it
 * hands out the storage of the editor's current session, the current draft's folder, as the draft manager (the
 * graph's MediaSource) makes it, so each draft keeps its session. Written from those callers (create(null), the
 * storage's session and root folders).
 */
public final class EffectsLoader implements EffectsRepository {
    public final Context context;
    public final UriHelper uriHelper;

    public EffectsLoader(Context context, UriHelper uriHelper) {
        this.context = context;
        this.uriHelper = uriHelper;
    }

    /** The storage of the draft folder given, or of the current draft's (null), as the draft manager hands it out. */
    @Override
    public synchronized Object create(Object key) {
        return ((MediaSource) org.koin.java.KoinJavaComponent.get(MediaSource.class)).getSessionStore((File) key);
    }
}
