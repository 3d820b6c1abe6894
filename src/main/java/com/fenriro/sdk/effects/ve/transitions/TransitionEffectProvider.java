package com.fenriro.sdk.effects.ve.transitions;

/**
 * A transition the trimmer and editor offer between clips: its id, effect class, the effect it provides and its
 * icon, title and thumbnail resources. Written from its implementations (EmptyTransitionProvider) and callers.
 */
public interface TransitionEffectProvider {
    String getId();

    Class getClazz();

    Object provide();

    int getIconRes();

    int getTitleRes();

    int getThumbRes();
}
