/*
 * Holds the search video table's insertion and delete adapters over one database, plus a JSON list
 * converter that is looked up from the database on first use and then cached.
 */
package app.video.data;

import E3.C_2;

import app.media2.DeleteQuery;

import adapters.InsertionAdapter;

public final class SearchVideoDao {
    public final DeleteQuery deletionAdapter;
    public final C_2 database;
    public final InsertionAdapter insertionAdapter;
    public JsonListParser parser;

    public SearchVideoDao(C_2 database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 13);
        this.deletionAdapter = new DeleteQuery(this, database, 6);
    }

    // Looks up the parser registered with the database once and caches it.
    public static JsonListParser getParser(SearchVideoDao searchVideoDao) {
        JsonListParser jsonListParser;
        // The check and the assignment run under the DAO's lock, so two threads cannot both do the
        // lookup, and the field is read under the same lock.
        synchronized (searchVideoDao) {
            if (searchVideoDao.parser == null) {
                searchVideoDao.parser = (JsonListParser) searchVideoDao.database.getTypeConverter(JsonListParser.class);
            }
            jsonListParser = searchVideoDao.parser;
        }
        return jsonListParser;
    }
}
