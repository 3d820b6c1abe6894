/*
 * Creates open helpers for a named database, handing the stored context and the configuration's
 * callback to DatabaseOpenHelper; configurations without a name are refused before anything is
 * built.
 */
package app.work3;

import android.content.Context;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.sqlitedb.DatabaseOpenHelper;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {

    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        Context context = this.context;
        eg.c_2.E(context, "$context");
        OpenHelperCallback callback = configuration.callback;
        eg.c_2.E(callback, "callback");
        String databaseName = configuration.name;
        // A null name and an empty name both fail here with IllegalArgumentException, as the
        // message says the no-backup directory setup requires a database name.
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new DatabaseOpenHelper(context, databaseName, callback, true, true);
    }
}
