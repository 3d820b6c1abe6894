/*
 * Lists report topics under BaseResponse, and @Keep guards the class from code shrinking.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class ReportListResponse(
    val result: List<ReportListResult>
) : BaseResponse()
