/*
 * Returns the session.txt file inside the editor session directory, creating the directory and the
 * file when they are missing. Before it creates a missing directory, it scans the plain files in
 * the storage root and throws SessionException when one of them passes the l_2.H0 check against
 * "session.txt". Storage is obtained from the repository again at each step.
 */
package media;

import Mh.l_2;

import app.effects7.EditorSessionStorage;
import app.effects7.EffectsRepository;
import app.effects7.SessionException;
import app.effects7.SessionFileSource;

import eg.Intrinsics;

import java.io.File;

public final class SessionFileProvider implements SessionFileSource {
    public final EffectsRepository storageProvider;

    public SessionFileProvider(EffectsRepository storageProviderFactory) {
        Intrinsics.E(storageProviderFactory, "storageProviderFactory");
        this.storageProvider = storageProviderFactory;
    }

    @Override
    public final File getSessionFile() {
        try {
            EffectsRepository factory = this.storageProvider;
            EditorSessionStorage storage = (EditorSessionStorage) factory.create(null);
            if (!storage.getSessionDir().exists()) {
                // listFiles gives null when the root is not a directory or cannot be read; the
                // scan is then skipped and the directory is still created.
                File[] files = ((EditorSessionStorage) factory.create(null)).rootDir.listFiles();
                if (files != null) {
                    int count = files.length;

                    for (int index = 0; index < count; ++index) {
                        File f = files[index];
                        if (!f.isDirectory()) {
                            String name = f.getName();
                            Intrinsics.D(name, "file.name");
                            if (l_2.H0("session.txt", name, false)) {
                                throw new SessionException("Cannot initialize session. Folder is not created.", 0);
                            }
                        }
                    }
                }

                ((EditorSessionStorage) factory.create(null)).getSessionDir().mkdirs();
            }

            // Once the directory exists, an existing session.txt is returned as is and only a
            // missing one is created empty.
            File sessionFile = new File(((EditorSessionStorage) factory.create(null)).getSessionDir(), "session.txt");
            if (!sessionFile.exists()) {
                sessionFile.createNewFile();
            }

            return sessionFile;
        } catch (Throwable thrown) {
            // IOException from createNewFile and the SessionException reach callers unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
