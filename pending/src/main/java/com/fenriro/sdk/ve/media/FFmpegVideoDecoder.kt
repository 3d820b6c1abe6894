package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import java.nio.ByteBuffer

internal class FFmpegVideoDecoder(
    context: Context,
    sourceUri: Uri,
    queueSize: Int,
    private val frameListener: FrameListener,
    private val formatListener: PlayerListener,
) : Player2 {
    private var params: DecodeParams? = null
    private var endOfStream: Boolean = false
    private val handle: Long

    init {
        // Native code calls these methods; they forward results to the listeners given to the
        // constructor.
        val callback = object : DecodeCallback {
            override fun onMetaReceived(
                containerWidth: Int,
                containerHeight: Int,
                colorFormat: Int,
                rotationDegrees: Int,
                frameRate: Int,
                startPtsUs: Long,
                endPtsUs: Long,
            ) {
                formatListener.onMediaFormat(
                    VideoFormat(
                        containerWidth = containerWidth,
                        containerHeight = containerHeight,
                        rotation = rotationDegrees,
                        color = colorFormat,
                        fps = frameRate,
                        startTimeUs = startPtsUs,
                        endTimeUs = endPtsUs
                    )
                )
            }

            // A seek clears endOfStream, so play() can report FINISHED again.
            override fun onSeekPerformed(ptsUs: Long) {
                endOfStream = false
            }

            override fun onFrameDecoded(index: Int, buffer: ByteBuffer?, presentationTimeUs: Long) {
                // buffer can be null, and it is passed on to the listener unchanged.
                frameListener.onFrame(FrameData(index, buffer, presentationTimeUs))
            }
        }
        // An unresolved path is passed as an empty string; play() treats a -1 handle as failure.
        handle = nativeInit(
            sourceUri = FFmpegHelper.getSafPathForRead(context, sourceUri) ?: "",
            sourceArraySize = queueSize,
            callback = callback,
        )
    }

    override fun clear() = nativeClear(handle)
    override fun pause() = nativeInterrupt(handle)
    override fun play(): PlayResult {
        // Short-circuits: nativeDecode is never called on a -1 handle. FINISHED only when decoding
        // succeeds and no end of stream is flagged.
        val isSuccess = handle != -1L && nativeDecode(handle) && !endOfStream
        return if (isSuccess) PlayResult.FINISHED else PlayResult.FAILED
    }

    override fun seekTo(timeUs: Long) = nativeSeekTo(handle, timeUs)
    /**
     * The index goes to nativeReleaseBuffer. Indices come from FrameData delivered in
     * onFrameDecoded.
     */
    override fun setVolume(index: Int) = nativeReleaseBuffer(handle, index)

    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }
    }

    @Keep
    interface DecodeCallback {
        fun onMetaReceived(
            containerWidth: Int,
            containerHeight: Int,
            colorFormat: Int,
            rotationDegrees: Int,
            frameRate: Int,
            startPtsUs: Long,
            endPtsUs: Long,
        )

        fun onSeekPerformed(ptsUs: Long)
        fun onFrameDecoded(index: Int, buffer: ByteBuffer?, presentationTimeUs: Long)
    }

    private external fun nativeClear(handle: Long)
    private external fun nativeDecode(handle: Long): Boolean
    private external fun nativeInit(
        sourceUri: String,
        sourceArraySize: Int,
        callback: DecodeCallback?,
    ): Long

    private external fun nativeInterrupt(handle: Long)
    private external fun nativeReleaseBuffer(handle: Long, index: Int)
    private external fun nativeSeekTo(handle: Long, timeUs: Long)
}
