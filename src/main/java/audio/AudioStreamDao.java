package audio;

import E3.C_2;

import app.media2.DeleteQuery;

/**
 * Room's DAO of the audio_streams table (generated code that the first commit's database and BillingTask name; its
 * body is not in the tree). statement is the table's "DELETE FROM audio_streams"; its queries come with its callers.
 */
public final class AudioStreamDao {
    public final C_2 database;
    public final DeleteQuery statement;

    public AudioStreamDao(C_2 database) {
        this.database = database;
        this.statement = new DeleteQuery(this, database, 1);
    }
}
