/*
 * Runs one prepared statement for a DraftVideoDao2 and turns the cursor into a result. Kind 0
 * gives a list of VideoDraftEntity, one per row; any other kind gives an Integer from the first
 * column of the first row. The statement and kind are fixed at construction. Each call closes its
 * cursor and releases the statement in a finally block, whether mapping succeeds or throws.
 */
package app.video.data;

import androidx.room.RoomSQLiteQuery;


import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a draft video query against the database and maps the cursor to its result.
 */
public final class DraftVideoQueryCallable implements Callable {
    public final int queryKind;        // 0 = list of draft videos, otherwise a single integer result

    public final DraftVideoDao2 dao;
    public final RoomSQLiteQuery statement;

    /**
     * queryDraftsByUser binds its argument before building one of these, so the statement arrives
     * ready to run.
     */
    public DraftVideoQueryCallable(DraftVideoDao2 dao, RoomSQLiteQuery videoItemArgs, int i) {
        this.queryKind = i;
        this.dao = dao;
        this.statement = videoItemArgs;
    }

    @Override
    public final Object call() {
        int i = this.queryKind;
        // Stays null unless the scalar branch finds a non-NULL first value.
        Integer num = null;
        RoomSQLiteQuery video = this.statement;
        DraftVideoDao2 dao = this.dao;
        switch (i) {
            case 0: {
                // Column indexes are resolved once by name before the loop, so the per-row reads
                // below use plain positions and do not depend on the column order in the query.
                Cursor query = coroutines.MathUtils.queryCursor(dao.database, video);
                try {
                    int roomVideoIdIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "videoId");
                    int roomUserIdIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "userId");
                    int roomVideoFilePathIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "videoFilePath");
                    int roomVideoThumbnailIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "videoThumbnail");
                    int roomDescriptionIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "description");
                    int roomAudioTitleIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "audioTitle");
                    int audioSubTitleIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "audioSubTitle");
                    int roomAudioUrlIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "audioUrl");
                    int roomAudioTrimmedUrlIndex = app.coroutines.CoroutineLauncher.columnIndexOrThrow(query, "audioTrimmedUrl");
                    // Sized from the row count up front; an empty result returns an empty list,
                    // never null.
                    ArrayList drafts = new ArrayList(query.getCount());

                    while (query.moveToNext()) {
                        String audioTrimmedUrl;
                        String audioUrl;
                        String audioTitle;
                        String description;
                        String videoFilePath;
                        String userId;
                        String videoId;

                        String videoThumbnail;

                        // Every column is read the same way: a SQL NULL becomes a Java null
                        // instead of going through getString.
                        if (query.isNull(roomVideoIdIndex)) {
                            videoId = null;
                        } else {
                            videoId = query.getString(roomVideoIdIndex);
                        }
                        if (query.isNull(roomUserIdIndex)) {
                            userId = null;
                        } else {
                            userId = query.getString(roomUserIdIndex);
                        }
                        if (query.isNull(roomVideoFilePathIndex)) {
                            videoFilePath = null;
                        } else {
                            videoFilePath = query.getString(roomVideoFilePathIndex);
                        }


                        if (query.isNull(roomVideoThumbnailIndex)) {
                            videoThumbnail = null;
                        } else {
                            videoThumbnail = query.getString(roomVideoThumbnailIndex);
                        }

                        if (query.isNull(roomDescriptionIndex)) {
                            description = null;
                        } else {
                            description = query.getString(roomDescriptionIndex);
                        }
                        if (query.isNull(roomAudioTitleIndex)) {
                            audioTitle = null;
                        } else {
                            audioTitle = query.getString(roomAudioTitleIndex);
                        }


                        String audioSubTitle;
                        if (query.isNull(audioSubTitleIndex)) {
                            audioSubTitle = null;
                        } else {
                            audioSubTitle = query.getString(audioSubTitleIndex);
                        }
                        if (query.isNull(roomAudioUrlIndex)) {
                            audioUrl = null;
                        } else {
                            audioUrl = query.getString(roomAudioUrlIndex);
                        }
                        if (query.isNull(roomAudioTrimmedUrlIndex)) {
                            audioTrimmedUrl = null;
                        } else {
                            audioTrimmedUrl = query.getString(roomAudioTrimmedUrlIndex);
                        }
                        // Values go to the constructor in the same order as the column lookups
                        // above, so a row with videoId "v1" and userId "u1" yields an entity whose
                        // first two fields hold those values.
                        drafts.add(new VideoDraftEntity(videoId, userId, videoFilePath, videoThumbnail,
                                description, audioTitle, audioSubTitle, audioUrl, audioTrimmedUrl));
                    }
                    return drafts;
                } finally {
                    // Closing the cursor and then releasing the statement happens even if a column
                    // lookup or the constructor throws, so neither is left open.
                    query.close();
                    video.release();
                }
            }
            // Any kind other than 0, not only 1, takes this branch.
            default: {
                Cursor query = coroutines.MathUtils.queryCursor(dao.database, video);
                try {
                    // Only column 0 of the first row is read: a row holding 7 returns Integer 7,
                    // while no rows or a NULL value leave num at null.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    return num;
                } finally {
                    // Same cleanup as the list branch, so the statement is released after the
                    // single value is read.
                    query.close();
                    video.release();
                }
            }
        }
    }
}
