package com.fenriro.sdk.ve.data.autocut

import Xf.m_2

/**
 * The adapter rejects a body without ids, but an empty list passes.
 */
@m_2(generateAdapter = true)
internal data class SelectedTracksRequestBody(
    val ids: List<String>,
)
