/*
 * Status and message fields shared by every response type here, which Gson fills when parsing.
 */
package com.ellatro.core.domain.remote

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("status")
    var status: Boolean = false
        private set

    @SerializedName("message")
    var message: String = ""
}
