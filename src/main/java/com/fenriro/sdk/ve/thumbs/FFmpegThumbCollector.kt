/*
 * Generates video thumbnails through a native decoder, which delivers each decoded bitmap through
 * a DecodedThumbListener built around this collector. setParams turns each ThumbResult into a
 * NativeSingleVideoRangeThumbsMeta with a readable path, then passes the array and the target
 * height to the native side. collectFirstFrames and decodeThumbnails request work on what was last
 * set. interruptDecoder stops that work, and destroy frees the native handle.
 */
package com.fenriro.sdk.ve.thumbs

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.media.FFmpegHelper

internal class FFmpegThumbCollector(
    private val context: Context,
    @JvmField val callback: CollectorHolder,
) : ThumbCollector {
    /**
     * This holds the last array sent to nativeSetParams, and setParams reads it to reuse resolved
     * paths before replacing it.
     */
    private var metas: Array<NativeSingleVideoRangeThumbsMeta> = emptyArray()

    /**
     * The handle is created during construction and reset to 0 by destroy, so any later call
     * passes 0 to native code.
     */
    private var handle = nativeInit(
        DecodedThumbListener(this@FFmpegThumbCollector)
    )

    @Keep
    class NativeSingleVideoRangeThumbsMeta(
        val uuid: String,
        val path: String,
        val startOnSourceMicroSec: Long,
        val durationMicroSec: Long,
        val thumbsCount: Int,
        val rotation: Rotation,
        val lastRemainderPart: Double
    )

    @Keep
    interface NativeDecodeThumbnailCallback {
        fun onDecoded(uuid: String, index: Int, bitmap: Bitmap)
    }

    private external fun nativeCollectFirstFrames(handle: Long): Boolean
    private external fun nativeDecodeThumbnails(handle: Long, indices: IntArray): Boolean
    private external fun nativeDestroy(handle: Long)

    private external fun nativeInit(callback: NativeDecodeThumbnailCallback): Long
    private external fun nativeInterruptDecoder(handle: Long)

    private external fun nativeSetParams(
        handle: Long,
        meta: Array<NativeSingleVideoRangeThumbsMeta>,
        height: Int
    )

    override fun decodeThumbnails(pair: List<IntRange>): Boolean {
        // Each range contributes its first and last index as a pair, so [2..5, 9..9] becomes [2,
        // 5, 9, 9], and any range step is ignored. An empty list returns true without calling
        // native code.
        val indices = pair.flatMap { listOf(it.first, it.last) }.toIntArray()
        return if (indices.isNotEmpty()) nativeDecodeThumbnails(handle, indices) else true
    }

    override fun collectFirstFrames() = nativeCollectFirstFrames(handle)

    override fun destroy() {
        nativeDestroy(handle)
        handle = 0L
    }

    override fun setParams(thumbsConfig: ThumbsConfig, thumbResults: ArrayList<ThumbResult>) {
        metas = thumbResults.map { result ->
            val uuid = result.meta.uuid.toString()
            // A uuid already present in the previous metas keeps its path, so the Uri is resolved
            // only for new sources. An unresolved path becomes an empty string.
            NativeSingleVideoRangeThumbsMeta(
                uuid = uuid,
                path = metas.firstOrNull { it.uuid == uuid }?.path
                    ?: FFmpegHelper.getSafPathForRead(
                        context = context,
                        uri = result.source.uri
                    ) ?: "",
                startOnSourceMicroSec = result.meta.startOnSourceMicroSec,
                durationMicroSec = result.meta.durationMicroSec,
                thumbsCount = result.meta.thumbsCount,
                rotation = result.meta.rotation,
                lastRemainderPart = result.meta.lastThumbRemainderPart,
            )
        }.toTypedArray()
        nativeSetParams(handle, metas, thumbsConfig.height)
    }

    override fun interruptDecoder() {
        nativeInterruptDecoder(handle)
    }
}
