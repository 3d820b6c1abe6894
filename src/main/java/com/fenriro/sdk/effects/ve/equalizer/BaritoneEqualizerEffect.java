package com.fenriro.sdk.effects.ve.equalizer;

import com.fenriro.sdk.core.effects.FilterGraphSource;

/**
 * The voice equalizer preset that EffectCatalog names as BaritoneEqualizerEffect.class (made by EqualizerEffectProvider
 * with no arguments): its ffmpeg audio filter graph, which AudioEqualizer runs over the music and a saved
 * draft's music is matched by.
 */
public final class BaritoneEqualizerEffect implements FilterGraphSource {
    @Override
    public String getFilterGraph() {
        return "asetrate=44100*0.8,aresample=44100,atempo=1/0.8";
    }
}
