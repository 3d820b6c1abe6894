/*
 * Supplies a transition whose effect is one SimpleTransitionEffect, built once in the constructor
 * and then returned unchanged by every getter. provide() hands out that same instance on each
 * call, and getClazz() reports its runtime class, so callers that compare by class or by identity
 * always see one stable effect per provider.
 */
package app.effects.transition;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;

public final class EmptyTransitionProvider implements TransitionEffectProvider {

    public final String id = "empty";
    public final SimpleTransitionEffect effect;
    public final Class clazz;
    public final int iconRes;
    public final int thumbRes;
    public final int titleRes;

    public EmptyTransitionProvider() {
        SimpleTransitionEffect effect = new SimpleTransitionEffect();
        this.effect = effect;
        // Taken from the instance itself, so the reported class always matches the object
        // provide() returns.
        this.clazz = effect.getClass();
        this.iconRes = 2131232294;
        this.thumbRes = 2131232303;
        titleRes = 2132018309;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Class getClazz() {
        return clazz;
    }

    @Override
    public Object provide() {
        return effect;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getThumbRes() {
        return thumbRes;
    }
}
