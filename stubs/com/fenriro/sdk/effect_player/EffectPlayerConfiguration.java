// Stand-in for the video SDK's native effect player configuration (com.fenriro.sdk.effect_player): the frame size.
package com.fenriro.sdk.effect_player;

public final class EffectPlayerConfiguration {
    public final int width;
    public final int height;

    private EffectPlayerConfiguration(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static EffectPlayerConfiguration create(int width, int height) {
        return new EffectPlayerConfiguration(width, height);
    }
}
