package app.video.data;

import E3.C_2;

/** Minimal form of the first commit's DraftVideoDao2 (Room's DAO of draft_videos; the full file is in pending/). */
public final class DraftVideoDao2 implements LocalDraftDao {
    public final C_2 database;

    public DraftVideoDao2(C_2 database) {
        this.database = database;
    }
}
