/*
 * Request body where only pushToken is required; osName defaults to ANDROID and pushServer to 1.
 */
package com.ellatro.core.data.firebase.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FcmTokenRequest(

    @b_2("osName")
    val osName: String = "ANDROID",
    @b_2("pushToken")
    val pushToken: String,
    @b_2("pushServer")
    val pushServer: Int = 1
)
