package com.fenriro.sdk.ve.thumbs

/**
 * A source of video thumbnails that ThumbCollectorThread drives: params first, then first frames
 * and index ranges to decode. Each call returns false when this collector could not do it, so the
 * thread tries the next one.
 */
interface ThumbCollector {
    fun setParams(thumbsConfig: ThumbsConfig, thumbResults: ArrayList<ThumbResult>)

    fun collectFirstFrames(): Boolean

    fun decodeThumbnails(pair: List<IntRange>): Boolean

    fun interruptDecoder()

    fun destroy()
}
