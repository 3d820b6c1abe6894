package l1

/**
 * ConstraintLayout's WidgetFrame under the first commit's name (app.lambda.DispatchLambda kind 9): a the widget, b-e
 * its left, top, right and bottom, f-p pivot, rotation, translation, scale and alpha (NaN when unset), q visibility,
 * r the custom attributes; c(frame) takes another frame's attributes; a/b append a float or int to a JSON dump.
 */
class g_2(@JvmField var a: m1.h_2?) {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = Float.NaN
    @JvmField var g = Float.NaN
    @JvmField var h = Float.NaN
    @JvmField var i = Float.NaN
    @JvmField var j = Float.NaN
    @JvmField var k = Float.NaN
    @JvmField var l = Float.NaN
    @JvmField var m = Float.NaN
    @JvmField var n = Float.NaN
    @JvmField var o = Float.NaN
    @JvmField var p = Float.NaN
    @JvmField var q = 0
    @JvmField val r = HashMap<String, j1.a_2>()

    constructor(other: g_2) : this(other.a) {
        b = other.b
        c = other.c
        d = other.d
        e = other.e
        c(other)
    }

    fun c(other: g_2) {
        f = other.f
        g = other.g
        h = other.h
        i = other.i
        j = other.j
        k = other.k
        l = other.l
        m = other.m
        n = other.n
        o = other.o
        p = other.p
        q = other.q
        r.clear()
        r.putAll(other.r)
    }

    companion object {
        @JvmStatic
        fun a(json: StringBuilder, name: String, value: Float) {
            if (value.isNaN()) {
                return
            }
            json.append(name).append(": ").append(value).append(",\n")
        }

        @JvmStatic
        fun b(json: StringBuilder, name: String, value: Int) {
            json.append(name).append(": ").append(value).append(",\n")
        }
    }
}
