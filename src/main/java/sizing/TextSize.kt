package sizing

import android.util.TypedValue
import android.widget.TextView

/**
 * Missing from the first commit, written from its caller (AutoSizeEditText.fitTextToHeight, whose sizes are the
 * paint's pixel sizes, as `textSize` reads them): sets the text size in pixels.
 */
fun TextView.applyTextSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
