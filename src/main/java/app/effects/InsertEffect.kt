/*
 * Writes one effect by running a write task on the DAO's database inside a Room transaction.
 */
package app.effects

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import androidx.room.CoroutinesRoom
import app.dao.EffectDaoImpl

suspend fun EffectRepository.insertEffect(effect: ArEffect) {
    val daoImpl = this.effectDao as EffectDaoImpl
    CoroutinesRoom.execute(daoImpl.database, true, ArEffectWriteTask(daoImpl, effect, 0))
}
