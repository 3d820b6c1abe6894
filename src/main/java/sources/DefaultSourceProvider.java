package sources;

/**
 * The effect host's default sources by key (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks).
 */
public interface DefaultSourceProvider {
    DefaultSource getDefaultSource(String key);
}
