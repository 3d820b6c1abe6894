package app.haptics;

/**
 * The result that ArEffectHandler posts for the camera screen (its EffectHolder); nowhere in the first commit.
 * Written from its subclass EffectHolder, which adds the effect; it holds nothing itself.
 */
public abstract class ActionProvider {
}
