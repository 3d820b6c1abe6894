package app.effects.render;

import app.audio.Releasable;

/**
 * Missing from the first commit, written from its one caller (EffectChain, which holds two and releases them): a GL
 * resource of the effect chain that is freed by release.
 */
public interface FloatEncodingPredicate extends Releasable {
}
