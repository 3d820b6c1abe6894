/*
 * Describes a timed effect by drawable class name, integer type and extra text, with timeline
 * start and duration.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.Keep

@Keep
data class SerializableTimedEffectParams(
    val drawableClassName: String,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    val type: Int,
    val additionalInfo: String,
) : SerializableEffectParams
