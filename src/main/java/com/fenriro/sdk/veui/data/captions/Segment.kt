/*
 * A caption word paired with its start and end time values.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Segment(val startMs: Long, val endMs: Long, @JvmField val word: String)
