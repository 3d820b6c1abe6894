package com.fenriro.sdk.ve.thumbs

/**
 * Thumb cell size and layout: durationMs is split into frameStep equal slots; with clampToSum
 * the scale is the summed length of the requested ranges when that is shorter.
 */
data class ThumbsConfig(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val frameStep: Double,
    @JvmField val durationMs: Long,
    @JvmField val clampToSum: Boolean
)
