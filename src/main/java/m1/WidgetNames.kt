package m1

/*
 * ConstraintLayout's solver widgets under the first commit's names, as its merged placement lambda
 * (app.lambda.DispatchLambda kind 9, the compose Measurer's layout) reads them; the fields that lines read, the
 * library's own being another library's internals (nothing in the app makes kind 9: the library runs its own).
 */

/** An anchor side (ConstraintAnchor.Type). */
enum class d_2 { NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y }

/**
 * A widget: i0 its measurable, k its frame, l its name, X/Y its size; t()/u() its left and top, s()/m() its width and
 * height, k(type) its anchor on a side (f the anchor it is connected to, g the margin; d/e the anchor's widget and side).
 */
open class h_2 {
    @JvmField var i0: Any? = null
    @JvmField var l: String? = null
    @JvmField var X = 0
    @JvmField var Y = 0
    @JvmField var left = 0
    @JvmField var top = 0
    @JvmField val k: l1.g_2 = l1.g_2(this)
    @JvmField val anchors = HashMap<d_2, Anchor>()

    fun t(): Int = left

    fun u(): Int = top

    fun s(): Int = X

    fun m(): Int = Y

    fun k(type: d_2): Anchor? = anchors[type]

    class Anchor(@JvmField val d: h_2, @JvmField val e: d_2, @JvmField val f: Anchor?, @JvmField val g: Int)
}

/** A guideline: w0 its orientation (0 horizontal). */
class m_2 : h_2() {
    @JvmField var w0 = 0
}
