package app.effects7;

/**
 * The effect host's effect sources (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks). Nothing calls it through this name.
 */
public interface EffectSourceProvider {
}
