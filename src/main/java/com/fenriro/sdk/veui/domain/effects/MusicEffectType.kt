package com.fenriro.sdk.veui.domain.effects

/** Where a music effect came from (a picked track, the camera's track, a voice-over); its file is not in the tree. */
enum class MusicEffectType {
    TRACK,
    CAMERA_TRACK,
    VOICE,
}
