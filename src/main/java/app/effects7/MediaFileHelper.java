package app.effects7;

/**
 * The name under which the SDK graph's AppDependencyModule registers DefinitionFactory2 15, the effect host's full form
 * (nowhere in the first commit; written from that registration: app.album.EffectHostCallbacks is one). No member is called.
 */
public interface MediaFileHelper {
}
