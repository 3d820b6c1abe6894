/*
 * Models the GetServiceAccess exchange: a request with that default method, params holding a
 * nullable pat plus license and token, and a response. Inside this class, Data means the nested
 * class.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

class GetPATRequest {
    @m_2(generateAdapter = true)
    data class GetPatRequestParams(val method: String = "GetServiceAccess", val params: RequestPATParams) {}

    @m_2(generateAdapter = true)
    class RequestPATParams(val pat: String?, val license: String, val token: String) {}

    @m_2(generateAdapter = true)
    data class GetPatResponse(val data: Data?, val error: Error?) {}

    @m_2(generateAdapter = true)
    data class Data(val code: String, val text: String, val pat: String) {}
}
