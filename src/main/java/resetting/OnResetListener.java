package resetting;

/**
 * The effect host's reset notice (nowhere in the first commit; written from its one implementer,
 * app.album.EffectHostCallbacks, which ignores it).
 */
public interface OnResetListener {
    void onReset();
}
