package com.fenriro.sdk.veui.domain.effects

/** The blur shapes under the session restore's names (TimelineEffectsRebuilder), as EffectTypeMatcher orders them. */
typealias RectangleShape = BlurShapeOne
typealias CircleShape = BlurShapeTwo
