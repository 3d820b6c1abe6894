package app.editor5

/** BasePlayerFragment's default for the keyboard-height callback: takes the height and does nothing. */
object detectionTracker_ {
    val DEFAULT: (Any?) -> Any? = { Unit }
}
