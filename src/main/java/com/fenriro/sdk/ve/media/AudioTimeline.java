/*
 * Sets up mixing of several music effects on a timeline with a fixed format of 2 channels at 48000
 * Hz. For each effect the constructor builds an AudioSource (timeline start, duration, volume) for
 * an app.audio.AudioMixer, a source-range entry in timelineMap, and an AudioDecoderTrack sought to
 * its source start. Tracks are indexed by uuid and dealt round-robin into playerGroups, one group
 * per worker thread. pushSamples drains a per-track mixer into outputQueue, tagging each chunk
 * with the track's uuid.
 */
package com.fenriro.sdk.ve.media;

import app.audio.AudioChunk;
import app.audio.AudioSource;
import callbacks.MediaCallback;
import effects.MusicEffect;
import app.files.AppUtils;
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioFrameCallback;
import comparators.SizeComparator;
import app.haptics.Rational;
import app.media.trim.AudioDecoderTrack;
import app.media.trim.AudioFrameParams;

import android.content.Context;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTimeline {
    public volatile boolean stopped;
    public final Function1 callback;
    /**
     * Per-track mixers supplied by the caller, keyed by effect uuid. PlaybackStateFilter reads
     * them through pushSamples.
     */
    public final Map<ParcelUuid, AudioMixer> audioFormatters;
    public final app.audio.AudioMixer segmentSource;
    public final LinkedBlockingQueue<AudioFrameParams> outputQueue;
    public final AudioDecoder.Format format;
    /**
     * Per effect: source start, source end, and the start again as the third value, in the order
     * of the audios list.
     */
    public final LinkedHashMap<ParcelUuid, SingleAudioParams> timelineMap;
    public final int frameSize;
    public final Rational bytesPerSecond;
    public final LinkedHashMap<ParcelUuid, AudioDecoderTrack> playersById;
    public final ArrayList<List<AudioDecoderTrack>> playerGroups;

    public AudioTimeline(Context context, List<MusicEffect> audios, AudioFrameCallback callback, Map<ParcelUuid, AudioMixer> audioFormatters) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audios, "audios");
        Intrinsics.checkNotNullParameter(audioFormatters, "audioFormatters");
        this.callback = callback;
        this.audioFormatters = audioFormatters;
        // Milliseconds become seconds as Rational(ms, 1000), e.g. 2500 ms is 5/2 s.
        ArrayList<AudioSource> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audios, 10));
        for (MusicEffect audio : audios) {
            segments.add(new AudioSource(audio.getUuid(), new Rational(audio.getStartOnTimelineMs(), 1000L), new Rational(audio.getEffectDurationMs(), 1000L), audio.getVolume()));
        }
        this.segmentSource = new app.audio.AudioMixer(segments, new MediaCallback(this, 5));
        this.outputQueue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
        int threadCount = 2;
        this.format = new AudioDecoder.Format(2, 2, 48000);
        ArrayList<Pair<ParcelUuid, SingleAudioParams>> timelinePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audios, 10));
        for (MusicEffect audio : audios) {
            Rational start = new Rational(audio.getStartOnSourceMs(), 1000L);
            // The source end is the source start plus the normal-speed duration, e.g. 5000 ms and
            // 3000 ms give 5 s to 8 s.
            Rational end = new Rational(audio.getStartOnSourceMs() + audio.getNormalSpeedEffectDurationMs(), 1000L);
            timelinePairs.add(new Pair<>(audio.getUuid(), new SingleAudioParams(start, end, start)));
        }
        LinkedHashMap<ParcelUuid, SingleAudioParams> timelineMap = new LinkedHashMap<>();
        for (Pair<ParcelUuid, SingleAudioParams> pair : timelinePairs) {
            timelineMap.put(pair.getFirst(), pair.getSecond());
        }
        this.timelineMap = timelineMap;
        // frameSize is taken from mapStyleCode of the format code, and bytesPerSecond multiplies
        // it by the sample rate and the channel count.
        this.frameSize = AppUtils.mapStyleCode(this.format.getFormat());
        this.bytesPerSecond = new Rational((long) this.format.getSampleRate() * this.format.getChannelCount() * this.frameSize, 1);
        // Tracks are created in this comparator's order, and that order also decides which group
        // each one joins.
        List<MusicEffect> sortedAudios = CollectionsKt.sortedWith(audios, new SizeComparator(18));
        ArrayList<AudioDecoderTrack> players = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAudios, 10));
        for (MusicEffect audio : sortedAudios) {
            AudioDecoderTrack track = new AudioDecoderTrack(context, audio.getUuid(), audio.getPlayUri(), this.format, new MediaCallback(this, 6));
            track.seekTo(new Rational(audio.getStartOnSourceMs(), 1000L));
            players.add(track);
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(players, 10));
        // The map capacity is never below 16.
        LinkedHashMap<ParcelUuid, AudioDecoderTrack> playersById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (AudioDecoderTrack track : players) {
            playersById.put(track.uuid, track);
        }
        this.playersById = playersById;
        // Thread count is the processor count minus 2 when that is at least 2, otherwise 2, then
        // capped at the track count. For example 8 cores and 3 tracks give 3, and no tracks give 0
        // groups.
        int availableThreads = Runtime.getRuntime().availableProcessors() - 2;
        if (availableThreads >= 2) {
            threadCount = availableThreads;
        }
        int trackCount = players.size();
        if (threadCount > trackCount) {
            threadCount = trackCount;
        }
        int playersPerThread = threadCount == 0 ? 0 : players.size() / threadCount;
        int remainder = threadCount == 0 ? 0 : players.size() % threadCount;
        ArrayList<List<AudioDecoderTrack>> groups = new ArrayList<>(threadCount);
        int next;
        for (int thread = 0; thread < threadCount; thread = next) {
            next = thread + 1;
            // The first `remainder` groups get one extra track. Group t takes tracks t, t +
            // threadCount, and so on. With 5 tracks and 2 threads, group 0 gets tracks 0, 2, 4 and
            // group 1 gets 1, 3.
            int groupSize = (Intrinsics.areEqual(remainder >= next, Boolean.TRUE) ? 1 : 0) + playersPerThread;
            ArrayList<AudioDecoderTrack> group = new ArrayList<>(groupSize);
            for (int i = 0; i < groupSize; i++) {
                group.add(players.get(i * threadCount + thread));
            }
            groups.add(group);
        }
        this.playerGroups = groups;
    }

    /**
     * Any Throwable, such as InterruptedException from put, is rethrown unchanged and unchecked.
     */
    public final void pushSamples(AudioMixer mixer, ParcelUuid uuid) {
        try {
            for (AudioChunk position : mixer.drainSamples()) {
                this.outputQueue.put(new AudioFrameParams(uuid, position));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
