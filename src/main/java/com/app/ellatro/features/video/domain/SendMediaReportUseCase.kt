/*
 * Holds the Param sent when reporting a media item: media, report topic and owner ids under the
 * Gson keys shown, and Serializable.
 */
package com.app.ellatro.features.video.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

 class SendMediaReportUseCase() {

    @Keep
     data class Param(
         @SerializedName("mediaId") val mediaId: String,
         @SerializedName("reportTopicId") val reportTopicId: String,
         @SerializedName("mediaOwnerId") val mediaOwnerId: String,
    ) : Serializable
}
