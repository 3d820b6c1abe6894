package hearts

/**
 * The floating heart's settings that UiLambda kind 15 reads from the heart layer's animator: the heart's size, where
 * it starts (originX, bottomMargin above the layer's bottom), the random spreads (xRange, yRange), the rise
 * (yOffset, xStep, curveFactor for the bezier handles) and the flight's duration in ms.
 */
class HeartConfig(
    val heartWidth: Int,
    val heartHeight: Int,
    val originX: Int,
    val bottomMargin: Int,
    val xRange: Int,
    val yRange: Int,
    val yOffset: Int,
    val xStep: Int,
    val curveFactor: Int,
    val duration: Int,
)
