package app.effects

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import database.DatabaseCoroutines
import m.EffectDaoImpl

suspend fun EffectRepository.saveEffect(data: ArEffect) {
    val db = this.effectDao as EffectDaoImpl
    // Same write task as insertEffect, differing only in the last argument, 1.
    DatabaseCoroutines.execute(db.db, ArEffectWriteTask(db, data, 1))
}
