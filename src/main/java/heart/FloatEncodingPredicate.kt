package heart

/**
 * The floating-hearts settings that HeartLayout reads from its XML attributes (start offset, heart size, the
 * bezier spread, four phase timings and the animation speed), kept on HeartLayout.heartConfig.
 */
class FloatEncodingPredicate(
    val initX: Float,
    val initY: Float,
    val width: Int,
    val height: Int,
    val bezier: Int,
    val time1: Int,
    val time2: Int,
    val time3: Int,
    val time4: Int,
    val animationSpeed: Int,
)
