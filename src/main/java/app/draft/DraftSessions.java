/*
 * Draft list plus the current draft's index, -1 when none, as stored in sessions.json.
 */
package app.draft;

import java.util.List;

public final class DraftSessions {
    public final int currentIndex;
    public final List available;

    public DraftSessions(int i, List list) {
        eg.c_2.E(list, "available");
        this.currentIndex = i;
        this.available = list;
    }
}
