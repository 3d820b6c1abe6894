/*
 * Holds one immutable music effect for the editor. It meets the MusicEffect and TimelineEffect
 * contracts through its overridden properties and adds the source title, artist, length, waveform
 * and music type. initialUri takes sourceUri at construction, but copy(sourceUri = x) keeps the
 * old initialUri, because copy passes every current value.
 */
package com.fenriro.sdk.veui.domain.effects

import android.net.Uri
import android.os.ParcelUuid
import androidx.annotation.Keep
import app.effects5.TimelineEffect
import app.haptics.AudioSampleData
import effects.MusicEffect
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.FilterGraphSource

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class EditorMusicEffect(
    override val uuid: ParcelUuid,
    override val sourceUri: Uri,
    override val effectDurationMs: Long,
    override val startOnSourceMs: Long,
    override val startOnTimelineMs: Long,
    override val volume: Float,
    override val timelineIndex: Int,
    override val playUri: Uri,
    override val normalSpeedEffectDurationMs: Long,
    override val equalizerEffect: FilterGraphSource?,
    override val fadeEffect: FadeEffect,
    val sourceTitle: String,
    val sourceDurationMs: Long,
    val waveData: AudioSampleData?,
    val type: MusicEffectType,
    // optional artist of the source track
    val sourceArtist: String? = null,
    // defaults to sourceUri
    val initialUri: Uri = sourceUri,
) : MusicEffect, TimelineEffect
