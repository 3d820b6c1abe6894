package app.media2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import E3.C_2;
import app.video.data.VideoDraftEntity;
import app.video.data.VideoUploadEntity;

/**
 * Room's insertion adapters of the drafts and uploads (Room's generated code, absent from the first commit;
 * DraftVideoDao2 makes kind 14, VideoUploadDaoImpl kind 15): 14 writes a VideoDraftEntity into draft_videos, 15 a
 * VideoUploadEntity into video_upload, a row with the same videoId replaced; j inserts (the name
 * VideoUploadWriteCallable calls).
 */
public final class FloatEncodingPredicate extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public FloatEncodingPredicate(Object dao, C_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    public void j(Object entity) {
        insert(entity);
    }

    @Override
    protected String createQuery() {
        if (kind == 14) {
            return "INSERT OR REPLACE INTO `draft_videos` (`videoId`,`userId`,`videoFilePath`,`videoThumbnail`,`description`,"
                    + "`audioTitle`,`audioSubTitle`,`audioUrl`,`audioTrimmedUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `video_upload` (`videoId`,`videoFilePath`,`destinationUrl`,`uploadedTime`,`uploadStatus`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 14) {
            VideoDraftEntity d = (VideoDraftEntity) entity;
            bindTexts(statement, 1, d.videoId, d.userId, d.videoFilePath, d.videoThumbnail, d.description, d.audioTitle,
                    d.audioSubTitle, d.audioUrl, d.audioTrimmedUrl);
        } else {
            VideoUploadEntity u = (VideoUploadEntity) entity;
            bindTexts(statement, 1, u.videoId, u.videoFilePath, u.destinationUrl, u.uploadedTime, u.uploadStatus);
        }
    }

    /** Binds the values from the given index on; a null is bound as NULL. */
    static void bindTexts(SupportSQLiteStatement statement, int from, String... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) statement.bindNull(from + i); else statement.bindString(from + i, values[i]);
        }
    }
}
