/*
 * Drives a native audio stream that each instance opens once, as 16-bit PCM at 48000 Hz on two
 * channels, and keeps as a Long handle passed to every native call. Play, pause, flush, release
 * and write each hold a one-permit semaphore, so those native calls never overlap.
 * getPlaybackPosition has native code refill the shared timestampInfo, and hasBufferSpace reads
 * whatever that last refill left there.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio

import android.media.AudioFormat
import java.nio.ByteBuffer
import java.util.concurrent.Semaphore

class OboeAudioOutput : AudioOutput {
    private var playing: Boolean = false
    private val playbackLock = Semaphore(1)
    private val nativeHandle: Long = nativeCreate(
        AudioFormat.ENCODING_PCM_16BIT,
        48000,
        2
    )
    /**
     * Four bytes per frame fits 16-bit samples on the two channels given to nativeCreate; write
     * uses it to turn byte positions into frame counts.
     */
    private val bytesPerFrame: Int = 4 * 1
    /**
     * Starts with bufferSize 0, so hasBufferSpace answers true until the first position query
     * fills in real values.
     */
    private val timestampInfo = AudioTimestampInfo(0, -1, 0, 0)

    override fun getPlaybackPosition(): Long {
        // Position is the frames read minus the reported latency
        nativeGetPlaybackPosition(nativeHandle, timestampInfo)
        // Example: 9600 frames read with 960 frames of latency gives 8640, which is 180 ms at
        // 48000 Hz.
        return timestampInfo.framesRead - timestampInfo.latencyFrames
    }

    override fun setPlaying(playing: Boolean) {
        // The flag changes before the lock is taken, and a call that repeats the current state
        // does nothing.
        if (this.playing != playing) {
            this.playing = playing
            playbackLock.acquire()
            try {
                if (playing) {
                    nativePlay(nativeHandle)
                } else {
                    nativePause(nativeHandle)
                }
            } finally {
                playbackLock.release()
            }
        }
    }

    override fun hasBufferSpace(): Boolean {
        return timestampInfo.bufferSize == 0 || timestampInfo.framesAvailable < timestampInfo.bufferSize
    }

    override fun flush() {
        playbackLock.acquire()
        try {
            val wasPlaying = playing
            if (wasPlaying) {
                nativePause(nativeHandle)
            }
            nativeFlush(nativeHandle)
            // playing is read again here rather than wasPlaying, so the stream resumes only if it
            // is still meant to play after the flush.
            if (playing) {
                nativePlay(nativeHandle)
            }
        } finally {
            playbackLock.release()
        }
    }

    override fun release() {
        playbackLock.acquire()
        try {
            nativeRelease(nativeHandle)
        } finally {
            playbackLock.release()
        }
    }

    override fun write(buffer: ByteBuffer) {
        playbackLock.acquire()
        try {
            // Example: position 8 with 4096 bytes remaining sends offset 2 and 1024 frames; bytes
            // beyond the last whole frame are dropped by the integer division.
            val framesWritten =
                (nativeWrite(
                    nativeHandle,
                    buffer,
                    buffer.position() / bytesPerFrame,
                    buffer.remaining() / bytesPerFrame
                ))
            // Advance past the frames the native stream accepted
            buffer.position(buffer.position() + framesWritten * bytesPerFrame)
        } finally {
            playbackLock.release()
        }
    }

    private external fun nativeCreate(
        encoding: Int,
        sampleRate: Int,
        channels: Int
    ): Long

    private external fun nativePause(handle: Long)
    private external fun nativePlay(handle: Long)
    private external fun nativeFlush(handle: Long)
    private external fun nativeRelease(handle: Long)
    private external fun nativeGetPlaybackPosition(
        handle: Long,
        timestampInfo: AudioTimestampInfo
    )

    private external fun nativeWrite(
        handle: Long,
        audioData: ByteBuffer,
        offsetInFrames: Int,
        sizeInFrames: Int
    ): Int

    companion object {
        /**
         * Runs at class initialization, before any instance's nativeHandle initializer calls
         * nativeCreate.
         */
        init {
            System.loadLibrary("native-playback-sdk")
        }
    }
}
