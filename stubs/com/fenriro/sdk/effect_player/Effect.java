// Stand-in for the video SDK's native loaded effect (com.fenriro.sdk.effect_player.Effect): its url; a script call
// on it (evalJs) runs nothing.
package com.fenriro.sdk.effect_player;

public final class Effect {
    public final String url;

    public Effect(String url) {
        this.url = url;
    }

    /** A script call on the effect: no effect script runs here, so the callback is told nothing. */
    public void evalJs(String script, JsCallback callback) {
    }

    /** A method of the effect's script called with its argument: no effect script runs here. */
    public void callJsMethod(String method, String argument) {
    }
}
