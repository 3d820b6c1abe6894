package app.action

/** The recorder's beauty effect and its state under the names NotificationParams imports: effects.Effect2 / EffectCallbacks. */
typealias Effect2 = effects.Effect2
typealias EffectCallbacks = effects.EffectCallbacks
