package h1

/**
 * ConstraintLayout compose's Measurer under the first commit's name (app.lambda.DispatchLambda kind 9 places its
 * children): a the root widget (s0 its children), b the placeables by measurable, d the frames by measurable.
 */
class A_2 {
    @JvmField val a = Root()
    @JvmField val b = HashMap<Any?, Any?>()
    @JvmField val d = HashMap<Any?, l1.g_2>()

    class Root : m1.h_2() {
        @JvmField val s0 = ArrayList<m1.h_2>()
    }
}

/** The layout information a Measurer reports (LayoutInfoFlags). */
enum class y_2 { NONE, BOUNDS }
