/*
 * Supplies Room with a reusable delete statement on the areffect table. Kind 0 deletes only rows
 * whose eTag is NULL, and any other kind empties the whole table.
 */
package app.effects;

import androidx.room.SharedSQLiteStatement;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase;

public final class ArEffectDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public ArEffectDeleteQuery(EffectsDatabase effectsDatabase, int i) {
        super(effectsDatabase);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM areffect WHERE eTag IS NULL";
            default:
                return "DELETE FROM areffect";
        }
    }
}
