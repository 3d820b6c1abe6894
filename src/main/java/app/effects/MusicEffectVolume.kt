package app.effects

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

/**
 * Written from its caller (the music edit dialog's done, TrackUpdateHandler): the track's own volume scaled by the
 * timeline-wide music volume.
 */
fun EditorMusicEffect.withVolume(timelineVolume: Float): EditorMusicEffect = copy(volume = volume * timelineVolume)
