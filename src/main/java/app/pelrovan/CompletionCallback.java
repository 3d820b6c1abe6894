package app.pelrovan;

/**
 * Written from its callers (GiftAnimationPlayer, PlayerStopCoroutine, PlayerErrorCoroutine, BattleAnimationCallback):
 * told once a gift's animation has ended, failed or has no file.
 */
public interface CompletionCallback {
    void onComplete();
}
