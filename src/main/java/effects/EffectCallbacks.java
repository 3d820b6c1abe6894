package effects;

import app.effects.EffectLoader;

/** Missing from the first commit: the effect loader's callbacks, which keep the first effect that was loaded. */
public class EffectCallbacks implements EffectLoader {
    public Object firstEffect;
    /** Told when an effect is loaded; the host screen detaches it before it unloads the effect. */
    public Object listener;

    /** The loaded SDK effect that scripts are evaluated in (NotificationParams.evaluateScript): the first one loaded, when it is one. */
    public com.fenriro.sdk.effect_player.Effect currentEffect() {
        return firstEffect instanceof com.fenriro.sdk.effect_player.Effect ? (com.fenriro.sdk.effect_player.Effect) firstEffect : null;
    }
}
