package com.fenriro.sdk.effects.ve.equalizer;

import com.fenriro.sdk.core.effects.FilterGraphSource;

/**
 * The voice equalizer preset that EffectCatalog names as VibratoEqualizerEffect.class (made by EqualizerEffectProvider
 * with no arguments): its ffmpeg audio filter graph, which AudioEqualizer runs over the music and a saved
 * draft's music is matched by.
 */
public final class VibratoEqualizerEffect implements FilterGraphSource {
    @Override
    public String getFilterGraph() {
        return "vibrato=f=7:d=0.5";
    }
}
