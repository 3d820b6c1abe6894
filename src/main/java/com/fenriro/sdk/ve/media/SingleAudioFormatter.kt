/*
 * Feeds raw audio chunks into a native converter that applies a filter string and returns
 * converted buffers through a callback. Each chunk's samples and rational timestamp go in through
 * add, flush drains what is pending, and clear discards it. Each converted buffer is copied into a
 * new heap ByteBuffer and passed with the source uuid and timestamp to outputListener, and then
 * its native slot is released by index. The format is fixed to AudioDecoder.Format.DEFAULT. The
 * frameSize derived from it both counts input samples and sizes the output copies.
 */
package com.fenriro.sdk.ve.media

import android.os.ParcelUuid
import androidx.annotation.Keep
import app.audio.AudioChunk
import app.haptics.Rational
import app.files.AppUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class SingleAudioFormatter(
    private val uuid: ParcelUuid,
    filters: String,
    bufferQueue: BufferQueue,
    @JvmField val outputListener: (ParcelUuid, Rational, ByteBuffer) -> Unit,
) {
    private val timestamp = Rational()
    @JvmField val frameSize: Int
    @JvmField val format: AudioDecoder.Format = AudioDecoder.Format.DEFAULT

    /** The converted audio's source id, as the native listener's other form (AudioConverterListener) reads it. */
    @JvmField val audioSource: ParcelUuid = uuid
    @JvmField
    val handle: Long

    init {
        // This is the channel count multiplied by the value AppUtils.mapStyleCode gives for the
        // format code. add divides byte counts by it, and the callback multiplies sample counts by
        // it.
        frameSize = format.channelCount * AppUtils.mapStyleCode(format.format)
        handle = nativeInit(
            format = format,
            filters = filters,
            waitForNewBuffers = false,
            callback = object : NativeListener {
                override fun onAudioBufferConverted(
                    dataIndex: Int,
                    data: ByteBuffer,
                    presentationTimeSecNum: Long,
                    presentationTimeSecDen: Long,
                    samples: Int
                ) {
                    // The copy lets the native buffer be released right after the listener
                    // returns. data must hold at most samples * frameSize bytes, or put throws
                    // BufferOverflowException. Rewinding data before and after the copy leaves its
                    // position at 0, and flip makes the copy readable from 0.
                    val outputSamples = ByteBuffer.allocate(samples * frameSize).apply {
                        order(ByteOrder.nativeOrder())
                        data.rewind()
                        put(data)
                        data.rewind()
                        flip()
                    }
                    outputListener(
                        uuid,
                        Rational(presentationTimeSecNum, presentationTimeSecDen),
                        outputSamples
                    )
                    // This runs after outputListener returns, so the listener receives only the
                    // copy and never the native buffer itself.
                    nativeReleaseBuffer(handle, dataIndex)
                }
            },
            queueHandle = bufferQueue.handle,
        )
    }

    private external fun nativeAdd(
        handle: Long,
        inSamples: ByteBuffer?,
        offset: Int,
        sampleCount: Int,
        ptsNum: Long,
        ptsDen: Long,
    ): Int

    private external fun nativeClear(handle: Long)
    private external fun nativeFlush(handle: Long): Int
    private external fun nativeInit(
        format: AudioDecoder.Format,
        filters: String,
        waitForNewBuffers: Boolean,
        callback: NativeListener,
        queueHandle: Long
    ): Long

    /**
     * A chunk whose buffer has zero capacity is sent as a null buffer with zero samples and
     * timestamp 0/1. Otherwise the bytes remaining from the current position are counted in whole
     * frames. For example, 4,098 bytes with a frameSize of 4 gives 1,024 samples, and the last 2
     * bytes are not counted.
     */
    fun add(chunk: AudioChunk): DecodeStatus {
        val state = if (chunk.buffer.capacity() > 0) {
            nativeAdd(
                handle = handle,
                inSamples = chunk.buffer,
                offset = chunk.buffer.position(),
                sampleCount = chunk.buffer.remaining() / frameSize,
                ptsNum = chunk.timestamp.numerator,
                ptsDen = chunk.timestamp.denominator,
            )
        } else {
            nativeAdd(
                handle = handle,
                inSamples = null,
                offset = 0,
                sampleCount = 0,
                ptsNum = 0,
                ptsDen = 1,
            )
        }
        // The native integer result is mapped to a DecodeStatus, and flush maps its code the same
        // way.
        return DecodeStatus.fromCode(state)
    }

    fun clear() {
        nativeClear(handle)
    }

    fun flush(): DecodeStatus {
        val errorCode = nativeFlush(handle)
        return DecodeStatus.fromCode(errorCode)
    }

    // Called from native
    @Keep
    interface NativeListener {
        fun onAudioBufferConverted(
            dataIndex: Int,
            data: ByteBuffer,
            presentationTimeSecNum: Long,
            presentationTimeSecDen: Long,
            samples: Int
        )
    }

    private external fun nativeReleaseBuffer(handle: Long, index: Int)

    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }

        /** The native buffer of a converted chunk handed back (AudioChunkImpl's release, kind 0). */
        @JvmStatic
        fun releaseBuffer(formatter: SingleAudioFormatter, handle: Long, index: Int) =
            formatter.nativeReleaseBuffer(handle, index)
    }
}
