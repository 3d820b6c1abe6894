package com.fenriro.sdk.ve.thumbs

/**
 * One requested video range with the thumb layout computed for it.
 */
data class ThumbResult(
    @JvmField val meta: SingleVideoRangeThumbsMeta,
    @JvmField val source: ThumbVideoRequestParams
)
