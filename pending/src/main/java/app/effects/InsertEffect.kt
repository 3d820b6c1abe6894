package app.effects

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import database.DatabaseCoroutines
import m.EffectDaoImpl

suspend fun EffectRepository.insertEffect(effect: ArEffect) {
    val daoImpl = this.effectDao as EffectDaoImpl
    // Last argument 0 distinguishes this write from saveEffect, which passes 1.
    DatabaseCoroutines.execute(daoImpl.db, ArEffectWriteTask(daoImpl, effect, 0))
}
