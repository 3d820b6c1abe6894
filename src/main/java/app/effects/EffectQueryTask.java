/*
 * Reads ArEffect rows from the DAO's database for the query it is given and maps each row into an
 * ArEffect, for Room to run as a Callable. Kinds 0 and 1 return every row as a list through
 * queryEffects. Any other kind returns the first row only, or null when the result is empty. The
 * kinds differ in when they release the query. Kind 1 and the single-row kinds release it at the
 * end of each run. Kind 0 keeps it for repeated runs and releases it in finalize.
 */
package app.effects;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import coroutines.MathUtils;

import android.database.Cursor;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.dao.EffectDaoImpl;

import app.coroutines.CoroutineLauncher;

public final class EffectQueryTask implements Callable {
    /**
     * Selects both the result shape and when the query is released. queryEffects serves kinds 0
     * and 1, and call treats any other value as a single-row read.
     */
    public final int kind;
    public final EffectDaoImpl holder;
    public final RoomSQLiteQuery query;

    public EffectQueryTask(EffectDaoImpl dao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.holder = dao;
        this.query = sqlQuery;
    }

    /**
     * Builds the full result list. The cursor is closed in finally even when a getter throws
     * partway through.
     */
    public final ArrayList queryEffects() {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps the query alive; it is released in finalize().
                Cursor queryCursor = MathUtils.queryCursor((RoomDatabase) this.holder.database, this.query);
                try {
                    // Each column index is looked up by name once, before the loop, and reused for
                    // every row. Because of this the mapping does not depend on the column order
                    // of the SELECT.
                    int columnIndex = CoroutineLauncher.getColumnIndex(queryCursor, "id");
                    int columnIndex2 = CoroutineLauncher.getColumnIndex(queryCursor, "name");
                    int columnIndex3 = CoroutineLauncher.getColumnIndex(queryCursor, "uri");
                    int columnIndex4 = CoroutineLauncher.getColumnIndex(queryCursor, "preview");
                    int columnIndex5 = CoroutineLauncher.getColumnIndex(queryCursor, "eTag");
                    int columnIndex6 = CoroutineLauncher.getColumnIndex(queryCursor, "typeId");
                    int columnIndex7 = CoroutineLauncher.getColumnIndex(queryCursor, "arType");
                    // getCount sizes the list before the loop, so a 3-row result allocates room
                    // for exactly 3 effects. Zero rows give an empty list, never null.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        ArEffect arEffect = new ArEffect();
                        arEffect.setId(queryCursor.getInt(columnIndex));
                        // Text columns that may hold SQL NULL are checked with isNull first and
                        // mapped to a Java null. id and typeId are read directly with getInt.
                        arEffect.setName(queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2));
                        arEffect.setUri(queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3));
                        arEffect.setPreview(queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4));
                        arEffect.setETag(queryCursor.isNull(columnIndex5) ? null : queryCursor.getString(columnIndex5));
                        arEffect.setTypeId(queryCursor.getInt(columnIndex6));
                        arEffect.setArType(queryCursor.isNull(columnIndex7) ? null : queryCursor.getString(columnIndex7));
                        arrayList.add(arEffect);
                    }
                    return arrayList;
                } finally {
                    queryCursor.close();
                }
            // In practice this branch serves kind 1. The mapping is the same as kind 0, but
            // releasing the query here returns it to Room's shared pool. The query must not be run
            // again after this point.
            default:
                Cursor queryCursor2 = MathUtils.queryCursor((RoomDatabase) this.holder.database, this.query);
                try {
                    int columnIndex8 = CoroutineLauncher.getColumnIndex(queryCursor2, "id");
                    int columnIndex9 = CoroutineLauncher.getColumnIndex(queryCursor2, "name");
                    int columnIndex10 = CoroutineLauncher.getColumnIndex(queryCursor2, "uri");
                    int columnIndex11 = CoroutineLauncher.getColumnIndex(queryCursor2, "preview");
                    int columnIndex12 = CoroutineLauncher.getColumnIndex(queryCursor2, "eTag");
                    int columnIndex13 = CoroutineLauncher.getColumnIndex(queryCursor2, "typeId");
                    int columnIndex14 = CoroutineLauncher.getColumnIndex(queryCursor2, "arType");
                    ArrayList arrayList2 = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        ArEffect arEffect2 = new ArEffect();
                        arEffect2.setId(queryCursor2.getInt(columnIndex8));
                        arEffect2.setName(queryCursor2.isNull(columnIndex9) ? null : queryCursor2.getString(columnIndex9));
                        arEffect2.setUri(queryCursor2.isNull(columnIndex10) ? null : queryCursor2.getString(columnIndex10));
                        arEffect2.setPreview(queryCursor2.isNull(columnIndex11) ? null : queryCursor2.getString(columnIndex11));
                        arEffect2.setETag(queryCursor2.isNull(columnIndex12) ? null : queryCursor2.getString(columnIndex12));
                        arEffect2.setTypeId(queryCursor2.getInt(columnIndex13));
                        arEffect2.setArType(queryCursor2.isNull(columnIndex14) ? null : queryCursor2.getString(columnIndex14));
                        arrayList2.add(arEffect2);
                    }
                    return arrayList2;
                } finally {
                    queryCursor2.close();
                    this.query.release();
                }
        }
    }

    @Override
    public final Object call() {
        ArEffect arEffect;
        // Kinds other than 0 and 1, including negative values, take this single-row path.
        // moveToFirst reads only the first row and ignores the rest, and an empty result returns
        // null.
        switch (this.kind) {
            case 0:
                return queryEffects();
            case 1:
                return queryEffects();
            default:
                Cursor queryCursor = MathUtils.queryCursor((RoomDatabase) this.holder.database, this.query);
                try {
                    int columnIndex = CoroutineLauncher.getColumnIndex(queryCursor, "id");
                    int columnIndex2 = CoroutineLauncher.getColumnIndex(queryCursor, "name");
                    int columnIndex3 = CoroutineLauncher.getColumnIndex(queryCursor, "uri");
                    int columnIndex4 = CoroutineLauncher.getColumnIndex(queryCursor, "preview");
                    int columnIndex5 = CoroutineLauncher.getColumnIndex(queryCursor, "eTag");
                    int columnIndex6 = CoroutineLauncher.getColumnIndex(queryCursor, "typeId");
                    int columnIndex7 = CoroutineLauncher.getColumnIndex(queryCursor, "arType");
                    if (queryCursor.moveToFirst()) {
                        ArEffect arEffect2 = new ArEffect();
                        arEffect2.setId(queryCursor.getInt(columnIndex));
                        arEffect2.setName(queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2));
                        arEffect2.setUri(queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3));
                        arEffect2.setPreview(queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4));
                        arEffect2.setETag(queryCursor.isNull(columnIndex5) ? null : queryCursor.getString(columnIndex5));
                        arEffect2.setTypeId(queryCursor.getInt(columnIndex6));
                        arEffect2.setArType(queryCursor.isNull(columnIndex7) ? null : queryCursor.getString(columnIndex7));
                        arEffect = arEffect2;
                    } else {
                        arEffect = null;
                    }
                    return arEffect;
                } finally {
                    // The cursor and the query are both freed whether the mapping succeeds or
                    // throws.
                    queryCursor.close();
                    this.query.release();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 never releases its query while running, so the release happens here. Other kinds
        // release theirs at the end of each run and only defer to Object's finalize.
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
