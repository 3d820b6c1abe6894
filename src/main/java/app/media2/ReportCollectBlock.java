package app.media2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import E3.C_2;
import app.video.data.VideoUploadEntity;

/**
 * Room's update adapter of the uploads (Room's generated code, absent from the first commit; VideoUploadDaoImpl makes
 * kind 3): rewrites the video_upload row with the entity's videoId; i updates (the name VideoUploadWriteCallable calls).
 */
public final class ReportCollectBlock extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object dao;
    public final int kind;

    public ReportCollectBlock(Object dao, C_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    public void i(Object entity) {
        handle(entity);
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `video_upload` SET `videoId` = ?,`videoFilePath` = ?,`destinationUrl` = ?,`uploadedTime` = ?,"
                + "`uploadStatus` = ? WHERE `videoId` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        VideoUploadEntity u = (VideoUploadEntity) entity;
        FloatEncodingPredicate.bindTexts(statement, 1, u.videoId, u.videoFilePath, u.destinationUrl, u.uploadedTime, u.uploadStatus, u.videoId);
    }
}
