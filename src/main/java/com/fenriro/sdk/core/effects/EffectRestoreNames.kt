package com.fenriro.sdk.core.effects

/**
 * The SDK's names that the session restore (app.editor.TimelineEffectsRebuilder) uses and no file declares: an
 * object's placement is the quad it is drawn into, and a visual effect is an effect factory as the providers give it.
 */
typealias EffectTransform = QuadCoords
typealias VisualEffect = EffectFactory
