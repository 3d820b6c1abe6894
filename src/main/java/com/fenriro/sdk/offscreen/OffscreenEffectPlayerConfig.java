package com.fenriro.sdk.offscreen;

import com.fenriro.sdk.effect_player.EffectPlayerConfiguration;
import com.fenriro.sdk.effect_player.RealtimeProcessorMode;

/**
 * The offscreen effect player's configuration (nowhere in the first commit; written from OffscreenEffectPlayer, which
 * reads these): the portrait picture's size and its smaller and larger side, the effect player's configuration, and
 * the simple configuration (buffers, debug frames, the processor's mode and future-frame filter).
 */
public final class OffscreenEffectPlayerConfig {
    private final int verticalPictureWidth;
    private final int verticalPictureHeight;
    private final OffscreenSimpleConfig simpleConfig;
    private final EffectPlayerConfiguration effectPlayerConfig;

    public OffscreenEffectPlayerConfig(int width, int height, OffscreenSimpleConfig simpleConfig) {
        this.verticalPictureWidth = Math.min(width, height);
        this.verticalPictureHeight = Math.max(width, height);
        this.simpleConfig = simpleConfig;
        this.effectPlayerConfig = EffectPlayerConfiguration.create(verticalPictureWidth, verticalPictureHeight);
    }

    public OffscreenSimpleConfig getSimpleConfig() {
        return simpleConfig;
    }

    public int getVerticalPictureWidth() {
        return verticalPictureWidth;
    }

    public int getVerticalPictureHeight() {
        return verticalPictureHeight;
    }

    public int getMinDimension() {
        return verticalPictureWidth;
    }

    public int getMaxDimension() {
        return verticalPictureHeight;
    }

    public EffectPlayerConfiguration getEffectPlayerConfig() {
        return effectPlayerConfig;
    }

    public boolean getUseFutureFrameFilter() {
        return simpleConfig.getUseFutureFrameFilter();
    }

    public RealtimeProcessorMode getRealtimeProcessorMode() {
        return simpleConfig.getRealtimeProcessorMode();
    }
}
