/*
 * Stores a list of effects in one Room transaction through the DAO's insert task.
 */
package app.effects

import androidx.room.CoroutinesRoom
import app.dao.EffectDaoImpl
import storage.InsertEffectsTask

suspend fun EffectRepository.insertEffects(effects: List<*>) {
    val dao = this.effectDao as EffectDaoImpl
    CoroutinesRoom.execute(dao.database, true, InsertEffectsTask(dao, 1, effects))
}
