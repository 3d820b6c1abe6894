package app.effects

/**
 * Room's DAO of the ArEffect table (EffectsDatabase.getEffectDao; missing from the first commit). The local data
 * source (EffectRepository and its query files) reaches the generated implementation, app.dao.EffectDaoImpl,
 * directly, so no member is called through this type.
 */
interface EffectDao
