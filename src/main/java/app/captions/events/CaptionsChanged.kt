package app.captions.events

/**
 * Nowhere in the first commit; written from its caller SyncEffectsLambda: what the effects' sync tells the editor
 * after it ran, [isEmpty] when no effects remain.
 */
data class CaptionsChanged(val isEmpty: Boolean)
