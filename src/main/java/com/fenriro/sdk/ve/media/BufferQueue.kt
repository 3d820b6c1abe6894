package com.fenriro.sdk.ve.media

import androidx.annotation.Keep

import app.audio.Releasable

import com.fenriro.sdk.playback.internal.avplayer.audio.WorkerActivityCounter

/**
 * Buffer queue held in native memory that reports its number of free buffers to listeners.
 */
class BufferQueue : Releasable {
    @Volatile
    private var freeBufferCount = 0

    @JvmField
    val listeners = ArrayList<WorkerActivityCounter>()

    /** The free buffers, as the player's workers and mixers read it. */
    val size: Int get() = freeBufferCount

    /**
     * The native queue is created with room for at most 20 buffers.
     */
    @JvmField
    val handle = nativeInit(20)

    private external fun nativeInit(maxSize: Int): Long

    private external fun nativeRelease(handle: Long)

    /**
     * Updates number of available free buffers and notifies listeners
     */
    @Keep
    private fun onNativeBufferQueueStatusUpdated(freeBuffers: Int) {
        freeBufferCount = freeBuffers
        listeners.forEach { it.setState(freeBuffers) }
    }

    override fun release() {
        nativeRelease(handle)
    }
}
