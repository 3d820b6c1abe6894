package com.fenriro.sdk.ve.thumbs

/**
 * A thumbs request: the config and the video ranges to cover. Compared by value, so a request
 * equal to the applied one is skipped.
 */
data class FilterViewHolder(
    @JvmField val config: ThumbsConfig,
    @JvmField val requests: List<ThumbVideoRequestParams>
)
