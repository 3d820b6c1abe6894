/*
 * Result type of a resampling step: buffer index, sample data, sample count and a fractional
 * delay.
 */
package com.fenriro.sdk.ve.media

import androidx.annotation.Keep

import java.nio.ByteBuffer

internal class AudioResampler {
    @Keep
    data class ResampleResult(
        val dataIndex: Int,
        val samples: ByteBuffer,
        val sampleCount: Int,
        val delaySecNum: Long,
        val delaySecDen: Long
    )
}
