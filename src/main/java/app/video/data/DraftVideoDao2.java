/*
 * Data access for draft videos: reads one user's rows from draft_videos, inserts a draft through
 * insertAdapter in a transaction, and deletes drafts by user or by video id. The read goes through
 * DraftVideoQueryCallable and each delete through a DraftVideoDeleteTask. Both are given this DAO
 * and passed with the caller's continuation to E3.d_2.
 */
package app.video.data;

import E3.C_2;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import app.media2.FloatEncodingPredicate;

public final class DraftVideoDao2 implements LocalDraftDao {
    /**
     * DraftVideoQueryCallable reads this public field back to open its cursor.
     */
    public final C_2 database;
    public final FloatEncodingPredicate insertAdapter;

    public final DraftVideoDeleteQuery queryAdapter;
    public final DraftVideoDeleteQuery countAdapter;


    public DraftVideoDao2(C_2 database) {
        this.database = database;
        this.insertAdapter = new FloatEncodingPredicate(this,database,14);
        this.queryAdapter = new DraftVideoDeleteQuery(database, 0);
        this.countAdapter = new DraftVideoDeleteQuery(database, 1);
    }

    @Override
    public final Object queryDraftsByUser(String str, Continuation<? super java.util.List<VideoDraftEntity>> continuation) {
        // The second argument is the placeholder count; the single ? is filled by bindString at
        // index 1, since binding is 1-based.
        RoomSQLiteQuery videoItemArgs = RoomSQLiteQuery.acquire("SELECT * FROM draft_videos where userId= ?", 1);
        videoItemArgs.bindString(1, str);
        // A fresh signal is made for each call and passed on with the callable; the callable
        // itself releases the statement once its cursor closes.
        CancellationSignal cancellationSignal = new CancellationSignal();
        DraftVideoQueryCallable callable = new DraftVideoQueryCallable(this, videoItemArgs, 0);
        return E3.d_2.b(this.database, cancellationSignal, callable, continuation);
    }

    /** Room's insert through the draft adapter (kind 14), in a transaction. */
    @Override
    public final void insertDraft(VideoDraftEntity draft) {
        this.database.beginTransaction();
        try {
            this.insertAdapter.j(draft);
            // Reached only if the adapter call returns normally; endTransaction in the finally
            // runs either way.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** UserDataCleaner's delete of a user's drafts (its body is nowhere in the first commit): DraftVideoDeleteTask kind 0. */
    @Override
    public final Object deleteDraftsByUser(String userId, Continuation<? super kotlin.Unit> continuation) {
        return E3.d_2.c(this.database, new DraftVideoDeleteTask(this, userId, 0), continuation);
    }

    /** The delete of one draft by its video id (PayloadHolder.deleteDraftVideo): DraftVideoDeleteTask kind 1. */
    @Override
    public final Object deleteDraftById(String videoId, Continuation<? super kotlin.Unit> continuation) {
        return E3.d_2.c(this.database, new DraftVideoDeleteTask(this, videoId, 1), continuation);
    }
}
