package gallery;

import android.content.Context;

import androidx.room.Database;
import database.DatabaseBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDatabaseHolder {
    public final Database database;

    /**
     * Builds the database once, when the holder is constructed from the context.
     */
    public MediaDatabaseHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = new DatabaseBuilder(context).build();
    }
}
