package sessions;

/**
 * The effect host's progress report (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks, which ignores it).
 */
public interface SessionCallbacks {
    void onUpdate(int progress);
}
