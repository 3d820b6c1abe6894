/*
 * Runs one write of a single ArEffect through the DAO's adapters inside a database transaction,
 * for use as a Callable. Kind 0 inserts the effect with the DAO's insertion adapter. Any other
 * kind passes the effect to the DAO's deleteAdapter through handle. call only runs writeEffect and
 * returns Unit.
 */
package app.effects;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.dao.EffectDaoImpl;

public final class ArEffectWriteTask implements Callable {
    public final int kind;
    public final EffectDaoImpl holder;
    public final ArEffect effect;

    public ArEffectWriteTask(EffectDaoImpl dao, ArEffect arEffect, int i) {
        this.kind = i;
        this.holder = dao;
        this.effect = arEffect;
    }

    public final Unit writeEffect() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The transaction is marked successful only after the adapter call returns. If the
                // call throws, endTransaction in finally rolls the change back and the exception
                // propagates.
                RoomDatabase database = (RoomDatabase) this.holder.database;
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) this.holder.insertAdapter).insert(this.effect);
                    ((RoomDatabase) this.holder.database).setTransactionSuccessful();
                    // The break leaves the switch after finally has ended the transaction, so
                    // control reaches the shared return of Unit.
                    break;
                } finally {
                    ((RoomDatabase) this.holder.database).endTransaction();
                }
            default:
                RoomDatabase database2 = (RoomDatabase) this.holder.database;
                database2.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateAdapter) this.holder.deleteAdapter).handle(this.effect);
                    ((RoomDatabase) this.holder.database).setTransactionSuccessful();
                    break;
                } finally {
                    ((RoomDatabase) this.holder.database).endTransaction();
                }
        }
        return unit;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                writeEffect();
                break;
            default:
                writeEffect();
                break;
        }
        return Unit.INSTANCE;
    }
}
