/*
 * Wraps a list of audio tabs under the JSON key "tabs" (via Gson's SerializedName), visible only
 * inside its module.
 */
package com.ellatro.core.data.audio.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellatro.core.data.audio.model.AudioTab
import java.io.Serializable

@Keep
internal data class AudioTabsList(
    @SerializedName("tabs") var tabsList: List<AudioTab>,
) : Serializable
