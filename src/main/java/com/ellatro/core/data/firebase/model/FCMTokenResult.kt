/*
 * Holds the deviceId string from Gson key deviceId and implements java.io.Serializable.
 */
package com.ellatro.core.data.firebase.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FCMTokenResult(
    @b_2("deviceId") val deviceId: String
) : Serializable
