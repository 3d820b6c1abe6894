/*
 * An audio chunk that returns its sample count to the source that produced it once a shared
 * reference counter reaches zero. The untyped source field holds one of two source kinds, and mode
 * records which kind it is, so that copyWith and release know how to cast it. A chunk made by
 * copyWith keeps the same counter object as the chunk it came from, so the whole family of chunks
 * triggers at most one hand-back.
 */
package com.fenriro.sdk.ve.media;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import app.audio.AudioChunk;
import app.media.trim.AudioDecoderTrack;
import eg.c_2;
import lg.u_2;
import app.haptics.Rational;

// Mode 0: the chunk belongs to a SingleAudioFormatter, otherwise to an AudioDecoderTrack
public final class AudioChunkImpl implements AudioChunk {
    /**
     * Only the constructors set this field. copyWith and release treat 0 as the formatter case and
     * any other value as the decoder-track case.
     */
    public int mode;

    public final Object source;

    public final Rational timestampSec;

    public final ByteBuffer buffer;

    public final int sampleCount;

    /**
     * The four-argument constructors start this counter at 1. The five-argument ones reuse
     * whatever counter they are given.
     */
    public final AtomicInteger refCount;

    @Override
    public final Rational getTimestamp() {
        return this.timestampSec;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final AudioChunk copyWith(Rational timestampSec, ByteBuffer buffer) {
        // Each branch passes the existing refCount on without incrementing it, so the copy and the
        // original count down the same value.
        switch (this.mode) {
            case 0:
                c_2.E(timestampSec, "timestampSec");
                c_2.E(buffer, "buffer");
                return new AudioChunkImpl((SingleAudioFormatter) source, timestampSec, buffer, sampleCount, refCount);
            default:
                c_2.E(timestampSec, "timestampSec");
                c_2.E(buffer, "buffer");
                return new AudioChunkImpl((AudioDecoderTrack) source, timestampSec, buffer, sampleCount, refCount);
        }
    }

    public AudioChunkImpl(SingleAudioFormatter source, Rational timestampSec, ByteBuffer buffer, int sampleCount) {
        this(source, timestampSec, buffer, sampleCount, new AtomicInteger(1));
    }

    public AudioChunkImpl(SingleAudioFormatter source, Rational timestampSec, ByteBuffer buffer, int sampleCount, AtomicInteger refCount) {
        this.mode = 0;
        c_2.E(timestampSec, "timestampSec");
        c_2.E(buffer, "buffer");
        c_2.E(refCount, "refCount");
        this.source = source;
        this.timestampSec = timestampSec;
        this.buffer = buffer;
        this.sampleCount = sampleCount;
        this.refCount = refCount;
    }

    public AudioChunkImpl(AudioDecoderTrack source, Rational timestampSec, ByteBuffer buffer, int sampleCount) {
        this(source, timestampSec, buffer, sampleCount, new AtomicInteger(1));
    }

    public AudioChunkImpl(AudioDecoderTrack source, Rational timestampSec, ByteBuffer buffer, int sampleCount, AtomicInteger refCount) {
        this.mode = 1;
        c_2.E(timestampSec, "timestampSec");
        c_2.E(buffer, "buffer");
        c_2.E(refCount, "refCount");
        this.source = source;
        this.timestampSec = timestampSec;
        this.buffer = buffer;
        this.sampleCount = sampleCount;
        this.refCount = refCount;
    }

    @Override
    public final void release() {
        switch (this.mode) {
            case 0:
                // Because decrementAndGet is atomic, only one call across threads sees the counter
                // go from 1 to 0, and only that call hands sampleCount back. Later calls take the
                // counter below zero and do nothing.
                if (this.refCount.decrementAndGet() == 0) {
                    SingleAudioFormatter formatter = (SingleAudioFormatter) source;
                    SingleAudioFormatter.releaseBuffer(formatter, (formatter).handle, this.sampleCount);
                }
                break;
            default:
                if (this.refCount.decrementAndGet() == 0) {
                    ((DecoderListener) u_2.A1(((AudioDecoderTrack) source).decoders)).releaseBuffer(this.sampleCount);
                }
                break;
        }
    }
}
