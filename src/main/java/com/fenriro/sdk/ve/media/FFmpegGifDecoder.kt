/*
 * Decodes a GIF through native code and supplies its frames as RGBA pixels uploaded into the
 * currently bound GL texture. Construction opens the file and reads its size and per-frame
 * durations once. setFrameIndex serves frames from a shared MemoryBufferCache keyed by uri and
 * frame index, decoding a frame only when it is not cached. release frees the native handle and
 * evicts this uri's cached frames.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import android.opengl.GLES20
import android.util.Size

import androidx.annotation.Keep

import app.effects2.FrameSource

import java.nio.ByteBuffer

/**
 * Gif decoder backed by FFmpeg
 */
internal class FFmpegGifDecoder(
    context: Context,
    private val uri: Uri,
    private val framesCache: MemoryBufferCache
) : FrameSource {
    companion object {
        init {
            System.loadLibrary("native-ve-sdk")
        }
    }

    @Keep
    data class Format(
        val width: Int,
        val height: Int,
        val frameDurationsMs: LongArray,
    )

    private val size: Size
    private val frameDurations2: List<Long>
    private val handle: Long
    private val format: Format

    /**
     * A zero handle from nativeInit means the file could not be opened or parsed, so construction
     * fails.
     */
    init {
        val result = nativeInit(FFmpegHelper.getSafPathForRead(context, uri) ?: "")
        if (result != 0L) {
            handle = result
            format = nativeGetFormat(handle)
            size = Size(format.width, format.height)
            frameDurations2 = format.frameDurationsMs.toList()
        } else {
            throw IllegalStateException("Broken gif file")
        }
    }

    override fun getSize(): Size {
        return size
    }

    override fun setFrameIndex(index: Int) {
        val key = CacheKey(uri, index)
        val cache = framesCache.cache
        val data: ByteBuffer = cache.get(key) ?: run {
            val result =
                nativeGetFrame(handle, key.frameIndex).takeIf { it.isNotEmpty() }
                    ?: return
            ByteBuffer.wrap(result).also {
                cache.put(key, it)
            }
        }
        // Writes into level 0 of the currently bound 2D texture, which must already be allocated
        // at least width by height.
        GLES20.glTexSubImage2D(
            GLES20.GL_TEXTURE_2D,
            0,
            0,
            0,
            format.width,
            format.height,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE,
            data
        )
    }

    override fun getFrameDurations(): List<Long> {
        return frameDurations2
    }

    override fun release() {
        nativeClear(handle)
        val cache = framesCache.cache
        cache.snapshot().keys.filter { it.uri == uri }.forEach { cache.remove(it) }
    }

    private external fun nativeInit(safDirectory: String): Long

    private external fun nativeClear(handle: Long)

    private external fun nativeGetFrame(handle: Long, frameIdx: Int): ByteArray

    private external fun nativeGetFormat(handle: Long): Format
}
