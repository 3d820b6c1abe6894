/*
 * Looks up one stored effect by name with a read-only Room query. The outcome is wrapped in a
 * loading result: Success with the effect, or Error when no row matches or an exception is thrown.
 */
package app.effects

import android.os.CancellationSignal
import android.util.Log
import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.editor3.EffectNotFoundException
import app.dao.EffectDaoImpl

suspend fun EffectRepository.findEffectByName(name: String?): EffectsLoadingResult {
    return try {
        val dao = this.effectDao as EffectDaoImpl
        val sql = "SELECT * FROM areffect WHERE name = ?"
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1)
        // A null name is bound as SQL NULL, and "name = NULL" never matches in SQLite, so the
        // result is then not found.
        if (name == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, name)
        }
        val effect = CoroutinesRoom.execute(
            dao.database,
            false,
            CancellationSignal(),
            EffectQueryTask(dao, statement, 2),
        ) as ArEffect?
        val result = if (effect != null) Success(effect) else Error(EffectNotFoundException())
        result
    } catch (exception: Exception) {
        Log.w("EffectsLocalDataSource", exception)
        Error(exception)
    }
}
