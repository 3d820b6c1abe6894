package units

import android.content.res.Resources

/** Density-independent pixels in pixels of the screen (nowhere in the first commit; written from ExportAndPreviewCoroutine's watermark offsets). */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
