/*
 * Describes one track task by id, numeric and named status, and URL, all non-null without
 * defaults.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackTask(
    val taskId: String,
    val statusCode: Int,
    val statusName: String,
    val url: String
)
