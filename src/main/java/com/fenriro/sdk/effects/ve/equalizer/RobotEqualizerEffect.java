package com.fenriro.sdk.effects.ve.equalizer;

import com.fenriro.sdk.core.effects.FilterGraphSource;

/**
 * The voice equalizer preset that EffectCatalog names as RobotEqualizerEffect.class (made by EqualizerEffectProvider
 * with no arguments): its ffmpeg audio filter graph, which AudioEqualizer runs over the music and a saved
 * draft's music is matched by.
 */
public final class RobotEqualizerEffect implements FilterGraphSource {
    @Override
    public String getFilterGraph() {
        return "afftfilt=real='hypot(re,im)':imag='0':win_size=512:overlap=0.75";
    }
}
