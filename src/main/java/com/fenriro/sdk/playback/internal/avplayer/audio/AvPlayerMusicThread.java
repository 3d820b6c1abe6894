/*
 * Runs one command loop that owns the music mix for playback, taking commands one at a time from
 * an unbounded queue. Frame commands feed decoded chunks into the mixer, and resume commands
 * restart a paused mixer. Prepare and speed-effect commands stop the workers, flush the output
 * thread, rebuild per-source timeline parameters and the mixer, then restart through seekTo. Up to
 * two PlayerWorker tasks run on a two-thread pool, and enqueueChunks turns their drained chunks
 * into frame commands on the same queue. The restart order matters: stopWorkers, then drop queued
 * frames, then flush output, then rebuildTimeline, createWorkers and seekTo.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelUuid;

import app.audio.AudioChunk;
import app.audio.AudioMixer;
import app.audio.BufferPool;
import app.files.AppUtils;
import app.haptics.Rational;
import app.media.trim.AudioDecoderTrack;
import app.media.trim.AudioFrameParams;
import app.playback.PlaybackStateMachine;

import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.fenriro.sdk.ve.media.AudioDecoder;
import com.fenriro.sdk.ve.media.PlayResult;
import com.fenriro.sdk.ve.media.DecoderListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.ReflectionFactory;
import yg.Reflection;
import coroutines.MathUtils;
import comparators.SizeComparator;
import app.video2.RangeUtils;
import kotlin.reflect.KClass;

public final class AvPlayerMusicThread extends Thread {

    /**
     * Null until the first rebuildTimeline, so every use in this class checks for null first.
     */
    public AudioMixer mixer;
    public final Context context;
    public final AudioSession playerHolder;
    /**
     * Capacity Integer.MAX_VALUE, so put in enqueueChunks and dropCommands does not block on a
     * full queue in practice.
     */
    public final LinkedBlockingQueue commands;
    public final BufferPool bufferPool;
    public final AudioDecoder.Format format;
    /**
     * Multiplied with sample rate and channel count below; for example 44100 Hz, 2 channels and a
     * value of 2 give 176400 per second.
     */
    public final int frameSize;
    public final Rational bytesPerSecond;
    public List audioItems;
    /**
     * Maps each source uuid to its SingleAudioParams; seekTo reads it with MapsKt.getValue, which
     * throws when a source uuid has no entry, so rebuildTimeline must run for the current items
     * before seekTo.
     */
    public final ConcurrentHashMap activeStates;
    /**
     * Incremented for every worker created and never reset, so worker ids stay distinct across
     * rebuilds.
     */
    public final AtomicInteger workerIdCounter;
    public List sources;
    public final ExecutorService workerPool;
    public List workers;
    public List workerFutures;
    /**
     * Set by seekTo; currentPosition falls back to it while the output thread reports no position,
     * and a value of -1 counts as unset.
     */
    public Rational seekPosition;
    public Iterable timeline;
    public Map playersByUuid;

    public AvPlayerMusicThread(Context context, AudioSession playerHolder) {
        super("AVPlayerMusicThread");
        this.context = context;
        this.playerHolder = playerHolder;
        commands = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
        bufferPool = new BufferPool(15);
        format = AudioDecoder.Format.DEFAULT;
        frameSize = AppUtils.mapStyleCode(format.getFormat());
        bytesPerSecond = new Rational((long) format.getSampleRate() * format.getChannelCount() * frameSize, 1);
        EmptyList empty = EmptyList.INSTANCE;
        audioItems = empty;
        activeStates = new ConcurrentHashMap<>();
        workerIdCounter = new AtomicInteger(0);
        sources = empty;
        // Two threads, matching the cap of two workers in createWorkers, so all workers can run at
        // once.
        workerPool = Executors.newFixedThreadPool(2);
        workers = empty;
        workerFutures = empty;
        seekPosition = new Rational(0L, 3);
        timeline = empty;
        playersByUuid = MapsKt.emptyMap();
    }

    /**
     * Removes queued commands of the given types; dropped chunks are released and dropped
     * seek latches are counted down. Other commands are put back.
     */
    public final void dropCommands(KClass... types) throws InterruptedException {
        // Drains everything, then puts survivors back; a dropped frame's buffer is released and a
        // dropped seek latch is counted down so no waiter stays blocked on it.
        ArrayList list = new ArrayList<>();
        LinkedBlockingQueue queue = commands;
        queue.drainTo(list);
        for (PlayerCommand command : (ArrayList<PlayerCommand>) list) {
            Class commandClass = command.getClass();
            // Compares the exact runtime class, so a subclass of a listed type is kept.
            boolean dropped = ArraysKt.contains(types, Reflection.factory.getOrCreateKotlinClass(commandClass));
            if (dropped && command instanceof FrameReceivedCommand) {
                ((FrameReceivedCommand) command).frame.data.release();
                continue;
            }
            if (dropped && command instanceof SeekCommand) {
                ((SeekCommand) command).latch.countDown();
                continue;
            }
            if (!dropped) {
                queue.put(command);
            }
        }
    }

    /**
     * Distributes the sources round-robin over at most two workers.
     */
    public final void createWorkers() {
        // Worker index k gets sources k, k+count, k+2*count and so on; with 5 sources, count is 2,
        // perWorker 2 and remainder 1, so worker 0 gets indices 0, 2 and 4 and worker 1 gets 1 and
        // 3.
        int count = sources.size();
        if (2 <= count) {
            count = 2;
        }
        List list;
        // With no sources the worker list is empty, so seekTo submits nothing.
        if (count > 0) {
            int perWorker = sources.size() / count;
            int remainder = sources.size() % count;
            ArrayList created = new ArrayList<>(count);
            list = created;
            int next;
            for (int index = 0; index < count; index = next) {
                next = index + 1;
                int itemCount = (remainder >= next ? 1 : 0) + perWorker;
                ArrayList assigned = new ArrayList<>(itemCount);
                for (int i = 0; i < itemCount; i++) {
                    AudioDecoderTrack track = (AudioDecoderTrack) sources.get(i * count + index);
                    // The reader is null when playersByUuid has no entry for the track's uuid.
                    Object reader = playersByUuid.get(track.uuid);
                    assigned.add(new Pair(track, reader));
                }
                created.add(new PlayerWorker(this, workerIdCounter.incrementAndGet(), assigned));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        workers = list;
    }

    /**
     * Sets each stop flag and signals under the worker's own lock so a waiting worker wakes and
     * sees it, then blocks on every future; a worker failure surfaces here as ExecutionException.
     */
    public final void stopWorkers() throws InterruptedException, ExecutionException {
        for (PlayerWorker worker : (List<PlayerWorker>) this.workers) {
            worker.stopped = true;
            ReentrantLock lock = worker.lock;
            lock.lock();
            try {
                worker.condition.signalAll();
            } finally {
                lock.unlock();
            }
        }
        for (Future future : (List<Future>) workerFutures) {
            future.get();
        }
        Iterable workers = (Iterable) this.workers;
        Collection results = new ArrayList<>(CollectionSizes.sizeOrDefault(workers, 10));
        Iterator iterator = workers.iterator();
        while (iterator.hasNext()) {
            ((PlayerWorker) iterator.next()).stopped = false;
            results.add(Unit.INSTANCE);
        }
    }

    /**
     * Hands a latch to the output thread and waits until it is counted down.
     */
    public final void awaitOutputFlush() throws InterruptedException {
        // Blocks this thread until the sink thread counts the latch down; callers run it after the
        // workers are stopped so no new chunks arrive during the flush.
        CountDownLatch latch = new CountDownLatch(1);
        playerHolder.controller.sinkThread.flush(latch);
        latch.await();
    }

    /**
     * Each drained chunk is tagged with the source uuid and queued as a FrameReceivedCommand, so
     * chunks reach the mixer only through the run loop, in queue order; an empty buffer queue
     * skips the drain.
     */
    public final void enqueueChunks(com.fenriro.sdk.ve.media.AudioMixer reader, ParcelUuid uuid) throws InterruptedException {
        if (reader.bufferQueue.getSize() > 0) {
            for (AudioChunk chunk : (List<AudioChunk>) reader.drainSamples()) {
                AudioFrameParams frame = new AudioFrameParams(uuid, chunk);
                FrameReceivedCommand command = new FrameReceivedCommand(frame);
                commands.put(command);
            }
        }
    }

    public final Rational currentPosition() {
        // A sink position whose value is -1 is treated as absent, and the fallback below is used
        // instead.
        Rational position = playerHolder.controller.sinkThread.currentPosition();
        Rational result = null;
        if (position != null) {
            if (position.value == -1L) {
                position = null;
            }
            if (position != null) {
                Iterable ranges = this.timeline;
                Rational timebase = RangeUtils.DEFAULT_BACKOFF;
                // The cast truncates toward zero after rescaling to DEFAULT_BACKOFF, and the
                // result keeps that timebase's denominator.
                long scaled = (long) position.toScale(timebase).doubleValue();
                RangeUtils.clipBetween(ranges, scaled, 0L);
                return new Rational(scaled, timebase.value);
            }
        }
        Rational seek = this.seekPosition;
        if (seek.value != -1L) {
            result = seek;
        }
        // With no sink position and an unset seek position, playback is reported at zero.
        return result == null ? new Rational(0L, 3) : result;
    }

    /**
     * Precondition: stopWorkers has run, because the same worker objects are submitted again at
     * the end.
     */
    public final void seekTo(Rational position) {
        this.seekPosition = position;
        Iterable ranges = this.timeline;
        Rational timebase = RangeUtils.DEFAULT_BACKOFF;
        long scaled = (long) position.toScale(timebase).doubleValue();
        RangeUtils.clipFrom(ranges, scaled, 0L);
        Rational target = new Rational(scaled, timebase.value);
        AudioMixer currentMixer = mixer;
        if (currentMixer != null) {
            currentMixer.position = target;
        }
        for (AudioDecoderTrack track : (List<AudioDecoderTrack>) sources) {
            ConcurrentHashMap states = activeStates;
            SingleAudioParams params = (SingleAudioParams) MapsKt.getValue(states, track.uuid);
            Rational playStart = params.sourceStartSec;
            Rational timelineStart = params.timelineStartSec;
            // A target before the source's timeline start leaves playStart at sourceStartSec, so
            // the track waits at its beginning; a target past the timeline end yields null.
            int startComparison = target.compareTo(timelineStart);
            Rational timelineEnd = params.timelineEndSec;
            Rational readerOffset = null;
            if (startComparison >= 0) {
                if (target.compareTo(timelineEnd) > 0) {
                    playStart = null;
                } else if (params.isSpeedAffected) {
                    // Speed-affected sources measure from the unscaled position against the normal
                    // start instead of the clipped target.
                    playStart = position.subtract(params.timelineNormalStartSec).add(playStart);
                } else {
                    // For example, timelineStart 2 s, source start 5 s and target 3.5 s give
                    // playStart 6.5 s.
                    playStart = target.subtract(timelineStart).add(playStart);
                }
            }
            ParcelUuid uuid = track.uuid;
            if (playStart != null) {
                // Flags 253 have bit 1 set and bit 2 clear, so the copy keeps sourceStartSec and
                // takes the new play start.
                states.put(uuid, SingleAudioParams.copy$default(params, null, playStart, 253));
                track.seekTo(playStart);
            } else {
                // A source whose timeline range ends before the target is marked finished, and its
                // decoders are interrupted instead of seeking.
                track.playState = PlayResult.FINISHED;
                for (DecoderListener listener : (List<DecoderListener>) track.decoders) {
                    listener.interrupt();
                }
            }
            com.fenriro.sdk.ve.media.AudioMixer reader = (com.fenriro.sdk.ve.media.AudioMixer) playersByUuid.get(uuid);
            if (reader == null) {
                continue;
            }
            // The reader offset is set only while the target lies inside the source's timeline
            // range, for example 3.5 s minus 2 s gives 1.5 s; outside it stays null.
            if (target.compareTo(timelineStart) >= 0 && target.compareTo(timelineEnd) <= 0) {
                readerOffset = target.subtract(timelineStart);
            }
            reader.offset = readerOffset;
            reader.finished = false;
            reader.prepared = false;
            // Reader flags are cleared and its buffers released so no data from before the seek is
            // mixed.
            reader.releaseAll();
        }
        Iterable workers = (Iterable) this.workers;
        ArrayList futures = new ArrayList<>(CollectionSizes.sizeOrDefault(workers, 10));
        for (PlayerWorker worker : (Iterable<PlayerWorker>) workers) {
            futures.add(workerPool.submit(worker));
        }
        // Kept so the next stopWorkers can wait for these runs.
        workerFutures = futures;
        AudioMixer updatedMixer = mixer;
        if (updatedMixer != null) {
            // Playback restarts only after every worker has been submitted.
            updatedMixer.play();
        }
    }

    public final void rebuildTimeline() {
        ConcurrentHashMap states = activeStates;
        // Cleared first, so uuids dropped from audioItems lose their params.
        states.clear();
        Iterable items = (Iterable) audioItems;
        ArrayList speedAffected = new ArrayList<>();
        ArrayList regular = new ArrayList<>();
        for (Object item : items) {
            if (((AudioSource) item).isSpeedAffected) {
                speedAffected.add(item);
                continue;
            }
            regular.add(item);
        }
        Iterable sortedSpeedAffected = (Iterable) CollectionsKt.sortedWith(speedAffected, new SizeComparator(15));
        ArrayList speedPairs = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedSpeedAffected, 10));
        for (AudioSource source : (Iterable<AudioSource>) sortedSpeedAffected) {
            // Millisecond values become seconds with denominator 1000, for example startOnSourceMs
            // 1500 gives 1500/1000.
            long timelineStart = source.startOnTimelineMs;
            RangeUtils.clipTo(this.timeline, timelineStart);
            long normalStart = source.startOnTimelineMs;
            long duration = source.effectDurationMs;
            long normalEnd = normalStart + duration;
            RangeUtils.clipTo(this.timeline, normalEnd);
            RangeUtils.clipTo(this.timeline, normalStart);
            long sourceStart = source.startOnSourceMs;
            Rational sourceStartSec = new Rational(sourceStart, 1000L);
            Rational sourceEndSec = new Rational(sourceStart + duration, 1000L);
            Rational timelineStartSec = new Rational(timelineStart, 1000L);
            Rational normalStartSec = new Rational(normalStart, 1000L);
            // The end is the start plus the normal span, normalEnd minus normalStart.
            Rational timelineEndSec = new Rational(timelineStart + (normalEnd - normalStart), 1000L);
            // playStartSec starts equal to sourceStartSec until seekTo replaces it.
            SingleAudioParams params = new SingleAudioParams(sourceStartSec, sourceStartSec, sourceEndSec,
                    normalStartSec, timelineStartSec, timelineEndSec, source.volume, true);
            speedPairs.add(new Pair(source.uuid, params));
        }
        ArrayList regularPairs = new ArrayList<>(CollectionSizes.sizeOrDefault(regular, 10));
        for (AudioSource source : (ArrayList<AudioSource>) regular) {
            long timelineStart = source.startOnTimelineMs;
            RangeUtils.clipTo(this.timeline, timelineStart);
            long sourceStart = source.startOnSourceMs;
            Rational sourceStartSec = new Rational(sourceStart, 1000L);
            long duration = source.effectDurationMs;
            Rational sourceEndSec = new Rational(sourceStart + duration, 1000L);
            Rational timelineStartSec = new Rational(timelineStart, 1000L);
            Rational normalStartSec = new Rational(timelineStart, 1000L);
            // For example, startOnTimelineMs 2000, startOnSourceMs 5000 and effectDurationMs 3000
            // give source 5 to 8 s and timeline 2 to 5 s, with the normal start equal to the
            // timeline start.
            Rational timelineEndSec = new Rational(timelineStart + duration, 1000L);
            SingleAudioParams params = new SingleAudioParams(sourceStartSec, sourceStartSec, sourceEndSec,
                    normalStartSec, timelineStartSec, timelineEndSec, source.volume, false);
            regularPairs.add(new Pair(source.uuid, params));
        }
        // Speed-affected pairs go in first, so a regular entry with the same uuid overwrites them.
        MapsKt.putAll(states, CollectionsKt.plus(speedPairs, regularPairs));
        ArrayList tracks = new ArrayList<>(states.size());
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            ParcelUuid uuid = (ParcelUuid) entry.getKey();
            SingleAudioParams params = (SingleAudioParams) entry.getValue();
            Rational start = params.timelineStartSec;
            // Each mixer track covers its timeline start to end, for example 2 s to 5 s gives
            // length 3 s.
            Rational length = params.timelineEndSec.subtract(start);
            tracks.add(new app.audio.AudioSource(uuid, start, length, params.volume));
        }
        AudioFrameCallback callback = new AudioFrameCallback(playerHolder, 0);
        // Replaces the previous mixer; callers pause the old one before the rebuild.
        mixer = new AudioMixer(tracks, bufferPool, callback);
        // When both maps share a uuid, plus keeps the value from the regular map.
        playersByUuid = MapsKt.plus(SourceMixers.F(this.timeline, speedAffected), SourceMixers.G(regular));
    }

    @Override
    public final void run() {
        try {
            while (true) {
                // Blocks until a command arrives; the loop ends only on ReleaseCommand or when a
                // throwable escapes.
                PlayerCommand command = (PlayerCommand) commands.take();
                if (command instanceof FrameReceivedCommand) {
                    AudioFrameParams frame = ((FrameReceivedCommand) command).frame;
                    AudioMixer currentMixer = mixer;
                    if (currentMixer != null) {
                        currentMixer.enqueue(frame.uuid, frame.data);
                    }
                    continue;
                }
                if (command instanceof ResumeCommand) {
                    AudioMixer currentMixer = mixer;
                    // Only a paused mixer is restarted, so a repeated resume has no effect.
                    if (currentMixer != null && currentMixer.paused) {
                        currentMixer.play();
                    }
                    continue;
                }
                if (command instanceof SeekCommand) {
                    // Workers stop before frames are dropped, so no chunk produced before the seek
                    // is queued after the drop.
                    stopWorkers();
                    dropCommands(Reflection.factory.getOrCreateKotlinClass(FrameReceivedCommand.class));
                    awaitOutputFlush();
                    AudioMixer currentMixer = mixer;
                    if (currentMixer != null) {
                        currentMixer.pause();
                    }
                    ((SeekCommand) command).latch.countDown();
                    PlaybackStateMachine state = playerHolder.sync;
                    state.seeking = false;
                    if (state.videoPositionMs < 0L) {
                        ReentrantLock lock = state.lock;
                        lock.lock();
                        try {
                            // Waits until a target position is published or the seek is cancelled.
                            while (!state.seeking && state.videoPositionMs < 0L) {
                                // Uses the state's own condition and lock, so whoever publishes
                                // videoPositionMs or sets seeking must signal stateChanged.
                                state.stateChanged.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    Rational target;
                    if (state.seeking) {
                        // A seek flagged again while waiting gives a negative target, so seekTo is
                        // skipped and workers stay stopped with the mixer paused.
                        target = new Rational(-1L, 2);
                    } else {
                        long positionMs = state.videoPositionMs;
                        target = new Rational(positionMs, 1000L);
                    }
                    if (target.value >= 0L) {
                        seekTo(target);
                    }
                    continue;
                }
                if (command instanceof PrepareCommand) {
                    List items = ((PrepareCommand) command).audios;
                    // AudioSource.DEFAULT is appended to the timeline items but not to the decoder
                    // tracks built below from items alone.
                    audioItems = CollectionsKt.plus((Collection) items, AudioSource.DEFAULT);
                    // Captured before anything stops, so the rebuilt mix resumes at the same spot.
                    Rational position = currentPosition();
                    stopWorkers();
                    ReflectionFactory factory = Reflection.factory;
                    // Queued resumes are dropped too, so none can restart the old mixer before the
                    // rebuild.
                    dropCommands(factory.getOrCreateKotlinClass(FrameReceivedCommand.class), factory.getOrCreateKotlinClass(ResumeCommand.class));
                    AudioMixer currentMixer = mixer;
                    if (currentMixer != null) {
                        currentMixer.pause();
                    }
                    awaitOutputFlush();
                    for (Map.Entry entry : (Set<Map.Entry>) playersByUuid.entrySet()) {
                        ((com.fenriro.sdk.ve.media.AudioMixer) entry.getValue()).releaseAll();
                    }
                    rebuildTimeline();
                    Iterable allItems = (Iterable) audioItems;
                    // Sized for all items, with a floor of 16.
                    int capacity = MathUtils.mapCapacity(CollectionSizes.sizeOrDefault(allItems, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap itemsByUuid = new LinkedHashMap<>(capacity);
                    for (Object item : allItems) {
                        itemsByUuid.put(((AudioSource) item).uuid, item);
                    }
                    Iterable previousSources = (Iterable) this.sources;
                    ArrayList changed = new ArrayList<>();
                    ArrayList unchanged = new ArrayList<>();
                    for (Object item : previousSources) {
                        AudioDecoderTrack track = (AudioDecoderTrack) item;
                        Uri uri = track.uri;
                        AudioSource source = (AudioSource) itemsByUuid.get(track.uuid);
                        // A track whose uuid is missing from the new items is compared with null,
                        // so it counts as changed unless its own uri is null.
                        if (!Objects.equals(uri, source != null ? source.playUri : null)) {
                            changed.add(item);
                            continue;
                        }
                        unchanged.add(item);
                    }
                    for (AudioDecoderTrack track : (ArrayList<AudioDecoderTrack>) changed) {
                        // Changed tracks are paused and released; unchanged ones are reused below
                        // without reopening.
                        track.pause();
                        track.release();
                    }
                    Iterable sortedItems = (Iterable) CollectionsKt.sortedWith((Iterable) items, new SizeComparator(14));
                    ArrayList updated = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedItems, 10));
                    for (AudioSource source : (Iterable<AudioSource>) sortedItems) {
                        Iterator iterator = unchanged.iterator();
                        Object found;
                        // Linear search for the first unchanged track with the item's uuid; found
                        // is null when there is none.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Objects.equals(((AudioDecoderTrack) found).uuid, source.uuid));
                        AudioDecoderTrack track = (AudioDecoderTrack) found;
                        if (track == null) {
                            AudioFrameCallback callback = new AudioFrameCallback(this, 1);
                            // A track for a new or changed item is created with a callback bound
                            // to this thread.
                            track = new AudioDecoderTrack(context, source.uuid, source.playUri, format, callback);
                        }
                        updated.add(track);
                    }
                    this.sources = updated;
                    createWorkers();
                    seekTo(position);
                    continue;
                }
                if (command instanceof SetSpeedEffectsCommand) {
                    Iterable ranges = ((SetSpeedEffectsCommand) command).effects;
                    Rational position = currentPosition();
                    stopWorkers();
                    AudioMixer currentMixer = mixer;
                    if (currentMixer != null) {
                        currentMixer.pause();
                    }
                    awaitOutputFlush();
                    ReflectionFactory factory = Reflection.factory;
                    dropCommands(factory.getOrCreateKotlinClass(FrameReceivedCommand.class), factory.getOrCreateKotlinClass(ResumeCommand.class));
                    for (Map.Entry entry : (Set<Map.Entry>) playersByUuid.entrySet()) {
                        ((com.fenriro.sdk.ve.media.AudioMixer) entry.getValue()).releaseAll();
                    }
                    // toList takes a snapshot, so later changes to the command's collection do not
                    // affect the timeline.
                    timeline = (Iterable) CollectionsKt.toList(ranges);
                    rebuildTimeline();
                    // Workers are rebuilt because rebuildTimeline replaced playersByUuid, which
                    // holds the readers the workers were given.
                    createWorkers();
                    seekTo(position);
                    continue;
                }
                if (command instanceof ReleaseCommand) {
                    for (AudioDecoderTrack track : (List<AudioDecoderTrack>) this.sources) {
                        // Tracks are paused before stopWorkers waits, so the workers can finish.
                        track.pause();
                    }
                    stopWorkers();
                    workerPool.shutdown();
                    AudioMixer currentMixer = mixer;
                    if (currentMixer != null) {
                        currentMixer.pause();
                    }
                    AudioSinkThread output = playerHolder.controller.sinkThread;
                    AudioOutput outputTrack = output.output;
                    outputTrack.setPlaying(false);
                    // The flush takes no latch, so this thread does not wait for it.
                    output.flush(null);
                    output.commands.put(StopCommand.INSTANCE);
                    // Joining before release ensures the sink thread has stopped using the output
                    // track when it is released.
                    output.join();
                    outputTrack.release();
                    for (Map.Entry entry : (Set<Map.Entry>) playersByUuid.entrySet()) {
                        ((com.fenriro.sdk.ve.media.AudioMixer) entry.getValue()).releaseAll();
                    }
                    for (AudioDecoderTrack track : (List<AudioDecoderTrack>) this.sources) {
                        track.release();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchecked, which ends the thread without running the release steps above.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
