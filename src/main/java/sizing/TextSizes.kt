package sizing

import android.util.TypedValue
import android.widget.TextView

/**
 * Sets the text size in pixels (written from AutoSizeEditText, whose sizes are converted from sp to px when read).
 */
fun TextView.applyTextSize(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
