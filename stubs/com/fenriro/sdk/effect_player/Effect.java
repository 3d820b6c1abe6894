// Stand-in for the video SDK's native loaded effect (com.fenriro.sdk.effect_player.Effect): its url.
package com.fenriro.sdk.effect_player;

public final class Effect {
    public final String url;

    public Effect(String url) {
        this.url = url;
    }
}
