/*
 * Holds the Param for reporting a user: reported user id, report topic id and free-text comments,
 * under the Gson keys shown.
 */
package com.app.ellatro.features.video.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

 class SendReportUseCase() {

    @Keep
     data class Param(
         @SerializedName("reportedUserId") val reportedUserId: String,
         @SerializedName("reportTopicId") val reportTopicId: String,
         @SerializedName("comments") val comments: String,
    )
}
