/*
 * Picks one of three cache operations by kind and casts dao and argument to match. Kinds 12 and 13
 * pass argument to the DAO's insertion adapter, calling database.c before it, database.o after a
 * normal return and database.j in every case. Any other kind runs argument as a query and turns
 * each cursor row into a SearchVideoEntity.
 */
package i2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.coroutines.CoroutineLauncher;
import app.video.data.JsonListParser;
import app.video.data.ProfileVideoDao;
import app.video.data.SearchVideoDao;
import app.video.data.SearchVideoEntity;
import coroutines.MathUtils;
import kotlin.Unit;

/**
 * The video caches' Room calls as VideoRepository runs them (Room's generated Callables, absent from the first
 * commit): kind 12 stores a profile video, 13 a search video (each in its own transaction, through the DAO's insertion
 * adapter), 14 reads the search_videos rows that the given query selects.
 */
public final class DaoCallable implements Callable<Object> {
    /**
     * ProfileVideoDao for kind 12, SearchVideoDao for every other kind.
     */
    public final Object dao;
    public final int kind;
    /**
     * The entity to insert for kinds 12 and 13, or a RoomSQLiteQuery for the read path.
     */
    public final Object argument;

    public DaoCallable(Object dao, int kind, Object argument) {
        this.dao = dao;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        // Only 12 and 13 are matched; every other kind, not just 14, takes the read path.
        switch (kind) {
            case 12: {
                ProfileVideoDao profileDao = (ProfileVideoDao) dao;
                profileDao.database.c();
                try {
                    profileDao.insertionAdapter.insert(argument);
                    // Reached only if insert returns. If insert throws, o is skipped, j still runs
                    // in the finally block and the exception propagates.
                    profileDao.database.o();
                    return Unit.INSTANCE;
                } finally {
                    profileDao.database.j();
                }
            }
            case 13: {
                SearchVideoDao searchDao = (SearchVideoDao) dao;
                searchDao.database.c();
                try {
                    searchDao.insertionAdapter.insert(argument);
                    searchDao.database.o();
                    return Unit.INSTANCE;
                } finally {
                    searchDao.database.j();
                }
            }
            default: {
                SearchVideoDao searchDao = (SearchVideoDao) dao;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = MathUtils.queryCursor(searchDao.database, query);
                try {
                    // The list is presized from getCount, and a query with no rows returns an
                    // empty list, not null.
                    ArrayList<SearchVideoEntity> videos = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SearchVideoDao.getParser(searchDao);
                        // Integer flag columns become booleans by comparing with zero, so 1 or 5
                        // give true and 0 gives false. The mediaUrls text goes through
                        // JsonListParser.
                        videos.add(new SearchVideoEntity(text(cursor, "id"), text(cursor, "thumbnail"), text(cursor, "title"),
                                text(cursor, "subTitle"), text(cursor, "audioTitle"), text(cursor, "userId"), text(cursor, "ownerPhoto"),
                                text(cursor, "ownerName"), text(cursor, "disableComment"), text(cursor, "createdAt"), text(cursor, "url"),
                                text(cursor, "videoUrl"), cursor.getInt(CoroutineLauncher.columnIndexOrThrow(cursor, "likes")),
                                cursor.getInt(CoroutineLauncher.columnIndexOrThrow(cursor, "comments")), text(cursor, "privacyLevel"),
                                text(cursor, "audioThumbnailUrl"), cursor.getInt(CoroutineLauncher.columnIndexOrThrow(cursor, "isLikedVideo")) != 0,
                                cursor.getInt(CoroutineLauncher.columnIndexOrThrow(cursor, "isFollowing")) != 0,
                                JsonListParser.parse(text(cursor, "mediaUrls"))));
                    }
                    return videos;
                } finally {
                    // The cursor and the query are released whether the loop completes or a read
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * A SQL NULL column yields Java null; otherwise it yields the column's text, found by name
     * through CoroutineLauncher.columnIndexOrThrow.
     */
    private static String text(Cursor cursor, String column) {
        int index = CoroutineLauncher.columnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
