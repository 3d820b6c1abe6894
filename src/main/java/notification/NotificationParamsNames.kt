package notification

import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ParsableByteArray

/** media3's readSynchSafeInt under the spelling NotificationParams' ID3 peek calls. */
fun ParsableByteArray.readSynchsafeInt(): Int = readSynchSafeInt()

/** The system window insets as NotificationParams' insets listener reads them (WindowInsetsCompat's getters). */
fun WindowInsetsCompat.bottomInset(): Int = systemWindowInsetBottom

fun WindowInsetsCompat.leftInset(): Int = systemWindowInsetLeft

fun WindowInsetsCompat.rightInset(): Int = systemWindowInsetRight
