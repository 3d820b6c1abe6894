package com.fenriro.sdk.core.effects;

/**
 * The video SDK's effect as the camera's effect result holds it (app.haptics.EffectHolder); nowhere in the first
 * commit. Written from its caller ArEffectHandler.clearEffect, which posts a new (empty) one: no effect.
 */
public class b_2 {
}
