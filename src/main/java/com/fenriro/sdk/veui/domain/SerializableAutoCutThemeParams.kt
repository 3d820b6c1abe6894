/*
 * Holds the list of themes and the index of the selected one.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.Keep

@Keep
data class SerializableAutoCutThemeParams(
    val selectedThemeIndex: Int,
    val themes: List<SerializableAutoCutTheme>,
)
