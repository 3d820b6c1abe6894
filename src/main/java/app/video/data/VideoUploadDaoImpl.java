/*
 * Data access for video uploads: clears the table and inserts an upload, each as a task handed to
 * E3.d_2.c with the caller's continuation. The three adapters are built once from this DAO and the
 * database. VideoUploadWriteCallable reads the insert and update adapters back through their
 * public fields.
 */
package app.video.data;

import E3.C_2;

import app.media2.ClearTableTask;
import app.media2.DeleteQuery;
import app.media2.FloatEncodingPredicate;
import app.media2.ReportCollectBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideoUploadDaoImpl implements VideoUploadDao {
    public final C_2 database;
    public final FloatEncodingPredicate insertAdapter;
    public final ReportCollectBlock updateAdapter;
    public final DeleteQuery deleteAdapter;

    public VideoUploadDaoImpl(C_2 database) {
        this.database = database;
        this.insertAdapter = new FloatEncodingPredicate(this,database,15);
        // VideoUploadWriteCallable reads this when its operation is not 0, a case insertUpload
        // never creates.
        this.updateAdapter = new ReportCollectBlock(this,database,3);
        this.deleteAdapter = new DeleteQuery(this,database,7);
    }

    /** UserDataCleaner's clearAll (Room's generated body): empties video_upload. */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return E3.d_2.c(database, new ClearTableTask(database, deleteAdapter.e(), null), continuation);
    }

    /** insertUpload (Room's generated body): the upload adapter's insert in a transaction, off the caller's thread. */
    @Override
    public Object insertUpload(VideoUploadEntity upload, Continuation<? super Unit> continuation) {
        return E3.d_2.c(database, new VideoUploadWriteCallable(this, upload, 0), continuation);
    }
}
