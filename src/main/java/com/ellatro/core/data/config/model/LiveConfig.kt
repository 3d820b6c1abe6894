/*
 * Live settings, defaulting to enabled with maxDuration 3200 and minimumFollowerCount 10 when the
 * constructor gets no value for them.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

@Keep
data class LiveConfig(
    @JsonName("liveEnabled")
    var liveEnabled: Boolean = true,
    @JsonName("maxDuration")
    var maxDuration: Int = 3200,
    @JsonName("minimumFollowerCount")
    var minimumFollowerCount: Int = 10
) : Serializable
