package com.fenriro.sdk.effects.ve.equalizer;

import com.fenriro.sdk.core.effects.FilterGraphSource;

/**
 * The voice equalizer preset that EffectCatalog names as EchoEqualizerEffect.class (made by EqualizerEffectProvider
 * with no arguments): its ffmpeg audio filter graph, which AudioEqualizer runs over the music and a saved
 * draft's music is matched by.
 */
public final class EchoEqualizerEffect implements FilterGraphSource {
    @Override
    public String getFilterGraph() {
        return "aecho=0.8:0.88:60:0.4";
    }
}
