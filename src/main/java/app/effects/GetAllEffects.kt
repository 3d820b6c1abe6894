/*
 * Loads every stored effect with one read-only query and returns it as Success, or logs any
 * exception and returns Error.
 */
package app.effects

import android.os.CancellationSignal
import android.util.Log
import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.EffectDaoImpl

suspend fun EffectRepository.getAllEffects(): EffectsLoadingResult {
    return try {
        val daoImpl = this.effectDao as EffectDaoImpl
        val sql = "SELECT * FROM areffect"
        // The query has no placeholders, so zero bind arguments are acquired.
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
        val result = CoroutinesRoom.execute(
            daoImpl.database,
            false,
            CancellationSignal(),
            EffectQueryTask(daoImpl, statement, 1),
        )
        // An empty table still gives Success, and the task's result is wrapped as is.
        Success(result)
    } catch (exception: Exception) {
        Log.w("EffectsLocalDataSource", exception)
        Error(exception)
    }
}
