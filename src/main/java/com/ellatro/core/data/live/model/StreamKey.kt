/*
 * Gson model of a stream key: its value, its own arn, the owning channel arn and a Tags object.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class StreamKey(
    @b_2("channelArn") val channelArn: String? = null,
    @b_2("arn") val arn: String? = null,
    @b_2("value") val value: String? = null,
    @b_2("tags") val tags: Tags? = null
)
