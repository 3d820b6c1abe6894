package app.video.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import E3.C_2;

import app.media2.ClearTableTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Minimal form of the first commit's DraftVideoDao2 (Room's DAO of draft_videos; the full file is in pending/). */
public final class DraftVideoDao2 implements LocalDraftDao {
    public final C_2 database;

    public DraftVideoDao2(C_2 database) {
        this.database = database;
    }

    /** The drafts whose userId is userId (the first commit's query, as its full form runs it). */
    @Override
    public Object queryDraftsByUser(String userId, Continuation<? super List<VideoDraftEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM draft_videos where userId= ?", 1);
        query.bindString(1, userId);
        return E3.d_2.b(database, new CancellationSignal(), () -> {
            Cursor cursor = database.query(query, null);
            try {
                List<VideoDraftEntity> drafts = new ArrayList<>(cursor.getCount());
                String[] columns = {"videoId", "userId", "videoFilePath", "videoThumbnail", "description", "audioTitle", "audioSubTitle", "audioUrl", "audioTrimmedUrl"};
                while (cursor.moveToNext()) {
                    String[] values = new String[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        values[i] = cursor.getString(cursor.getColumnIndexOrThrow(columns[i]));
                    }
                    drafts.add(new VideoDraftEntity(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]));
                }
                return drafts;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /** Deletes the drafts whose userId is userId (the first commit's DraftVideoDeleteQuery kind 0). */
    @Override
    public Object deleteDraftsByUser(String userId, Continuation<? super Unit> continuation) {
        return E3.d_2.c(database, new ClearTableTask(database, "DELETE FROM draft_videos where userId= ?", userId), continuation);
    }
}
