package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellatro.core.util.AUDIO_TYPE
import java.io.Serializable

/**
 * @param nameEn english representation for Tab
 * @param nameAr arabic representation for Tab
 * @param audioTabType type of the tab
 */
@Keep
data class AudioTab(
    @SerializedName("nameEn") val nameEn: String,
    @SerializedName("nameAr") val nameAr: String,
    var audioTabType: AUDIO_TYPE,
) : Serializable
