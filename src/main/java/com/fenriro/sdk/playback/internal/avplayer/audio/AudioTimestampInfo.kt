/*
 * Mutable snapshot of audio stream counters; set overwrites all four fields in place, so a single
 * instance can be refilled repeatedly instead of being reallocated.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio

import androidx.annotation.Keep

@Keep
internal data class AudioTimestampInfo(
    var framesRead: Long,
    var framesAvailable: Int,
    var bufferSize: Int,
    var latencyFrames: Long
) {
    fun set(
        framesRead: Long,
        framesAvailable: Int,
        bufferSize: Int,
        latencyFrames: Long
    ) {
        this.framesRead = framesRead
        this.framesAvailable = framesAvailable
        this.bufferSize = bufferSize
        this.latencyFrames = latencyFrames
    }
}
