/*
 * Gives Room the SQL and the parameter binding for removing or rewriting one ArEffect row, chosen
 * by the kind fixed at construction. Room compiles the statement from createQuery and then calls
 * bind for each entity, so the placeholders in the SQL text and the bound positions must match. A
 * delete has one placeholder and an update has eight.
 */
package app.effects;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

public final class ArEffectMutationAdapter extends EntityDeletionOrUpdateAdapter<ArEffect> {
    // 0 deletes an effect by id, any other value updates all of its columns.
    public final int kind;

    public ArEffectMutationAdapter(EffectsDatabase effectsDatabase, int i) {
        super(effectsDatabase);
        this.kind = i;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ArEffect` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes SQLite abort only this statement on a constraint conflict.
                // The id column is set to its own value and also picks the row in WHERE.
                return "UPDATE OR ABORT `ArEffect` SET `id` = ?,`name` = ?,`uri` = ?,`preview` = ?,`eTag` = ?,`typeId` = ?,`arType` = ? WHERE `id` = ?";
        }
    }

    /**
     * Both branches cast and hand off to bind, which does the per-kind work. An argument that is
     * not an ArEffect fails the cast with ClassCastException.
     */
    public final void bindEntity(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bind(statement, (ArEffect) obj);
                return;
            default:
                bind(statement, (ArEffect) obj);
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, ArEffect arEffect) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, arEffect.getId());
                return;
            // Positions 1 to 7 follow the SET column order and position 8 fills WHERE. Null string
            // fields are bound as SQL NULL so that every placeholder is filled. For an effect with
            // id 5 and no name, positions 1 and 8 get 5 and position 2 gets NULL.
            default:
                statement.bindLong(1, arEffect.getId());
                if (arEffect.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, arEffect.getName());
                }
                if (arEffect.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, arEffect.getUri());
                }
                if (arEffect.getPreview() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, arEffect.getPreview());
                }
                if (arEffect.getETag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, arEffect.getETag());
                }
                statement.bindLong(6, arEffect.getTypeId());
                if (arEffect.getArType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, arEffect.getArType());
                }
                statement.bindLong(8, arEffect.getId());
                return;
        }
    }
}
