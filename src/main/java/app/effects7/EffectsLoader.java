package app.effects7;

import android.content.Context;

import java.io.File;

/**
 * The SDK graph's session storage (bound as EffectsRepository; BitmapFileStore and SessionFileProvider take it): it
 * hands out the one storage of the editor's current session, its folder "session" under the application's files,
 * which is the storage's root. Written from those callers (create(null), the storage's session and root folders).
 */
public final class EffectsLoader implements EffectsRepository {
    public final Context context;
    public final UriHelper uriHelper;
    public EditorSessionStorage storage;

    public EffectsLoader(Context context, UriHelper uriHelper) {
        this.context = context;
        this.uriHelper = uriHelper;
    }

    @Override
    public synchronized Object create(Object key) {
        if (storage == null) {
            storage = new EditorSessionStorage(uriHelper, new File(context.getFilesDir(), "session"));
        }
        return storage;
    }
}
