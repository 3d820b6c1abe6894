package app.editor5

/**
 * Player states, each with an optional icon attribute resource id.
 */
enum class PlayerIconState(val iconAttrResId: Int? = null) {
    PAUSED(2130970626),
    PLAYING(2130970624),
    PLAYING_ALONG_WITH_EFFECT(2130970625),
    /**
     * Has no icon, so iconAttrResId is null.
     */
    USER_TRACKING_TIMELINE(),
}
