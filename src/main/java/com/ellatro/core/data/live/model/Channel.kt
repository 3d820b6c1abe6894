/*
 * Describes a channel read by Gson, with latency mode, ingest endpoint, playback URL, name, ARN,
 * type and a nested Srt value.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All seven fields default to null, so any key missing from the JSON leaves its field null.
 */
@Keep
data class Channel(

    @field:SerializedName("latencyMode")
    val latencyMode: String? = null,

    @field:SerializedName("ingestEndpoint")
    val ingestEndpoint: String? = null,

    @field:SerializedName("srt")
    val srt: Srt? = null,

    @field:SerializedName("playbackUrl")
    val playbackUrl: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("arn")
    val arn: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
