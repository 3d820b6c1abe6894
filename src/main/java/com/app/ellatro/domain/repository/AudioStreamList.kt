/*
 * Holds a list of audio streams for Gson serialization, where the b_2 annotation maps the JSON key
 * "audios" to audiosList.
 */
package com.app.ellatro.domain.repository

import androidx.annotation.Keep

import com.ellatro.core.data.audio.model.AudioStream

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

@Keep
data class AudioStreamList(
    @b_2("audios") var audiosList: ArrayList<AudioStream>,
) : Serializable
