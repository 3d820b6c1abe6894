package effects;

import app.effects.EffectLoader;

/** Missing from the first commit: the effect loader's callbacks, which keep the first effect that was loaded. */
public class EffectCallbacks implements EffectLoader {
    public Object firstEffect;
    /** Told when an effect is loaded; the host screen detaches it before it unloads the effect. */
    public Object listener;
}
