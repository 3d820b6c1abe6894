/*
 * Room DAO for the ArEffect table, bound to one EffectsDatabase. The constructor builds an
 * insertion adapter with its SQL and bind step, plus a delete adapter and a statement built on the
 * same database. It keeps all three in public fields.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.effects.ArEffectDeleteQuery;
import app.effects.ArEffectMutationAdapter;
import app.effects.EffectDao;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

/**
 * Room's generated EffectDao (missing from the first commit, which names it in EffectsDatabase_Impl and in the
 * local data source's queries): the ArEffect table's database, insert and delete adapters and clear statement.
 */
public final class EffectDaoImpl implements EffectDao {
    public final EffectsDatabase database;
    public final EntityInsertionAdapter<ArEffect> insertAdapter;
    public final ArEffectMutationAdapter deleteAdapter;
    public final ArEffectDeleteQuery statement;

    public EffectDaoImpl(EffectsDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ArEffect>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that conflicts with an existing key replaces it instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `ArEffect` (`id`,`name`,`uri`,`preview`,`eTag`,`typeId`,`arType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArEffect effect) {
                statement.bindLong(1, effect.getId());
                statement.bindString(2, effect.getName());
                statement.bindString(3, effect.getUri());
                if (effect.getPreview() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, effect.getPreview());
                }
                if (effect.getETag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, effect.getETag());
                }
                statement.bindLong(6, effect.getTypeId());
                statement.bindString(7, effect.getArType());
            }
        };
        this.deleteAdapter = new ArEffectMutationAdapter(database, 0);
        this.statement = new ArEffectDeleteQuery(database, 1);
    }
}
