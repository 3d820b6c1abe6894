/*
 * Carries the JSON "app" object as appData, which is declared non-null.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

@Keep
data class ConfigResult(
    @JsonName("app")
    val appData: AppData
) : Serializable
