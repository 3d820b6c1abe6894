/*
 * Runs a table-clearing task in a Room write transaction on the DAO's database, using the DAO's
 * shared statement.
 */
package app.effects

import app.media2.ClearTableTask
import androidx.room.CoroutinesRoom
import app.dao.EffectDaoImpl

suspend fun EffectRepository.clearEffects() {
    val dao = this.effectDao as EffectDaoImpl
    CoroutinesRoom.execute(dao.database, true, ClearTableTask(dao.database, dao.statement.createQuery(), null))
}
