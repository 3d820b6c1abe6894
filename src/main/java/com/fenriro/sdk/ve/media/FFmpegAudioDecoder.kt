package com.fenriro.sdk.ve.media

import android.content.Context
import android.media.AudioFormat
import android.net.Uri

import androidx.annotation.Keep

import java.nio.ByteBuffer

class FFmpegAudioDecoder(
    context: Context,
    sourceUri: Uri,
    @JvmField val listener: ClearRequest?,
    @JvmField val eventSink: BoardActionCallback,
    format: AudioDecoder.Format?,
    waitForNewBuffers: Boolean
) : DecoderListener {

    companion object {
        /**
         * Loading in the companion init runs before any instance exists, so every external call
         * has its library.
         */
        init {
            System.loadLibrary("native-ve-sdk")
        }
    }

    @JvmField var format: AudioDecoder.Format? = null

    /**
     * An unreadable uri yields an empty path, not null. A null format passes 16-bit PCM with -1
     * channels and -1 sample rate.
     */
    @JvmField val handle =
        nativeInit(
            FFmpegHelper.getSafPathForRead(context, sourceUri) ?: "",
            // The callback's Java form (AudioDecodeCallback) keeps the format and hands frames and queue status to eventSink.
            AudioDecodeCallback(this),
            format ?: AudioDecoder.Format(AudioFormat.ENCODING_PCM_16BIT, -1, -1),
            waitForNewBuffers
        )

    override fun interrupt() {
        nativeInterrupt(handle)
    }

    override fun releaseBuffer(index: Int) {
        // Index -1 is never passed to native code.
        if (index != -1) {
            nativeReleaseBuffer(handle, index)
        }
    }

    override fun clear() {
        nativeClear(handle)
    }

    override fun play(): PlayResult {
        // With handle -1 native code is not called; 0 maps to FAILED. Only 1 and 2 have their own
        // results, and any other code is FAILED.
        return when (if (handle != -1L) nativeDecode(handle) else 0) {
            1 -> PlayResult.FINISHED
            2 -> PlayResult.PAUSED
            else -> PlayResult.FAILED
        }
    }

    override fun seekTo(positionUs: Long) {
        // Seeking is silently ignored when handle is -1.
        if (handle != -1L) {
            nativeSeekTo(handle, positionUs)
        }
    }

    private external fun nativeInit(
        safDirectory: String,
        decodeCallback: DecodeCallback,
        format: AudioDecoder.Format,
        waitForNewBuffers: Boolean
    ): Long

    private external fun nativeDecode(handle: Long): Int

    private external fun nativeInterrupt(handle: Long)

    private external fun nativeSeekTo(handle: Long, timeUs: Long)

    private external fun nativeReleaseBuffer(handle: Long, index: Int)

    private external fun nativeClear(handle: Long)

    @Keep
    interface DecodeCallback {
        /**
         * Notifies listener when a decoder have received an audio format description in a container
         */
        fun onMetaReceived(
            format: Int,
            channelCount: Int,
            sampleRate: Int,
        )

        /**
         * Notifies listener when a decoder have decoded a frame
         *
         * @param index                 Buffer index
         * @param buffer                Buffer data within an aligned direct [ByteBuffer]
         * @param samples               Pcm samples in the buffer
         * @param presentationTimeSecNum Presentation time of data in seconds (numerator)
         * @param presentationTimeSecDen Presentation time of data in seconds (denominator)
         */
        fun onFrameDecoded(
            index: Int,
            buffer: ByteBuffer,
            samples: Int,
            presentationTimeSecNum: Long,
            presentationTimeSecDen: Long
        )

        /**
         * Notifies listener when buffer queue status changed
         *
         * @param freeBuffers   Number of available free buffers
         */
        fun onBufferQueueStatusUpdated(freeBuffers: Int)
    }
}
