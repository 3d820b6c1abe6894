/*
 * Feature toggles that default to enabled; isFollowingEnabled is read from the JSON key
 * "isFollowingVideos", not from its own name.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

@Keep
data class FeatureConfig(
    @JsonName("isFollowingVideos")
    var isFollowingEnabled: Boolean = true,
    @JsonName("enableSocialSearch")
    var enableSocialSearch: Boolean = true
) : Serializable
