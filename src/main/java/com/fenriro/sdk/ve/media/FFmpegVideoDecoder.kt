/*
 * Drives a native FFmpeg video decoder behind the Player2 interface. The constructor resolves the
 * source Uri to a readable path. It hands the native side a queue size and a VideoDecodeCallback
 * built around this instance, which carries meta, seek and frame events to frameListener and
 * formatListener. Each Player2 call maps to one native call on the stored handle. This class never
 * assigns params or endOfStream beyond their defaults, and play reads endOfStream.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import java.nio.ByteBuffer

internal class FFmpegVideoDecoder(
    context: Context,
    sourceUri: Uri,
    queueSize: Int,
    @JvmField val frameListener: FrameListener,
    @JvmField val formatListener: PlayerListener,
) : Player2 {
    @JvmField var params: DecodeParams? = null
    @JvmField var endOfStream: Boolean = false
    private val handle: Long

    init {
        // Native code calls these methods; they forward results to the listeners given to the
        // constructor.
        // The callback's Java form (VideoDecodeCallback) hands the native decoder's meta, seeks and frames to the
        // listeners as the first commit's PlayerListener and FrameListener declare them.
        val callback = VideoDecodeCallback(this)
        // queueSize becomes the native sourceArraySize, and an unresolvable path is sent as an
        // empty string.
        handle = nativeInit(
            sourceUri = FFmpegHelper.getSafPathForRead(context, sourceUri) ?: "",
            sourceArraySize = queueSize,
            callback = callback,
        )
    }

    override fun clear() = nativeClear(handle)
    override fun pause() = nativeInterrupt(handle)
    /**
     * The order of the checks matters. A handle of -1 skips nativeDecode entirely, and a decode
     * that returns true still counts as FAILED once endOfStream is true.
     */
    override fun play(): PlayResult {
        val isSuccess = handle != -1L && nativeDecode(handle) && !endOfStream
        return if (isSuccess) PlayResult.FINISHED else PlayResult.FAILED
    }

    override fun seekTo(timeUs: Long) = nativeSeekTo(handle, timeUs)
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
