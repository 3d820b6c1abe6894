/*
 * Reads profile video rows from a prepared Room query into a list of ProfileVideoEntity, as a
 * Callable that can run off the calling thread. queryVideos runs the query, resolves each column's
 * position once, walks the cursor row by row and decodes the mediaUrls JSON through
 * JsonListParser, with the converter fetched via ProfileVideoDao.getParser. Both variant branches
 * hold the same body. The cursor and the query are released when reading ends, so each loader runs
 * its query once.
 */
package app.video.data;

import androidx.room.RoomSQLiteQuery;

import coroutines.MathUtils;

import app.coroutines.CoroutineLauncher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileVideoLoader implements Callable {
    /**
     * Selects a branch in queryVideos and call; 0 and every other value lead to identical reading
     * code.
     */
    public final int variant;
    public final ProfileVideoDao dao;
    /**
     * Released in queryVideos' finally block, so it must not be used again once the loader has
     * run.
     */
    public final RoomSQLiteQuery query;

    public ProfileVideoLoader(ProfileVideoDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    // Both variants read the same columns into ProfileVideoEntity rows.
    public final ArrayList queryVideos() {
        int variant = this.variant;
        RoomSQLiteQuery query = this.query;
        ProfileVideoDao dao = this.dao;
        switch (variant) {
            case 0: {
                // Executes the query on the DAO's database; the try below makes sure this cursor
                // is closed whatever happens while reading.
                Cursor cursor = MathUtils.queryCursor(dao.database, query);
                try {
                    // Column positions are resolved once by name before the loop, so the SELECT
                    // may list the columns in any order and each row reuses these indexes.
                    int idIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "id");
                    int thumbnailIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "thumbnail");
                    int titleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "title");
                    int subTitleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "subTitle");
                    int audioTitleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "audioTitle");
                    int userIdIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "userId");
                    int ownerPhotoIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "ownerPhoto");
                    int ownerNameIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "ownerName");
                    int disableCommentIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "disableComment");
                    int createdAtIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "createdAt");
                    int urlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "url");
                    int videoUrlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "videoUrl");
                    int likesIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "likes");
                    int commentsIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "comments");
                    int privacyLevelIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "privacyLevel");
                    int audioThumbnailUrlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "audioThumbnailUrl");
                    int isLikedVideoIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "isLikedVideo");
                    int isFollowingIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "isFollowing");
                    // This column holds JSON text, decoded per row below.
                    int mediaUrlsIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "mediaUrls");
                    // getCount sizes the list up front, so adding one entity per row never grows
                    // the backing array; zero rows give an empty list.
                    ArrayList videos = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row; moveToNext returns false past the
                    // last row, ending the loop.
                    while (cursor.moveToNext()) {
                        // Stays null unless the row has a non-null mediaUrls value.
                        String mediaUrlsJson = null;
                        // Each string column is checked with isNull first, so a SQL NULL becomes a
                        // Java null explicitly.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String subTitle = cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex);
                        String audioTitle = cursor.isNull(audioTitleIndex) ? null : cursor.getString(audioTitleIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String ownerPhoto = cursor.isNull(ownerPhotoIndex) ? null : cursor.getString(ownerPhotoIndex);
                        String ownerName = cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex);
                        String disableComment = cursor.isNull(disableCommentIndex) ? null : cursor.getString(disableCommentIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                        // likes and comments are read as int without a null check.
                        int likes = cursor.getInt(likesIndex);
                        int comments = cursor.getInt(commentsIndex);
                        String privacyLevel = cursor.isNull(privacyLevelIndex) ? null : cursor.getString(privacyLevelIndex);
                        String audioThumbnailUrl = cursor.isNull(audioThumbnailUrlIndex) ? null : cursor.getString(audioThumbnailUrlIndex);
                        // SQLite has no boolean type, so the flag is stored as an integer; any
                        // nonzero value, such as 1 or 2, reads as true and 0 as false.
                        boolean isLikedVideo = cursor.getInt(isLikedVideoIndex) != 0;
                        boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
                        if (!cursor.isNull(mediaUrlsIndex)) {
                            mediaUrlsJson = cursor.getString(mediaUrlsIndex);
                        }
                        // The converter is cached in the DAO after the first row, so later rows
                        // only take the DAO's lock.
                        JsonListParser parser = ProfileVideoDao.getParser(dao);
                        // getClass() dereferences the converter, so a missing converter fails here
                        // with NullPointerException; parse itself is static and does not use the
                        // instance.
                        parser.getClass();
                        // Arguments go positionally in the constructor's order; a value read from
                        // the wrong index would still compile, since most are strings.
                        videos.add(new ProfileVideoEntity(id, thumbnail, title, subTitle, audioTitle, userId, ownerPhoto, ownerName, disableComment, createdAt, url, videoUrl, likes, comments, privacyLevel, audioThumbnailUrl, isLikedVideo, isFollowing, JsonListParser.parse(mediaUrlsJson)));
                    }
                    return videos;
                } finally {
                    cursor.close();
                    // release hands the RoomSQLiteQuery back to Room's shared pool, which may
                    // reuse it for another query.
                    query.release();
                }
            }
            // Same body as case 0; a change to the columns or the entity must be made in both
            // branches.
            default: {
                Cursor cursor = MathUtils.queryCursor(dao.database, query);
                try {
                    int idIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "id");
                    int thumbnailIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "thumbnail");
                    int titleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "title");
                    int subTitleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "subTitle");
                    int audioTitleIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "audioTitle");
                    int userIdIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "userId");
                    int ownerPhotoIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "ownerPhoto");
                    int ownerNameIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "ownerName");
                    int disableCommentIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "disableComment");
                    int createdAtIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "createdAt");
                    int urlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "url");
                    int videoUrlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "videoUrl");
                    int likesIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "likes");
                    int commentsIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "comments");
                    int privacyLevelIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "privacyLevel");
                    int audioThumbnailUrlIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "audioThumbnailUrl");
                    int isLikedVideoIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "isLikedVideo");
                    int isFollowingIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "isFollowing");
                    int mediaUrlsIndex = CoroutineLauncher.columnIndexOrThrow(cursor, "mediaUrls");
                    // As in case 0, the list is presized from the cursor's row count.
                    ArrayList videos = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String mediaUrlsJson = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String subTitle = cursor.isNull(subTitleIndex) ? null : cursor.getString(subTitleIndex);
                        String audioTitle = cursor.isNull(audioTitleIndex) ? null : cursor.getString(audioTitleIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String ownerPhoto = cursor.isNull(ownerPhotoIndex) ? null : cursor.getString(ownerPhotoIndex);
                        String ownerName = cursor.isNull(ownerNameIndex) ? null : cursor.getString(ownerNameIndex);
                        String disableComment = cursor.isNull(disableCommentIndex) ? null : cursor.getString(disableCommentIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                        int likes = cursor.getInt(likesIndex);
                        int comments = cursor.getInt(commentsIndex);
                        String privacyLevel = cursor.isNull(privacyLevelIndex) ? null : cursor.getString(privacyLevelIndex);
                        String audioThumbnailUrl = cursor.isNull(audioThumbnailUrlIndex) ? null : cursor.getString(audioThumbnailUrlIndex);
                        boolean isLikedVideo = cursor.getInt(isLikedVideoIndex) != 0;
                        boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
                        // A NULL mediaUrls column leaves mediaUrlsJson null before it reaches
                        // JsonListParser.parse.
                        if (!cursor.isNull(mediaUrlsIndex)) {
                            mediaUrlsJson = cursor.getString(mediaUrlsIndex);
                        }
                        JsonListParser parser = ProfileVideoDao.getParser(dao);
                        parser.getClass();
                        videos.add(new ProfileVideoEntity(id, thumbnail, title, subTitle, audioTitle, userId, ownerPhoto, ownerName, disableComment, createdAt, url, videoUrl, likes, comments, privacyLevel, audioThumbnailUrl, isLikedVideo, isFollowing, JsonListParser.parse(mediaUrlsJson)));
                    }
                    return videos;
                } finally {
                    // Closes the cursor before releasing the query, in the same order as case 0.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches run queryVideos; the returned ArrayList holds one ProfileVideoEntity per
        // row, in cursor order.
        switch (this.variant) {
            case 0:
                return queryVideos();
            default:
                return queryVideos();
        }
    }
}
