package media;

/**
 * The media cache that the SDK graph's DefinitionFactory2 15 looks up and hands to app.album.EffectHostCallbacks as its
 * TrackValidator (nowhere in the first commit; written from that caller, which calls no member on it). Bound in
 * app.di4.EditorGraphModule.
 */
public final class MediaCache implements app.effects7.TrackValidator {
}
