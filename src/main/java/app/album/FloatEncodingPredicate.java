package app.album;

/**
 * The camera SDK's effect config that ArEffectHandler makes lazily on its first applied effect (DispatchLambda
 * kind 17, there named CameraEffectsState); nowhere in the first commit. Its caller only makes it: it holds
 * nothing.
 */
public final class FloatEncodingPredicate {
}
