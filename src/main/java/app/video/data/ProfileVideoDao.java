/*
 * Holds the profile video table's insertion and delete adapters over one database and empties
 * profile_videos inside a coroutine. A JSON list converter is looked up lazily from the database
 * and cached per DAO instance for the loaders that build entities.
 */
package app.video.data;

import E3.C_2;

import app.media2.ClearTableTask;
import app.media2.DeleteQuery;

import adapters.InsertionAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import video.ProfileVideoQueries;

public final class ProfileVideoDao implements ProfileVideoQueries {
    public final DeleteQuery deletionAdapter;
    public final C_2 database;
    public final InsertionAdapter insertionAdapter;
    public JsonListParser parser;

    public ProfileVideoDao(C_2 database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 12);
        this.deletionAdapter = new DeleteQuery(this, database, 5);
    }

    // Looks up the parser registered with the database once and caches it.
    public static JsonListParser getParser(ProfileVideoDao profileVideoDao) {
        JsonListParser jsonListParser;
        // Locking on the DAO means concurrent loader threads do only one lookup and all read the
        // same cached converter.
        synchronized (profileVideoDao) {
            if (profileVideoDao.parser == null) {
                profileVideoDao.parser = (JsonListParser) profileVideoDao.database.getTypeConverter(JsonListParser.class);
            }
            jsonListParser = profileVideoDao.parser;
        }
        return jsonListParser;
    }

    /** UserDataCleaner's clearAll (Room's generated body, as main has it): empties profile_videos. */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // The clear task gets the database and the delete query's SQL text from
        // deletionAdapter.e(); the continuation lets the call suspend until it finishes.
        return E3.d_2.c(database, new ClearTableTask(database, deletionAdapter.e(), null), continuation);
    }
}
