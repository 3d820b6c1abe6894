package app.effects7;

/**
 * The editor's session storage provider (the SDK graph binds its media source, the draft manager, under this type):
 * create(key) hands the storage of the current session (an EditorSessionStorage).
 */
public interface EffectsRepository {
    Object create(Object key);

    /** The media processor's name for create. */
    default Object get(Object key) {
        return create(key);
    }
}
