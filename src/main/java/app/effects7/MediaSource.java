package app.effects7;

import java.io.File;

/**
 * The drafts' source as the editor holds it (DraftManager): the session storage of a draft's
 * folder, or of the current draft's when the folder is null.
 */
public interface MediaSource {
    SessionStore getSessionStore(File dir);
}
