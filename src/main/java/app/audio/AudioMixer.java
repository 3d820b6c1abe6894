/*
 * Mixes timed PCM chunks from several sources into one stream of chunks passed to onChunk. Sources
 * are fixed at construction, and chunks are pushed per source through enqueue. Each push runs
 * mixAndDispatch, which first drains every mix that all playing sources have data for. Then, if no
 * source is playing, it emits silence up to the next source's start. position is the shared output
 * clock, advanced by the silence fill and the multi-source mix, and every chunk the mixer builds
 * holds a BufferPool slot until its consumer releases it.
 */
package app.audio;

import coroutines.MathUtils;

import collections.MapUtils;

import app.haptics.Rational;

import app.util3.CommonUtils;

import android.os.ParcelUuid;

import com.fenriro.sdk.core.data.AudioSamplesMixer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class AudioMixer {
    /**
     * Sentinel duration of −1 s for a source whose end is not known. drainReadyChunks then applies
     * no end check to that source once it has started.
     */
    public static final Rational NO_TIME = new Rational(-1L, 1L);
    /**
     * Bytes per frame. With the fixed 48000 Hz rate, one second is 192000 bytes, and every emitted
     * size is cut down to a multiple of this.
     */
    public final int blockAlign;
    public final BufferPool bufferProvider;
    /**
     * Set to true when a mixing or silence step finds no free pool slot, and to false when one is
     * found.
     */
    public boolean buffersExhausted;
    /**
     * Receives every emitted chunk. The receiver must call release to give the pool slot back;
     * otherwise the pool runs dry and output stops.
     */
    public final Function1 onChunk;
    /**
     * Per-source FIFO of enqueued chunks, in the same key order as sourcesByUuid. A partly mixed
     * chunk stays at the head, and its buffer position marks how much has been used.
     */
    public final LinkedHashMap pendingChunks;
    /**
     * True only for exactly one source at volume 1.0; drainReadyChunks then forwards chunks
     * without mixing them.
     */
    public final boolean singleSourceAtFullVolume;
    public final LinkedHashMap sourcesByUuid;
    /**
     * Output clock in seconds, starting at 0: the end of the last mixed or silent chunk emitted.
     */
    public Rational position;
    // Written from the SDK music player's calls (AvPlayerMusicThread): paused while it seeks or rebuilds its sources,
    // played again after.
    public boolean paused;

    /**
     * Clears the hold and at once mixes whatever was queued while paused.
     */
    public final void play() {
        this.paused = false;
        mixAndDispatch();
    }

    public final void pause() {
        this.paused = true;
    }

    /**
     * Uses a pool of five slots, so at most five built chunks can be out unreleased at once.
     */
    public AudioMixer(ArrayList<AudioSource> list, Function1 function1) {
        this(list, new BufferPool(5), function1);
    }

    public AudioMixer(ArrayList<AudioSource> arrayList, BufferPool bufferPool, Function1 function1) {
        Intrinsics.checkNotNullParameter(bufferPool, "bufferProvider");
        this.bufferProvider = bufferPool;
        this.onChunk = function1;
        // Both maps are filled in list order, so sources are always scanned in that order. A
        // repeated uuid keeps its first slot but takes the later source and a single queue.
        int capacity = MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(arrayList, 10));

        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (AudioSource audioSource : arrayList) {
            map.put(audioSource.uuid, audioSource);
        }
        this.sourcesByUuid = map;

        int capacity2 = MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        LinkedHashMap map2 = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
        for (AudioSource audioSource2 : arrayList) {
            map2.put(audioSource2.uuid, new LinkedList());
        }
        this.pendingChunks = map2;

        AudioSource audioSource3 = (AudioSource) CollectionsKt.singleOrNull(arrayList);
        // singleOrNull gives null for zero or several sources. The volume must also equal 1.0f
        // exactly; any other case goes through the mixing path.
        this.singleSourceAtFullVolume = Intrinsics.areEqual(audioSource3 != null ? Float.valueOf(audioSource3.volume) : null, 1.0f);

        this.position = new Rational(0L, 3);
        this.blockAlign = 4;
    }

    /**
     * Zero capacity marks an empty chunk, which durationOf reads as an end marker. A chunk whose
     * bytes have all been read still has capacity, so it is not silent.
     */
    public static boolean isSilent(AudioChunk audioChunk) {
        return audioChunk.getBuffer().capacity() == 0;
    }

    /**
     * The uuid must be one given to the constructor. Chunk timestamps are relative to the source's
     * startSec, which is added when mixing.
     */
    public final void enqueue(ParcelUuid parcelUuid, AudioChunk audioChunk) {
        Intrinsics.checkNotNullParameter(parcelUuid, "uuid");
        Intrinsics.checkNotNullParameter(audioChunk, "data");
        ((LinkedList) MapUtils.getValue(this.pendingChunks, parcelUuid)).add(audioChunk);
        mixAndDispatch();
    }

    /**
     * Example: 32000 bytes give 32000/192000 = 1/6 s.
     */
    public final Rational bytesToTime(int i) {
        return new Rational((long) i, ((long) 48000) * ((long) blockAlign));
    }

    /**
     * Inverse of bytesToTime: 0.5 s gives 96000 bytes. Callers truncate the double result to int.
     */
    public final Rational timeToBytes(Rational rational) {
        return rational.times(new Rational(((long) 48000) * ((long) blockAlign), 1));
    }

    public final void mixAndDispatch() {
        // While paused, queued chunks are held; play() mixes them.
        if (paused) return;
        // Real audio is mixed first, so position reflects it before the gap check.
        drainReadyChunks();
        for (AudioSource audioSource : (Collection<AudioSource>) this.sourcesByUuid.values()) {
            // A source is playing when startSec ≤ position < startSec + duration. With duration
            // still NO_TIME the end is startSec − 1, so such a source never stops the silence fill
            // here.
            if (this.position.compareTo(audioSource.startSec) >= 0) {
                Rational duration = durationOf(audioSource);
                if (this.position.compareTo(audioSource.startSec.plus(duration)) >= 0) {
                    continue;
                }
                // A source is still playing, so there is no gap to fill.
                return;
            }
        }
        // No source is playing: emit silence up to the next source start.
        Rational rational2 = this.position;
        // rational3 becomes the earliest startSec after position. Long.MAX_VALUE/2 stands for
        // none, which the numerator test below detects.
        Rational rational3 = new Rational(Long.MAX_VALUE, 2);
        for (AudioSource audioSource : (Collection<AudioSource>) this.sourcesByUuid.values()) {
            Rational add = audioSource.startSec.plus(durationOf(audioSource));
            if (add.compareTo(this.position) <= 0) {
                Intrinsics.checkNotNullParameter(rational2, "a");
                if (rational2.compareTo(add) < 0) {
                    rational2 = add;
                }
            }
            Rational start = audioSource.startSec;
            if (start.compareTo(this.position) > 0) {
                rational3 = CommonUtils.minOf(rational3, start);
            }
        }
        // Fills only when a later start exists. Example: position 0 and a next start of 1/2 s give
        // 96000 bytes, sent as three 32000-byte silent chunks of 1/6 s each, leaving position at
        // 1/2.
        if (rational3.getNumerator() != Long.MAX_VALUE && rational2.compareTo(rational3) < 0) {
            this.buffersExhausted = false;
            int doubleValue = (int) timeToBytes(rational3.minus(rational2)).doubleValue();
            while (doubleValue != 0) {
                BufferPool bufferPool = this.bufferProvider;
                // With no free slot the fill stops. release does not call back into the mixer, so
                // the next enqueue or play continues the fill.
                if (bufferPool.freeIndices.peek() == null) {
                    this.buffersExhausted = true;
                    break;
                }
                // Each silent chunk is at most 32000 bytes (1/6 s) and a whole number of 4-byte
                // frames.
                int i = 32000;
                if (doubleValue <= 32000) {
                    i = doubleValue;
                }
                int i3 = i - (i % blockAlign);
                // A remainder under one frame cannot be emitted, so position moves to the next start.
                if (i3 == 0) {
                    this.position = rational3;
                    break;
                }
                // acquire blocks when no slot is free; the peek above avoids that.
                MediaBuffer acquire = bufferPool.acquire(i3);
                ByteBuffer byteBuffer = acquire.data;
                byteBuffer.rewind();
                AudioSamplesMixer.erase(byteBuffer);
                Rational bytesToTime = bytesToTime(i3);
                doubleValue -= i3;
                byteBuffer.limit(i3);
                byteBuffer.rewind();
                Rational add2 = this.position;
                this.position = this.position.plus(bytesToTime);
                // The chunk is stamped with the position before the advance, so consecutive chunks
                // are contiguous.
                PooledChunk pooledChunk2 = new PooledChunk(this, add2, byteBuffer, acquire.index);
                this.onChunk.invoke(pooledChunk2);
            }
            // Sources that start at the new position can now be mixed.
            drainReadyChunks();
        }
    }

    /**
     * Emits chunks in a loop, building at most one per pass. It stops when a pool slot is missing,
     * when every queue is empty, when no source is playing, or when a playing source has no real
     * audio queued.
     */
    public final void drainReadyChunks() {
        while (true) {
            BufferPool bufferPool = this.bufferProvider;
            boolean hasFreeBuffer = bufferPool.freeIndices.peek() != null;
            AudioChunk pooledChunk = null;
            ready: {
                if (!hasFreeBuffer) {
                    this.buffersExhausted = true;
                } else {
                    this.buffersExhausted = false;
                    LinkedHashMap pending = this.pendingChunks;
                    Iterator it2 = ((Collection) pending.values()).iterator();
                    do {
                        // every queue is empty
                        if (!it2.hasNext()) {
                            break ready;
                        }
                    } while (((LinkedList) it2.next()).isEmpty());

                    // Sources that are playing at the current position and not finished.
                    ArrayList arrayList = new ArrayList();
                    // The NO_TIME test reads durationSec itself, not durationOf. An open-length
                    // source therefore stays playing even after an empty marker arrives.
                    for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                        ParcelUuid parcelUuid = (ParcelUuid) entry.getKey();
                        LinkedList linkedList = (LinkedList) entry.getValue();
                        AudioSource audioSource2 = (AudioSource) MapUtils.getValue(this.sourcesByUuid, parcelUuid);
                        if (audioSource2.startSec.compareTo(this.position) > 0) {
                            continue;
                        }
                        if (!Intrinsics.areEqual(audioSource2.durationSec, NO_TIME)) {
                            Rational duration = durationOf(audioSource2);
                            if (audioSource2.startSec.plus(duration).compareTo(this.position) <= 0) {
                                continue;
                            }
                            AudioChunk single = (AudioChunk) CollectionsKt.singleOrNull(linkedList);
                            if (single != null && isSilent(single)) {
                                continue;
                            }
                        }
                        arrayList.add(entry);
                    }

                    waiting: {
                        // With no playing source nothing is built, and the loop ends;
                        // mixAndDispatch's silence fill covers such gaps.
                        if (!arrayList.isEmpty()) {
                            // Wait until every playing source has real samples queued.
                            nextEntry:
                            for (Map.Entry entry : (ArrayList<Map.Entry>) arrayList) {
                                LinkedList linkedList2 = (LinkedList) entry.getValue();
                                if (linkedList2.isEmpty()) {
                                    break waiting;
                                }
                                Iterator it3 = linkedList2.iterator();
                                while (it3.hasNext()) {
                                    if (!isSilent((AudioChunk) it3.next())) {
                                        continue nextEntry;
                                    }
                                }
                                break waiting;
                            }
                            // Pass-through: the first queue's head is forwarded, with startSec
                            // added to move its timestamp onto the output timeline. The copy
                            // shares the original's buffer and, for a PooledChunk, its slot and
                            // count, so the popped chunk is not released separately.
                            if (this.singleSourceAtFullVolume) {
                                Map.Entry entry2 = (Map.Entry) CollectionsKt.first((Iterable) pending.entrySet());
                                ParcelUuid parcelUuid2 = (ParcelUuid) entry2.getKey();
                                AudioChunk audioChunk = (AudioChunk) ((LinkedList) entry2.getValue()).pop();
                                Intrinsics.checkNotNullExpressionValue(audioChunk, "holder");
                                AudioSource audioSource3 = (AudioSource) MapUtils.getValue(this.sourcesByUuid, parcelUuid2);
                                pooledChunk = audioChunk.copyWith(audioChunk.getTimestamp().plus(audioSource3.startSec), audioChunk.getBuffer());
                            } else {
                                // rational4 is the earliest unread sample time among queues with
                                // real audio at the head. rational5 is the earliest end of the
                                // last real chunk among those queues, so the window never passes
                                // data some source has not sent yet.
                                Rational rational4 = new Rational(Long.MAX_VALUE, 2);
                                Rational rational5 = new Rational(Long.MAX_VALUE, 2);
                                nextSource:
                                for (Map.Entry entry4 : (Set<Map.Entry>) pending.entrySet()) {
                                    ParcelUuid parcelUuid4 = (ParcelUuid) entry4.getKey();
                                    LinkedList linkedList4 = (LinkedList) entry4.getValue();
                                    if (!linkedList4.isEmpty()) {
                                        Object first = linkedList4.getFirst();
                                        Intrinsics.checkNotNullExpressionValue(first, "samplesList.first");
                                        if (isSilent((AudioChunk) first)) {
                                            continue;
                                        }
                                        AudioChunk firstChunk = (AudioChunk) linkedList4.getFirst();
                                        Rational start = ((AudioSource) MapUtils.getValue(this.sourcesByUuid, parcelUuid4)).startSec;
                                        rational4 = CommonUtils.minOf(firstChunk.getTimestamp().plus(start).plus(bytesToTime(firstChunk.getBuffer().position())), rational4);
                                        ListIterator it5 = linkedList4.listIterator(linkedList4.size());
                                        while (it5.hasPrevious()) {
                                            AudioChunk audioChunk4 = (AudioChunk) it5.previous();
                                            if (!isSilent(audioChunk4)) {
                                                rational5 = CommonUtils.minOf(audioChunk4.getTimestamp().plus(start).plus(bytesToTime(audioChunk4.getBuffer().limit())), rational5);
                                                continue nextSource;
                                            }
                                        }
                                        throw new NoSuchElementException("List contains no element matching the predicate.");
                                    }
                                }
                                if (rational4.getNumerator() != Long.MAX_VALUE) {
                                    // The window is at most 1/6 s. Example: rational4 = 1 s and
                                    // rational5 = 1.1 s give mixEnd 1.1 s and 19200 bytes; with
                                    // rational5 = 2 s, mixEnd is 1+1/6 s and the window is 32000
                                    // bytes.
                                    Rational mixEnd = CommonUtils.minOf(rational4.plus(bytesToTime(32000)), rational5);
                                    int doubleValue2 = (int) timeToBytes(mixEnd.minus(rational4)).doubleValue();
                                    int i4 = this.blockAlign;
                                    int i5 = doubleValue2 - (doubleValue2 % i4);
                                    // A window under one frame builds nothing and ends the loop.
                                    if (i5 > 0) {
                                        MediaBuffer acquire2 = bufferPool.acquire(i5);
                                        ByteBuffer byteBuffer2 = acquire2.data;
                                        byteBuffer2.limit(i5);
                                        byteBuffer2.rewind();
                                        // The output is erased first so that each source is mixed
                                        // onto it.
                                        AudioSamplesMixer.erase(byteBuffer2);
                                        for (Map.Entry entry3 : (Set<Map.Entry>) pending.entrySet()) {
                                            ParcelUuid parcelUuid3 = (ParcelUuid) entry3.getKey();
                                            LinkedList linkedList3 = (LinkedList) entry3.getValue();
                                            AudioChunk audioChunk2 = (AudioChunk) CollectionsKt.firstOrNull(linkedList3);
                                            if (audioChunk2 == null) {
                                                continue;
                                            }
                                            Rational rational6 = ((AudioSource) MapUtils.getValue(this.sourcesByUuid, parcelUuid3)).startSec;
                                            Rational bytesToTime2 = bytesToTime(audioChunk2.getBuffer().position());
                                            Rational add3 = audioChunk2.getTimestamp().plus(rational6).plus(bytesToTime2);
                                            // A source whose next sample lies after the window
                                            // adds nothing this round. Otherwise its data is
                                            // placed at its offset from rational4, rounded down to
                                            // a frame and clamped at 0 for data stamped before the
                                            // window start.
                                            if (add3.compareTo(mixEnd) <= 0) {
                                                int doubleValue3 = (int) timeToBytes(add3.minus(rational4)).doubleValue();
                                                int i6 = doubleValue3 - (doubleValue3 % i4);
                                                if (i6 < 0) {
                                                    i6 = 0;
                                                }
                                                byteBuffer2.position(i6);
                                                Iterator it4 = linkedList3.iterator();
                                                Intrinsics.checkNotNullExpressionValue(it4, "samplesList.iterator()");
                                                while (it4.hasNext()) {
                                                    Object next = it4.next();
                                                    Intrinsics.checkNotNullExpressionValue(next, "samplesIterator.next()");
                                                    AudioChunk audioChunk3 = (AudioChunk) next;
                                                    if (!isSilent(audioChunk3)) {
                                                        // Volume is scaled by 256 and rounded: 0.5 gives
                                                        // 128, 1.0 gives 256.
                                                        AudioSamplesMixer.mixSamples(audioChunk3.getBuffer(), byteBuffer2,
                                                                MathUtils.roundToInt(256 * ((AudioSource) MapUtils.getValue(this.sourcesByUuid, parcelUuid3)).volume));
                                                        // A chunk with nothing left is released and removed.
                                                        // A partly used chunk stays at the head, and its
                                                        // buffer position sets its start time in the next
                                                        // round.
                                                        if (!audioChunk3.getBuffer().hasRemaining()) {
                                                            audioChunk3.release();
                                                            it4.remove();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        byteBuffer2.rewind();
                                        // position moves to the window's end, where the next
                                        // window can start.
                                        this.position = rational4.plus(bytesToTime(byteBuffer2.limit()));
                                        pooledChunk = new PooledChunk(this, rational4, byteBuffer2, acquire2.index);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (pooledChunk == null) {
                return;
            }
            this.onChunk.invoke(pooledChunk);
        }
    }

    public final Rational durationOf(AudioSource audioSource) {
        AudioChunk audioChunk;
        LinkedList linkedList = (LinkedList) this.pendingChunks.get(audioSource.uuid);
        // The timestamp of a trailing empty chunk overrides the declared duration.
        Rational rational = (linkedList == null || (audioChunk = (AudioChunk) CollectionsKt.lastOrNull(linkedList)) == null || !isSilent(audioChunk)) ? null : audioChunk.getTimestamp();

        return rational != null ? rational : audioSource.durationSec;
    }

    /**
     * Releases and drops every queued chunk, returning pool slots through release. Sources,
     * position and the paused flag are unchanged.
     */
    public final void releaseAll() {
        for (LinkedList collection : (Collection<LinkedList>) this.pendingChunks.values()) {
            for (Object next : collection) {
                AudioChunk audioChunk = (AudioChunk) next;
                audioChunk.release();
            }
            collection.clear();
        }
    }
}
