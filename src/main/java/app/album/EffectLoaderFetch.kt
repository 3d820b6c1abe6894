package app.album

/**
 * EffectLoader.load's fetch (written with it): the repository fetches the AR cloud's list into the effects table and
 * answers the table's effects, which the loader takes as its table observer takes them.
 */
suspend fun EffectLoader.fetch() = onChanged(handler.arEffectsRepository.loadEffects())
