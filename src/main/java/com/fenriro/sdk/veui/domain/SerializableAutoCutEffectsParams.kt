/*
 * Wraps a list of timed effect parameters, which is empty unless one is given.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.Keep

@Keep
data class SerializableAutoCutEffectsParams(
    val effects: List<SerializableTimedEffectParams> = emptyList()
)
