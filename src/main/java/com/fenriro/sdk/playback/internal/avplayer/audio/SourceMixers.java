package com.fenriro.sdk.playback.internal.avplayer.audio;

import android.os.ParcelUuid;

import app.haptics.Rational;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.media.AudioMixer;
import com.fenriro.sdk.ve.media.FormatterInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The per-source formatters of the AV music player, by source uuid (the first commit's `play_billing.K_2.F`/`G`,
 * names of a shared obfuscated class; written from their caller, AvPlayerMusicThread.rebuildTimeline): F gives each
 * speed-affected source a formatter over the speed effects' ranges when there are any, G gives each other source
 * with a fade its fade-in and fade-out filters (the FFmpeg filter graph of ve.media.SingleAudioFormatter).
 */
public final class SourceMixers {
    private SourceMixers() {
    }

    public static Map F(Iterable speedEffects, List speedAffected) {
        LinkedHashMap mixers = new LinkedHashMap();
        if (!speedEffects.iterator().hasNext()) {
            return mixers;
        }
        for (AudioSource source : (List<AudioSource>) speedAffected) {
            Rational start = new Rational(source.startOnSourceMs, 1000L);
            Rational end = new Rational(source.startOnSourceMs + source.effectDurationMs, 1000L);
            List<FormatterInfo> segments = new ArrayList<>();
            segments.add(new FormatterInfo(source.uuid, start, end, "anull"));
            mixers.put(source.uuid, new AudioMixer(segments));
        }
        return mixers;
    }

    public static Map G(List regular) {
        LinkedHashMap mixers = new LinkedHashMap();
        for (AudioSource source : (List<AudioSource>) regular) {
            FadeEffect fade = source.fadeEffect;
            if (fade.fadeInDurationMs <= 0L && fade.fadeOutDurationMs <= 0L) {
                continue;
            }
            ParcelUuid uuid = source.uuid;
            Rational start = new Rational(source.startOnSourceMs, 1000L);
            Rational end = new Rational(source.startOnSourceMs + source.effectDurationMs, 1000L);
            double durationSec = source.effectDurationMs / 1000.0;
            String filters = "afade=t=in:st=0:d=" + fade.fadeInDurationMs / 1000.0 + ",afade=t=out:st="
                    + Math.max(0.0, durationSec - fade.fadeOutDurationMs / 1000.0) + ":d=" + fade.fadeOutDurationMs / 1000.0;
            List<FormatterInfo> segments = new ArrayList<>();
            segments.add(new FormatterInfo(uuid, start, end, filters));
            mixers.put(uuid, new AudioMixer(segments));
        }
        return mixers;
    }
}
