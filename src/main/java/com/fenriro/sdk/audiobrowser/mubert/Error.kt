/*
 * Error model: an integer code plus text, with a Moshi-generated JSON adapter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class Error(val code: Int, val text: String) {}
