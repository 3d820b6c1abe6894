package sources;

/**
 * The effect host's default source (nowhere in the first commit; written from app.album.EffectHostCallbacks, which
 * answers every key with the one that defaultsources.DefaultSourceHolder keeps). No caller reads a member of it.
 */
public final class DefaultSource {
}
