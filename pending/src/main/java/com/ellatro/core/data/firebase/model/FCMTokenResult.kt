package com.ellatro.core.data.firebase.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

/**
 * Serializable, so instances can be written with Java serialization.
 */
@Keep
data class FCMTokenResult(
    @b_2("deviceId") val deviceId: String
) : Serializable
