package app.video.data;

import E3.C_2;

import app.media2.ClearTableTask;
import app.media2.DeleteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Minimal form of the first commit's VideoUploadDaoImpl (Room's DAO of video_upload; the full file is in pending/). */
public final class VideoUploadDaoImpl implements VideoUploadDao {
    public final C_2 database;
    public final DeleteQuery deleteAdapter;

    public VideoUploadDaoImpl(C_2 database) {
        this.database = database;
        this.deleteAdapter = new DeleteQuery(this, database, 7);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return E3.d_2.c(database, new ClearTableTask(database, deleteAdapter.e(), null), continuation);
    }
}
