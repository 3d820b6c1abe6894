package app.effects6;

/**
 * Missing from the first commit, written from its one caller (LutEffectRenderer implements it): the type of the
 * SDK's effect renderers; no line calls a member of it.
 */
public interface EffectNode {
}
