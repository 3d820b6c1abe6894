package app.effects

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import androidx.room.CoroutinesRoom
import app.dao.EffectDaoImpl

suspend fun EffectRepository.deleteEffect(data: ArEffect) {
    val db = this.effectDao as EffectDaoImpl
    // Same write task as insertEffect; the last argument, 1, deletes the effect.
    CoroutinesRoom.execute(db.database, true, ArEffectWriteTask(db, data, 1))
}
