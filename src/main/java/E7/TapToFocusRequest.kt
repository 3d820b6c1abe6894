package E7

/** A tap-to-focus request (UiLambda kind 23, message 12): the tap in px and the preview's size. */
data class TapToFocusRequest(val x: Float, val y: Float, val width: Int, val height: Int)
