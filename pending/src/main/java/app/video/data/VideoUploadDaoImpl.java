package app.video.data;

import E3.C_2;

import app.media2.DeleteQuery;
import app.media2.FloatEncodingPredicate;
import app.media2.ReportCollectBlock;

public final class VideoUploadDaoImpl implements VideoUploadDao {
    public final C_2 database;
    public final FloatEncodingPredicate insertAdapter;
    public final ReportCollectBlock updateAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * VideoUploadWriteCallable reads database, insertAdapter and updateAdapter directly from this
     * object.
     */
    public VideoUploadDaoImpl(C_2 database) {
        this.database = database;
        this.insertAdapter = new FloatEncodingPredicate(this,database,15);
        this.updateAdapter = new ReportCollectBlock(this,database,3);
        this.deleteAdapter = new DeleteQuery(this,database,7);
    }
}
