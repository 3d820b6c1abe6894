package app.effects;

import app.collect.CastAndTextUtils;

import androidx.room.Database;
import app.storage.SqlQuery;
import app.storage.TableTracker;
import app.storage.TrackedQuery;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.g0_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import app.dao.EffectDaoImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.flow.FlowContext;

import app.coroutines.CoroutineLauncher;

import app.media2.InvalidationHelper;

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

    /**
     * Observes all effect rows through a query tracked on the areffect table.
     */
    public final g0_2 observeEffects() {
        EffectDaoImpl dao = (EffectDaoImpl) this.effectDao;
        dao.getClass();
        // The SQL has no bind arguments, so the count passed is 0.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM areffect");
        TableTracker tracker = ((Database) dao.database).tracker;
        // Views are resolved to their underlying tables before the names are checked.
        String[] tables = tracker.resolveViews(new String[]{"areffect"});
        // Every observed table must be known to the tracker.
        for (String str : tables) {
            Map map = tracker.tableIds;
            Locale locale = Locale.US;
            // Names are lower-cased with Locale.US so the lookup does not depend on the device
            // locale; a Turkish locale, for example, would lower-case "I" to a dotless i.
            if (!map.containsKey(CastAndTextUtils.toLowerCase(locale, "US", str, locale, "this as java.lang.String).toLowerCase(locale)"))) {
                String concat = "There is no table with name ".concat(str);
                throw new IllegalArgumentException(concat.toString());
            }
        }
        InvalidationHelper invalidationHelper = tracker.liveDataContainer;
        invalidationHelper.getClass();
        // Kind 0 keeps the query alive across re-runs; it is released only in finalize.
        return com.bumptech.glide.d_2.R(new TrackedQuery((Database) invalidationHelper.database, invalidationHelper, new EffectQueryTask(dao, query, 0), tables), new FlowContext(0));
    }

    public final Object replaceEffects(List list, Continuation continuation) {
        // The InsertEffects block runs on the IO dispatcher.
        Object withContext = CoroutineLauncher.withContext(continuation, this.ioDispatcher, new InsertEffects(this, list, null));
        // Returns the suspension marker while suspended, otherwise Unit; the block's own result is
        // discarded.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
