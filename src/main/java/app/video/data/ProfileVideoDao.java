package app.video.data;

import E3.C_2;

import app.media2.ClearTableTask;
import app.media2.DeleteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import video.ProfileVideoQueries;

/** Minimal form of the first commit's ProfileVideoDao (Room's DAO of profile_videos; the full file is in pending/). */
public final class ProfileVideoDao implements ProfileVideoQueries {
    public final C_2 database;
    public final DeleteQuery deletionAdapter;

    public ProfileVideoDao(C_2 database) {
        this.database = database;
        this.deletionAdapter = new DeleteQuery(this, database, 5);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return E3.d_2.c(database, new ClearTableTask(database, deletionAdapter.e(), null), continuation);
    }
}
