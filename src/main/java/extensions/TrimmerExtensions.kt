package extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import app.effects7.TimeFormatter
import java.util.Locale

/** Nowhere in the first commit; written from its caller (TrimmerView's time label): the time in the formatter's form. */
fun formatTime(formatter: TimeFormatter, timeMs: Long): String = formatter.format(timeMs, Locale.getDefault())

/** Nowhere in the first commit; written from its caller (TrimmerView's handles): tints the drawable. */
fun Drawable.setColor(color: Int) = DrawableCompat.setTint(this, color)
