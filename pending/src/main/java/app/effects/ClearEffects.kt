package app.effects

import billing.BillingTask
import database.DatabaseCoroutines
import m.EffectDaoImpl

suspend fun EffectRepository.clearEffects() {
    val dao = this.effectDao as EffectDaoImpl
    // Throws ClassCastException when effectDao is not an EffectDaoImpl.
    DatabaseCoroutines.execute(dao.db, BillingTask(dao, 1))
}
