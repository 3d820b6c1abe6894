package app.video.data;

import E3.C_2;

/** Minimal form of the first commit's SearchVideoDao (Room's generated DAO; the full file is in pending/): the type of AppComponent key 53. */
public class SearchVideoDao {
    public final C_2 database;

    public SearchVideoDao(C_2 database) {
        this.database = database;
    }
}
