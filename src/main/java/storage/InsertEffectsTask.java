package storage;

import app.dao.EffectDaoImpl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room's generated insert of a list of effects (missing from the first commit; insertEffects runs it): inserts
 * every effect, replacing rows with the same id, in one transaction.
 */
public final class InsertEffectsTask implements Callable<Unit> {
    public final EffectDaoImpl dao;
    public final int kind;
    public final List effects;

    public InsertEffectsTask(EffectDaoImpl dao, int kind, List effects) {
        this.dao = dao;
        this.kind = kind;
        this.effects = effects;
    }

    @Override
    public Unit call() {
        dao.database.c();
        try {
            dao.insertAdapter.insert(effects);
            dao.database.o();
        } finally {
            dao.database.j();
        }
        return Unit.INSTANCE;
    }
}
