package app.effects

import database.DatabaseCoroutines
import m.EffectDaoImpl
import storage.InsertEffectsTask

suspend fun EffectRepository.insertEffects(effects: List<*>) {
    val dao = this.effectDao as EffectDaoImpl
    // The whole list goes to one task; elements stay untyped here.
    DatabaseCoroutines.execute(dao.db, InsertEffectsTask(dao, 1, effects))
}
