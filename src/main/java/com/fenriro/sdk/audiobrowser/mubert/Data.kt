/*
 * Wraps a list of categories; Moshi generates its JSON adapter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class Data(val categories: List<Category>) {}
