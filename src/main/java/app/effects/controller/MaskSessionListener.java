package app.effects.controller;

/**
 * Missing from the first commit, written from its callers (MaskOnVideoRenderer's maskSession, which the player thread
 * sets on its renderer in VideoPlayerHandler message 6): the player's listener to mask loading, through which the
 * renderer reaches the editor that the player serves (its owner's editor holder).
 */
public final class MaskSessionListener {
    public final EffectsListenerHost owner;

    public MaskSessionListener(EffectsListenerHost owner) {
        this.owner = owner;
    }
}
