/*
 * A value holder for one export's figures: task and video durations, output size and aspect ratio,
 * the effect state, music effects and source ranges. getSourcesByType filters the sources by
 * recording source type. equals, hashCode and toString cover all seven fields.
 */
package media;

import app.collect.CastAndTextUtils;
import app.haptics.RecordingSource;

import android.util.Size;

import eg.Intrinsics;

import app.effects.state.EffectState;

import hashing.HashUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class VideoInfo {
    public final EffectState effects;

    public final long exportTaskDurationMs;
    public final long exportedVideoDurationMs;
    public final List musicEffects;
    /**
     * Elements are cast to VideoInfoRange in getSourcesByType, and both that method and hashCode
     * need this list to be non-null.
     */
    public final List sources;

    public final double aspectRatio;
    public final Size size;

    public VideoInfo(long exportTaskDurationMs, long exportedVideoDurationMs, Size size, double aspectRatio, EffectState effects, List musicEffects, ArrayList sources) {
        Intrinsics.E(size, "size");
        Intrinsics.E(effects, "effects");
        Intrinsics.E(musicEffects, "musicEffects");
        this.exportTaskDurationMs = exportTaskDurationMs;
        this.exportedVideoDurationMs = exportedVideoDurationMs;
        this.size = size;
        this.aspectRatio = aspectRatio;
        this.effects = effects;
        this.musicEffects = musicEffects;
        // The given list is stored as is, not copied.
        this.sources = sources;
    }

    public final ArrayList getSourcesByType(RecordingSource type) {
        Intrinsics.E(type, "type");
        ArrayList matching = new ArrayList();

        for(Object element : (Iterable) this.sources) {
            VideoInfoRange range = (VideoInfoRange) element;
            // Compares type.toString() with each range's type, ignoring case; a range typed "abc"
            // matches a type that prints as "ABC", and a null range type never matches.
            if(StringsKt.equals(type.toString(), range.type, true)) {
                matching.add(element);
            }
        }

        // Matching ranges keep their order from sources, and when nothing matches the result is an
        // empty list, not null.
        return matching;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;

        if(!(o instanceof VideoInfo)) return false;

        VideoInfo that = (VideoInfo) o;
        long duration = this.exportTaskDurationMs;
        if(duration != that.exportTaskDurationMs) return false;

        duration = this.exportedVideoDurationMs;
        if(duration != that.exportedVideoDurationMs) return false;

        if(!Intrinsics.v(size, that.size)) return false;

        // Double.compare treats NaN as equal to NaN, in step with Double.hashCode below.
        if(Double.compare(aspectRatio, that.aspectRatio) != 0) return false;

        if(!Intrinsics.v(effects, that.effects)) return false;

        if(!Intrinsics.v(musicEffects, that.musicEffects)) return false;

        if(!Intrinsics.v(sources, that.sources)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields that equals compares, passing 31 as the multiplier to
        // each helper, so equal objects get equal hashes.
        int result = Long.hashCode(exportTaskDurationMs) * 31;
        result = HashUtils.hashLong(exportedVideoDurationMs, result, 31);
        result = (size.hashCode() + result) * 31;
        result = (Double.hashCode(aspectRatio) + result) * 31;
        result = (effects.hashCode() + result) * 31;
        result = HashUtils.hashList(musicEffects, result, 31);
        return sources.hashCode() + result;
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(new StringBuilder("VideoInfo(exportTaskDurationMs=").append(exportTaskDurationMs)
                .append(", exportedVideoDurationMs=").append(exportedVideoDurationMs).append(", size=").append(size)
                .append(", aspectRatio=").append(aspectRatio).append(", effects=").append(effects)
                .append(", musicEffects=").append(musicEffects).append(", sources="), sources, ')');
    }
}
