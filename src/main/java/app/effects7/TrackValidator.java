package app.effects7;

/**
 * The music track check that app.album.EffectHostCallbacks's full constructor takes (nowhere in the first commit;
 * written from it: the constructor only checks it is there, and the graph makes the host with no arguments).
 */
public interface TrackValidator {
}
