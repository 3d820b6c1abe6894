// Stand-in for the video SDK's native effect manager (com.fenriro.sdk.effect_player.EffectManager), which
// loads an AR effect into the effect player. The engine is not in the project: this keeps the url of the
// effect last asked for ("" unloads) as the current effect, the effect size and volume; it renders nothing.
package com.fenriro.sdk.effect_player;

public final class EffectManager {
    public String loadedEffect = "";

    public int effectWidth;
    public int effectHeight;

    public float effectVolume = 1f;

    public Effect loadAsync(String effectUrl) {
        loadedEffect = effectUrl;
        return current();
    }

    /** The effect unloaded: the empty one is current again. */
    public void unload(Effect effect) {
        loadedEffect = "";
    }

    public Effect load(String effectUrl) {
        return loadAsync(effectUrl);
    }

    public void setEffectVolume(float volume) {
        effectVolume = volume;
    }

    /** The effect loaded (an empty one when none was asked for: "" unloads to the empty effect). */
    public Effect current() {
        return new Effect(loadedEffect);
    }

    public void setEffectSize(int width, int height) {
        effectWidth = width;
        effectHeight = height;
    }
}
