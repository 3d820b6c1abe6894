package app.draft;

import androidx.lifecycle.h0_2;

/**
 * Minimal form of the first commit's SessionLauncher (the full file is in pending/: its constructor takes the
 * camera, editor and trimmer session providers and the draft manager, which are pending). Only the live data of
 * the navigation state that the built ActivityStartupCoroutine observes; the first-commit file replaces this one
 * when it compiles.
 */
public final class SessionLauncher {
    public final h0_2 sessionLiveData;

    public SessionLauncher() {
        this.sessionLiveData = new h0_2();
    }
}
