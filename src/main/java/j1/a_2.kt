package j1

/**
 * ConstraintLayout's CustomVariable under the first commit's name (app.lambda.DispatchLambda kind 9's dump): b its type
 * (900 int, 901/905 float, 902 colour, 903 string, 904 boolean), c/d/e/f its int, float, string and boolean value;
 * a(colour) the colour as #AARRGGBB.
 */
class a_2(@JvmField val b: Int) {
    @JvmField var c = 0
    @JvmField var d = 0f
    @JvmField var e: String? = null
    @JvmField var f = false

    companion object {
        @JvmStatic
        fun a(color: Int): String {
            val hex = "00000000" + Integer.toHexString(color)
            return "#" + hex.substring(hex.length - 8)
        }
    }
}
