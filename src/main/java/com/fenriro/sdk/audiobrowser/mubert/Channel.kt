/*
 * Channel model pairing an integer id with a name, Moshi-mapped.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class Channel(val channelId: Int, val name: String) {}
