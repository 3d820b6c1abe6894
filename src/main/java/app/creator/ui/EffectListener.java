package app.creator.ui;

import effects.Effect2;

/**
 * Missing from the first commit: what the effects sheet's lists (BeautyAdapter, LutsAdapter) tell when a row is
 * chosen; EffectSelectionCallback is the one that the sheet gives them.
 */
public interface EffectListener {
    void onEffectSelected(Effect2 effect);

    void onEffectNameSelected(String effectName);
}
