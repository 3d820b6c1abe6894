// Stand-in for the video SDK's native effect manager (com.fenriro.sdk.effect_player.EffectManager), which
// loads an AR effect into the effect player. The engine is not in the project: this keeps the url of the
// effect last asked for ("" unloads) and renders nothing.
package com.fenriro.sdk.effect_player;

public final class EffectManager {
    public String loadedEffect = "";

    public void loadAsync(String effectUrl) {
        loadedEffect = effectUrl;
    }
}
