/*
 * Error reply whose message Gson reads from the "result" key; errorCode and errorBody start from
 * these defaults.
 */
package com.ellatro.core.domain.remote

import com.google.gson.annotations.SerializedName

data class BaseError(
    @SerializedName("result")
    val errorMessage: String = "",
    val errorCode: ResponseErrors = ResponseErrors.RESPONSE_ERROR,
    val errorBody: String = ""
) : BaseResponse()
