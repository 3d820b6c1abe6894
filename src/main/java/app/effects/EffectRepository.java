/*
 * Exposes the stored AR effects in two ways. observeEffects returns a LiveData that re-reads the
 * areffect table through EffectQueryTask whenever Room reports a change. replaceEffects is
 * suspending and runs the insert routine on the IO dispatcher.
 */
package app.effects;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;
import app.result2.Success;

import kotlinx.coroutines.CoroutineDispatcher;


import java.util.List;

import kotlin.Unit;

import app.dao.EffectDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class EffectRepository {
    public final EffectDao effectDao;
    public final CoroutineDispatcher ioDispatcher;

    public EffectRepository(EffectDao effectDao, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(effectDao, "effectDao");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.effectDao = effectDao;
        this.ioDispatcher = ioDispatcher;
    }

    public final LiveData observeEffects() {
        EffectDaoImpl dao = (EffectDaoImpl) this.effectDao;
        dao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM areffect", 0);
        // The tracker checks that every observed table is known and throws otherwise.
        // Kind 0 keeps the query alive across re-runs; it is released only in finalize.
        return Transformations.map(dao.database.getInvalidationTracker().createLiveData(new String[]{"areffect"}, false, new EffectQueryTask(dao, query, 0)), list -> new Success(list));
    }

    public final Object replaceEffects(List list, Continuation continuation) {
        Object withContext = CoroutineLauncher.withContext(continuation, this.ioDispatcher, (scope, cont) -> InsertEffectsKt.insertEffects(this, list, (Continuation) cont));
        // If the insert suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so
        // that the caller also suspends. Otherwise the work has finished and Unit is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
