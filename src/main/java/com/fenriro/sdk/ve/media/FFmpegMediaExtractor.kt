/*
 * Opens a media source through a native FFmpeg extractor and exposes its selected track as an
 * Android MediaFormat, along with sample-by-sample reads. create turns the Uri into a readable
 * path, and a nonzero native handle becomes the instance. The init block then asks the native side
 * to load the format, which arrives through one of the two @Keep callbacks and fills trackFormat.
 * After that, callers step through samples with seekTo, advance, getSampleTime,
 * isCurrentSampleKeyFrame and readSamples, all keyed by the same handle. Callers call release when
 * done.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import androidx.annotation.Keep
import androidx.media3.common.util.ParsableByteArray as CsdBuffer
import androidx.media3.extractor.AvcConfig
import androidx.media3.extractor.HevcConfig
import java.nio.ByteBuffer
import kotlin.properties.Delegates

internal class FFmpegMediaExtractor(
    private val handle: Long,
) {
    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }

        fun create(
            context: Context,
            uri: Uri,
            isVideo: Boolean,
        ): FFmpegMediaExtractor? {
            // A null path is sent as an empty string, and only the returned handle decides whether
            // an extractor is built.
            val safPathForRead = FFmpegHelper.getSafPathForRead(context, uri)
            val extractorHandle = nativeInit(safPathForRead ?: "", isVideo)
            // A zero handle means the native extractor could not be created
            return if (extractorHandle == 0L) {
                null
            } else {
                FFmpegMediaExtractor(extractorHandle)
            }
        }

        private external fun nativeInit(path: String, isVideo: Boolean): Long
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before a format callback has
     * assigned it. The extractor is therefore usable only once nativeLoadFormat in init has led to
     * one of those callbacks.
     */
    var trackFormat: MediaFormat by Delegates.notNull()
        private set

    init {
        nativeLoadFormat(handle)
    }

    @Keep
    private fun onAudioFormatLoaded(
        mimeName: String,
        sampleRate: Int,
        channelCount: Int,
        durationUs: Long,
        extraData: ByteArray?,
    ) {
        trackFormat = MediaFormat.createAudioFormat(
            "audio/" + mimeName,
            sampleRate,
            channelCount
        ).apply {
            setLong(MediaFormat.KEY_DURATION, durationUs)
            if (extraData != null) setByteBuffer("csd-0", ByteBuffer.wrap(extraData))
        }
    }

    @Keep
    private fun onVideoFormatLoaded(
        mimeName: String,
        width: Int,
        height: Int,
        rotation: Int,
        frameRate: Float,
        durationUs: Long,
        extraData: ByteArray?,
    ) {
        // A codec name of "h264" becomes "avc", so "video/avc" matches MIMETYPE_VIDEO_AVC, while
        // "hevc" already matches MIMETYPE_VIDEO_HEVC.
        val type = mimeName.replace("h264", "avc")
        val mimeType = "video/$type"
        // This is a pair of (divisor, pixel estimate) for the max input size below. AVC counts
        // 16x16 macroblocks times 256 pixels, so 1920x1080 gives 120 * 68 * 256 = 2,088,960.
        val encryption = when (mimeType) {
            MediaFormat.MIMETYPE_VIDEO_AVC -> 2 to ((width + 15) / 16) * ((height + 15) / 16) * 256
            MediaFormat.MIMETYPE_VIDEO_HEVC -> 4 to width * height
            else -> 1 to width * height
        }
        trackFormat = MediaFormat.createVideoFormat(mimeType, width, height).apply {
            setInteger(MediaFormat.KEY_ROTATION, rotation)
            // The rate is truncated, so 29.97 fps is stored as 29.
            setInteger(MediaFormat.KEY_FRAME_RATE, frameRate.toInt())
            setLong(MediaFormat.KEY_DURATION, durationUs)
            // The size is pixels * 3 / (2 * divisor). For 1920x1080 that is 2,088,960 * 3 / 4 =
            // 1,566,720 bytes for AVC, 2,073,600 * 3 / 8 = 777,600 for HEVC, and 2,073,600 * 3 / 2
            // = 3,110,400 for other codecs.
            setInteger(
                MediaFormat.KEY_MAX_INPUT_SIZE,
                encryption.second * 3 / (encryption.first * 2)
            )
            // For AVC and HEVC, the extra data is parsed as a configuration record, and its
            // initializationData entries become csd-0, csd-1 and so on. If parsing throws, the raw
            // bytes become csd-0. With no extra data, no csd key is set.
            val csds = if (extraData != null) {
                runCatching {
                    val csdBuffer = CsdBuffer(extraData)
                    when (mimeType) {
                        MediaFormat.MIMETYPE_VIDEO_AVC -> AvcConfig.parse(
                            csdBuffer
                        ).initializationData
                        MediaFormat.MIMETYPE_VIDEO_HEVC -> HevcConfig.parse(
                            csdBuffer
                        ).initializationData
                        else -> listOf(extraData)
                    }
                }.getOrDefault(listOf(extraData))
            } else {
                emptyList()
            }
            csds.forEachIndexed { index, data ->
                setByteBuffer("csd-$index", ByteBuffer.wrap(data))
            }
        }
    }

    private external fun getCurrentSampleTime(handle: Long): Long
    private external fun isCurrentSampleIFrame(handle: Long): Boolean
    private external fun nativeAdvance(handle: Long): Boolean
    private external fun nativeLoadFormat(handle: Long)
    private external fun nativeRelease(handle: Long)
    private external fun nativeSeekTo(handle: Long, sampleTime: Long)
    private external fun readCurrentSamples(handle: Long, buffer: ByteBuffer): Int

    fun advance(): Boolean = nativeAdvance(handle)

    fun getSampleTime(): Long = getCurrentSampleTime(handle)
    fun isCurrentSampleKeyFrame(): Boolean = isCurrentSampleIFrame(handle)

    /**
     * Native code writes the current sample into buffer. Afterwards the position is 0 and the
     * limit is the byte count, so the buffer is ready to read. A native result of -1 leaves the
     * limit at 0 and is returned as -1.
     */
    fun readSamples(buffer: ByteBuffer): Int {
        buffer.rewind()
        val samplesRead: Int? = readCurrentSamples(handle, buffer).takeIf { it != -1 }
        buffer.position(0)
        buffer.limit(samplesRead ?: 0)
        return samplesRead ?: -1
    }

    fun release() = nativeRelease(handle)

    fun seekTo(sampleTime: Long) = nativeSeekTo(handle, sampleTime)

    // The names app.media.trim.SyncFrameFinder calls these by (g seek, b sample time, a advance, d key frame).
    fun g(sampleTime: Long) = seekTo(sampleTime)
    fun b(): Long = getSampleTime()
    fun a(): Boolean = advance()
    fun d(): Boolean = isCurrentSampleKeyFrame()
}
