/*
 * Room takes the statement text from createQuery and calls bind once per entity. Both methods
 * branch on kind: 12 picks the profile table and entity type, and any other value picks the search
 * ones. bind unpacks the entity's nineteen fields in column order, and bindRow writes them to the
 * nineteen placeholders.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.List;

import E3.C_2;
import app.video.data.ProfileVideoEntity;
import app.video.data.SearchVideoEntity;

/**
 * Room's insertion adapters of the video caches (Room's generated code, absent from the first commit; ProfileVideoDao
 * and SearchVideoDao make them): kind 12 writes a ProfileVideoEntity into profile_videos, 13 a SearchVideoEntity into
 * search_videos, a row with the same id replaced. mediaUrls is kept as the JSON text that JsonListParser reads back.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;

    public InsertionAdapter(Object dao, C_2 database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Only 12 is tested, so a kind other than 12 or 13 also writes to search_videos.
        String table = kind == 12 ? "profile_videos" : "search_videos";
        return "INSERT OR REPLACE INTO `" + table + "` (`id`,`thumbnail`,`title`,`subTitle`,`audioTitle`,`userId`,`ownerPhoto`,"
                + "`ownerName`,`disableComment`,`createdAt`,`url`,`videoUrl`,`likes`,`comments`,`privacyLevel`,"
                + "`audioThumbnailUrl`,`isLikedVideo`,`isFollowing`,`mediaUrls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 12) {
            ProfileVideoEntity v = (ProfileVideoEntity) entity;
            bindRow(statement, v.id, v.thumbnail, v.title, v.subTitle, v.audioTitle, v.userId, v.ownerPhoto, v.ownerName,
                    v.disableComment, v.createdAt, v.url, v.videoUrl, v.likes, v.comments, v.privacyLevel, v.audioThumbnailUrl,
                    v.isLikedVideo, v.isFollowing, v.mediaUrls);
        } else {
            // Any kind but 12 casts to SearchVideoEntity, so a ProfileVideoEntity handed to such
            // an adapter throws ClassCastException.
            SearchVideoEntity v = (SearchVideoEntity) entity;
            bindRow(statement, v.id, v.thumbnail, v.title, v.subTitle, v.audioTitle, v.userId, v.ownerPhoto, v.ownerName,
                    v.disableComment, v.createdAt, v.url, v.videoUrl, v.likes, v.comments, v.privacyLevel, v.audioThumbnailUrl,
                    v.isLikedVideo, v.isFollowing, v.mediaUrls);
        }
    }

    private static void bindRow(SupportSQLiteStatement s, String id, String thumbnail, String title, String subTitle,
                                String audioTitle, String userId, String ownerPhoto, String ownerName, String disableComment,
                                String createdAt, String url, String videoUrl, int likes, int comments, String privacyLevel,
                                String audioThumbnailUrl, boolean isLikedVideo, boolean isFollowing, List mediaUrls) {
        String[] texts = {id, thumbnail, title, subTitle, audioTitle, userId, ownerPhoto, ownerName, disableComment, createdAt, url, videoUrl};
        // SQLite placeholders count from 1, so text i goes to slot i + 1: id goes to 1 and
        // videoUrl to 12. A null binds SQL NULL instead of a string.
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) s.bindNull(i + 1); else s.bindString(i + 1, texts[i]);
        }
        s.bindLong(13, likes);
        s.bindLong(14, comments);
        if (privacyLevel == null) s.bindNull(15); else s.bindString(15, privacyLevel);
        if (audioThumbnailUrl == null) s.bindNull(16); else s.bindString(16, audioThumbnailUrl);
        // The booleans are stored as integers, true as 1 and false as 0.
        s.bindLong(17, isLikedVideo ? 1 : 0);
        s.bindLong(18, isFollowing ? 1 : 0);
        // The list is serialized to a JSON array by a new Gson for each row, so a list of a and b
        // is stored as ["a","b"]. This slot is always bound with bindString, never bindNull.
        s.bindString(19, new Gson().toJson(mediaUrls));
    }
}
