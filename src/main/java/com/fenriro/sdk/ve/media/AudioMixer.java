/*
 * Routes timed audio chunks through per-range formatters, each built from a filter graph. The
 * first addSample creates one SingleAudioFormatter for every configured range that ends after the
 * first chunk's timestamp. drainSamples passes chunks outside every active range straight to
 * output and feeds overlapping chunks into their range's formatter, splitting them at range bounds
 * and sending an end marker at a range's end. When the shared bufferQueue is empty or a formatter
 * refuses input, the chunk goes back to the head of pendingSamples and draining stops, so the next
 * call resumes there. Returned chunks are re-stamped back to back from the first output timestamp.
 */
package com.fenriro.sdk.ve.media;

import app.audio.AudioChunk;
import app.audio.SimpleAudioSamplesHolder;
import callbacks.MediaCallback;
import app.haptics.Rational;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioMixer {

    /**
     * Shared by every formatter. A size of 0 makes processing put its work back and stop until a
     * later call.
     */
    public final BufferQueue bufferQueue = new BufferQueue();

    /**
     * Configured ranges. They are read only on the first addSample.
     */
    public final List<FormatterInfo> audios;

    /**
     * Ranges whose formatter still takes input. A range is removed once its flush reports FAILED
     * or FINISHED.
     */
    public ArrayList<FormatterData> activeSegments = new ArrayList<>();

    /**
     * Retired formatters, kept here so that releaseAll can still clear them.
     */
    public final ArrayList<SingleAudioFormatter> finishedFormatters =
            new ArrayList<SingleAudioFormatter>();

    /**
     * Input waiting to be routed. A chunk that cannot be handled yet is put back at the head so
     * that order is kept.
     */
    public final LinkedList<AudioChunk> pendingSamples = new LinkedList<>();

    public final LinkedList<AudioChunk> outputSamples = new LinkedList<>();

    public boolean started;

    /**
     * Timestamp given to the next returned chunk. It stays null until a drain first yields output.
     */
    public Rational cursorTime;

    public final int frameSize = 4;

    /**
     * 48000 × 4 = 192000 bytes per second. This converts byte counts to seconds, so 3840 bytes is
     * 1/50 s.
     */
    public final long bytesPerSecond = 48000L * frameSize;

    /**
     * Whether the last re-stamped chunk had a zero-capacity buffer. PlaybackStateFilter reads it.
     */
    public boolean lastFrameEmpty;

    // Written from the music player's seek (AvPlayerMusicThread.seekTo): where in the source's range it seeks to (null
    // outside the range), and the reader's finished / prepared flags, cleared before its reset.
    public Rational offset;
    public boolean finished;
    public boolean prepared;

    public AudioMixer(List<FormatterInfo> audios) {
        this.audios = audios;
    }

    public final void addSample(AudioChunk data) {
        Intrinsics.checkNotNullParameter(data, "data");
        pendingSamples.add(data);

        // Setup runs once, on the first chunk. Ranges whose endSec is at or before that chunk's
        // timestamp are dropped. Each range that is kept gets a formatter with a random
        // ParcelUuid, its filter graph, the shared queue and a callback to this mixer.
        if (!started) {
            started = true;
            Rational timestamp = data.getTimestamp();
            ArrayList<FormatterInfo> audios = new ArrayList<>();
            for (FormatterInfo audio : this.audios) {
                if (audio.endSec.compareTo(timestamp) > 0) {
                    audios.add(audio);
                }
            }
            ArrayList<FormatterData> segments = new ArrayList<>();
            for (FormatterInfo audio : audios) {
                segments.add(
                        new FormatterData(audio.startSec, audio.endSec,
                                new SingleAudioFormatter(new ParcelUuid(UUID.randomUUID()), audio.filterGraph, bufferQueue, new MediaCallback(this, 4)))
                );
            }
            this.activeSegments = new ArrayList<>(segments);
        }
    }

    /**
     * Returns true if the chunk was taken or the formatter is done (FAILED or FINISHED). If the
     * formatter refuses, it is flushed once and the add is retried after a successful flush.
     * Otherwise the chunk is put back at the head and false is returned.
     */
    public final boolean feedSample(FormatterData segment, AudioChunk chunk) {
        DecodeStatus status = segment.formatter.add(chunk);
        if (status == DecodeStatus.SUCCESS) {
            processSegment(segment);
            return true;
        } else {
            DecodeStatus result = processSegment(segment);
            if (result == DecodeStatus.FAILED || result == DecodeStatus.FINISHED) {
                return true;
            } else if (result == DecodeStatus.SUCCESS) {
                DecodeStatus newStatus = segment.formatter.add(chunk);
                if (newStatus == DecodeStatus.SUCCESS) {
                    processSegment(segment);
                    return true;
                }
            }
            pendingSamples.addFirst(chunk);
            return false;
        }
    }

    /**
     * Skips the flush and returns RETRY_LATER while the queue is empty. When a flush reports
     * FAILED or FINISHED, the segment is retired, so no later chunk maps to it.
     */
    public final DecodeStatus processSegment(FormatterData segment) {
        if (bufferQueue.getSize() == 0) {
            return DecodeStatus.RETRY_LATER;
        }
        DecodeStatus result = segment.formatter.flush();
        if (result == DecodeStatus.FAILED || result == DecodeStatus.FINISHED) {
            finishedFormatters.add(segment.formatter);
            activeSegments.remove(segment);
        }
        return result;
    }

    public final List<AudioChunk> drainSamples() {
        for (; ; ) {
            if (pendingSamples.isEmpty()) {
                break;
            }
            AudioChunk itemData = pendingSamples.removeFirst();
            AudioChunk data = itemData;
            ByteBuffer buffer = data.getBuffer();
            Rational startTime = data.getTimestamp();
            // Chunk length in seconds from its byte count, e.g. 3840 bytes / 192000 = 1/50 s.
            Rational frameDuration = new Rational(buffer.remaining(), bytesPerSecond);
            FormatterData segment = null;
            // Looks first for an active range that already ended at or before this chunk's start.
            // It must be finished off before the chunk can move on.
            for (FormatterData seg : activeSegments) {
                if (seg.endSec.compareTo(data.getTimestamp()) <= 0) {
                    segment = seg;
                    break;
                }
            }
            if (segment != null) {
                boolean skip;
                // An end marker is fed into that range. Any other chunk only triggers a flush of
                // it.
                if (data instanceof FormatterEofHolder) {
                    skip = !feedSample(segment, data);
                } else {
                    skip = (processSegment(segment) == DecodeStatus.RETRY_LATER);
                }
                if (skip) {
                    if (!(data instanceof FormatterEofHolder)) {
                        pendingSamples.addFirst(data);
                    }
                    break;
                }
                boolean resume;
                // While any active range still ends at or before this chunk, the chunk waits at
                // the head for a later call.
                if (activeSegments.isEmpty()) {
                    resume = false;
                } else {
                    resume = activeSegments.stream().anyMatch(s -> s.endSec.compareTo(data.getTimestamp()) <= 0);
                }
                if (resume) {
                    pendingSamples.addFirst(data);
                    break;
                }
            }
            FormatterData currentSegment = null;
            for (FormatterData seg : activeSegments) {
                // Both bounds are inclusive, so a chunk starting exactly at endSec still maps to
                // that segment. A chunk that starts before startSec and reaches into it maps too.
                if ((seg.startSec.compareTo(startTime) <= 0 || seg.startSec.compareTo(startTime.add(frameDuration)) < 0) && seg.endSec.compareTo(startTime) >= 0) {
                    currentSegment = seg;
                    break;
                }
            }
            // Chunks that overlap no active range pass through unchanged.
            if (currentSegment == null) {
                outputSamples.add(data);
            } else {
                if (bufferQueue.getSize() == 0) {
                    pendingSamples.addFirst(data);
                    break;
                }
                boolean success = true;
                // A zero-capacity chunk is fed whole. If it is taken, and it is not an end marker,
                // it is queued again at the head.
                if (buffer.capacity() == 0) {
                    success = feedSample(currentSegment, data);
                    if (success) {
                        if (!(data instanceof FormatterEofHolder)) {
                            pendingSamples.addFirst(data);
                        }
                    }
                } else {
                    // The chunk starts before the range. Example: range start 1.0 s, chunk at 0.99
                    // s with 3840 bytes gives offset 0.01 × 192000 = 1920 bytes, already a
                    // multiple of 4. Bytes from 1920 on are copied into a chunk stamped 0.99 +
                    // 1920/192000 = 1.0 s and fed to the formatter. The original, limited to its
                    // first 1920 bytes, goes to output.
                    if (startTime.compareTo(currentSegment.startSec) < 0) {
                        int offsetValue = (int) currentSegment.startSec.subtract(startTime).multiply(new Rational(bytesPerSecond, 1)).doubleValue();
                        offsetValue -= offsetValue % frameSize;
                        buffer.position(offsetValue);
                        Rational newTimestamp = startTime.add(
                                new Rational(offsetValue, bytesPerSecond)
                        );
                        ByteBuffer silentBuffer = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.nativeOrder());
                        silentBuffer.put(buffer);
                        silentBuffer.rewind();
                        AudioChunk silentData = new SimpleAudioSamplesHolder(newTimestamp, silentBuffer);
                        buffer.position(0);
                        buffer.limit(offsetValue);
                        outputSamples.add(data);
                        success = feedSample(currentSegment, silentData);
                    } else if (startTime.add(frameDuration).compareTo(currentSegment.endSec) >= 0) {
                        int offsetValue = (int) startTime.add(frameDuration).subtract(currentSegment.endSec).multiply(new Rational(bytesPerSecond, 1)).doubleValue();
                        offsetValue -= offsetValue % frameSize;
                        int oldLimit = buffer.limit();
                        int splitPosition = buffer.limit() - offsetValue;
                        buffer.limit(splitPosition);
                        ByteBuffer silentBuffer = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.nativeOrder());
                        silentBuffer.put(buffer);
                        silentBuffer.rewind();
                        AudioChunk silentData = new SimpleAudioSamplesHolder(startTime, silentBuffer);
                        Rational eofTimestamp = startTime.add(
                                new Rational(silentBuffer.remaining(), bytesPerSecond)
                        );
                        AudioChunk eofData = new FormatterEofHolder(eofTimestamp);
                        buffer.limit(oldLimit);
                        buffer.position(splitPosition);
                        pendingSamples.addFirst(data.copyWith(currentSegment.endSec, buffer.slice()));
                        success = feedSample(currentSegment, silentData);
                        if (!success) {
                            // feedSample has already put the head part at index 0 ahead of the
                            // re-queued tail. Inserting the end marker at 1 keeps the order head,
                            // marker, tail for the next call.
                            pendingSamples.add(1, eofData);
                            break;
                        } else {
                            success = feedSample(currentSegment, eofData);
                        }
                    } else {
                        // The chunk lies fully inside the range and is released once the formatter
                        // accepts it.
                        success = feedSample(currentSegment, data);
                        if (success) {
                            data.release();
                        }
                    }
                }
                if (!success) {
                    break;
                }
            }
        }
        List<AudioChunk> result = CollectionsKt.toList(outputSamples);
        outputSamples.clear();
        // The first drain that yields output sets the cursor from that chunk's timestamp. With
        // nothing to output, an empty list is returned.
        if (cursorTime == null) {
            AudioChunk first = (AudioChunk) CollectionsKt.firstOrNull(result);
            if (first == null) {
                return CollectionsKt.emptyList();
            }
            Rational localSeconds = first.getTimestamp();
            if (localSeconds != null) {
                cursorTime = localSeconds;
            } else {
                return CollectionsKt.emptyList();
            }
        }

        // End markers are dropped. Every other chunk is stamped at the cursor, and the cursor then
        // advances by the chunk's bytes / 192000. So a cursor at 1.0 s with 3840 bytes moves to
        // 1.02 s and the output has no gaps.
        ArrayList<AudioChunk> shifted = new ArrayList<>();
        for (AudioChunk data : result) {
            if (data instanceof FormatterEofHolder) {
                continue;
            }
            Rational timestampOffset = cursorTime;
            if (timestampOffset == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            lastFrameEmpty = data.getBuffer().capacity() == 0;
            // Rewinding makes remaining() count from position 0 up to the limit. A chunk trimmed
            // at the range start therefore counts only its head bytes.
            data.getBuffer().rewind();
            AudioChunk result2 = data.copyWith(timestampOffset, data.getBuffer());
            cursorTime = timestampOffset.add(
                    new Rational(data.getBuffer().remaining(), bytesPerSecond)
            );
            shifted.add(result2);
        }
        return shifted;
    }

    /**
     * Releases all queued chunks and clears every formatter, active or retired. started and
     * cursorTime are left as they are.
     */
    public final void releaseAll() {
        for (AudioChunk audioChunk : pendingSamples) {
            audioChunk.release();
        }
        pendingSamples.clear();
        for (AudioChunk audioChunk : outputSamples) {
            audioChunk.release();
        }
        outputSamples.clear();
        for (FormatterData formatterData : activeSegments) {
            formatterData.formatter.clear();
        }
        activeSegments.clear();
        for (SingleAudioFormatter f : finishedFormatters) {
            f.clear();
        }
        finishedFormatters.clear();
    }
}
