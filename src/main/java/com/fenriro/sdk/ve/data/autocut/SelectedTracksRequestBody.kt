/*
 * Request body that carries the list of selected track ids, serialized by Moshi.
 */
package com.fenriro.sdk.ve.data.autocut

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
data class SelectedTracksRequestBody(
    val ids: List<String>,
)
