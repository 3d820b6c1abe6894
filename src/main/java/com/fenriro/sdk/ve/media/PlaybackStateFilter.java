/*
 * Predicate over decoder tracks. If the timeline has a mixer for the track, that mixer's drained
 * chunks are first pushed to the timeline's output queue. The result is true when play2 does not
 * report PAUSED and either there is no mixer or the mixer's last output chunk was empty.
 */
package com.fenriro.sdk.ve.media;

import app.media.trim.AudioDecoderTrack;

import android.os.ParcelUuid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackStateFilter extends Lambda<Boolean> implements Function1<AudioDecoderTrack, Boolean> {
    public final AudioTimeline timeline;

    public PlaybackStateFilter(AudioTimeline timeline) {
        super(1);
        this.timeline = timeline;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(AudioDecoderTrack it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AudioTimeline timeline = this.timeline;
        ParcelUuid uuid = it.uuid;
        AudioMixer formatter = timeline.audioFormatters.get(uuid);
        if (formatter != null) {
            timeline.pushSamples(formatter, uuid);
        }
        boolean empty = formatter == null || formatter.lastFrameEmpty;
        // play2 is called on every call, after the samples are pushed, whatever the mixer state.
        return Boolean.valueOf(it.play2() != PlayResult.PAUSED && empty);
    }
}
