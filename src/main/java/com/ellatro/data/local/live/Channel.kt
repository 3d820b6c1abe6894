/*
 * Serializable Gson model of a channel's ARN, endpoints, latency mode, name and type. Its nested
 * SrtModel is serialized along with it, so that type must also be Serializable.
 */
package com.ellatro.data.local.live

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class Channel(
    @b_2("arn")
    val arn: String,
    @b_2("ingestEndpoint")
    val ingestEndpoint: String,
    @b_2("latencyMode")
    val latencyMode: String,
    @b_2("name")
    val name: String,
    @b_2("playbackUrl")
    val playbackUrl: String,
    @b_2("type")
    val type: String,
    @b_2("srt")
    val srt: SrtModel
) : Serializable
