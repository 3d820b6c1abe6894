package app.popup

/**
 * Written from its one caller (`DispatchingTouchListener`'s default kind, a popup's tap): the popup's tap state, a
 * tap within 300 ms of the last one counting as repeated. No line of the tree makes one.
 */
interface PopupStateController {
    var lastTapTime: Long
    var isRepeatedTap: Boolean

    fun onTap()
}
