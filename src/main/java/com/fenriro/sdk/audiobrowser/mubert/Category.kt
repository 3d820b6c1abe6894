/*
 * Category model: integer id, name, playlist and groups, with a Moshi-generated adapter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class Category(val categoryId: Int, val name: String, val playlist: String, val groups: List<Group>) {}
