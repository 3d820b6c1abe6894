/*
 * Optional update settings; each field is nullable and defaults to null, and updateText is read
 * from the "appForceUpdateText" key.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

@Keep
data class AppRelease(
    @JsonName("forceUpdate") var forceUpdate: Boolean? = null,
    @JsonName("showWindow") var showWindow: Boolean? = null,
    @JsonName("appForceUpdateText") var updateText: String? = null,
) : Serializable
