/*
 * Wraps a single non-null SearchResult as the result field of a BaseResponse subclass.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class SearchResponse(@b_2("result")
                          val result: SearchResult) : BaseResponse()
