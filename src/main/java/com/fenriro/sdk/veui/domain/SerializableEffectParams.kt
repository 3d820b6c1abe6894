package com.fenriro.sdk.veui.domain

/** A saved timeline effect (parent of SerializableTimedEffectParams and SerializableMusicEffectParams); its file is not in the tree. */
interface SerializableEffectParams {
    val startOnTimelineMs: Long
    val effectDurationMs: Long
}
