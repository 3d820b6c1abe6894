// Stand-in for the video SDK's native effect script callback (com.fenriro.sdk.effect_player.JsCallback): told the
// result of a script call on an effect.
package com.fenriro.sdk.effect_player;

public interface JsCallback {
    void onResult(String result);
}
