package decoding;

/**
 * The effect host's decoder factory (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks). Nothing calls it through this name.
 */
public interface DecoderFactory {
}
