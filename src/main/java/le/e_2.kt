package le

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/**
 * ui-text's platform typefaces (app.lambda.DispatchLambda kind 5's fallback): f the typeface of a family name by the
 * typeface style (before API 28), g by the exact weight and italic flag (API 28 on); a null name is the default family.
 */
object e_2 {
    @JvmStatic
    fun f(name: String?, weight: FontWeight, style: Int): Typeface {
        val typefaceStyle = s.a_2.G(weight, style)
        return if (name.isNullOrEmpty()) Typeface.defaultFromStyle(typefaceStyle) else Typeface.create(name, typefaceStyle)
    }

    @JvmStatic
    fun g(name: String?, weight: FontWeight, style: Int): Typeface {
        val family = if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
        return Typeface.create(family, weight.weight, style == 1)
    }
}
