/*
 * Holds the "app" block of the config payload; JSON keys match property names, and the nested
 * release, live and feature objects are optional and default to null.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

/**
 * Only the nested objects and roseGiftId are var; roseGiftId defaults to -1 but can still hold
 * null.
 */
@Keep
data class AppData(
    @JsonName("updateFenriroResource")
    val updateFenriroResource: Boolean = false,
    @JsonName("fenriroToken")
    val fenriroToken: String,
    @JsonName("shareVideoUrl")
    val shareVideoUrl:String,
    @JsonName("shareProfileUrl")
    val shareProfileUrl: String,
    @JsonName("userPrivacyLevels")
    val userPrivacyLevels: List<String>,
    @JsonName("mediaPrivacyLevels")
    val mediaPrivacyLevels: List<String>,
    @JsonName("appRelease")
    var appRelease: AppRelease? = null,
    @JsonName("liveConfig")
    var liveConfig: LiveConfig? = null,
    @JsonName("roseGiftId")
    var roseGiftId: Int? = -1,
    @JsonName("featureConfig")
    var featureConfig: FeatureConfig? = null,
    @JsonName("lastFetchedTimestamp")
    val lastFetchedTimestamp:String?
) : Serializable
