package captions

/**
 * Missing from the first commit, written from its caller (CaptionsStyleActionView hands one to its action callback per
 * tap): which control of the captions' style bar was tapped: BACK the right icon, SETTINGS the left icon, UNKNOWN the
 * alignment button, CAMERA the fill button.
 */
enum class MediaSource {
    BACK,
    SETTINGS,
    UNKNOWN,
    CAMERA,
}
