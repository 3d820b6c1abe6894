package com.fenriro.sdk.effects.ve.equalizer;

/**
 * The voice equalizer preset that EffectCatalog names as EchoEqualizerEffect.class (made by EqualizerEffectProvider
 * with no arguments). The sound processing is the SDK's native audio engine, not in the tree.
 */
public final class EchoEqualizerEffect {
}
