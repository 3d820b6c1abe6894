/*
 * Holds one required pat string; Moshi generates its JSON adapter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
open class BaseParams(val pat: String) {}
