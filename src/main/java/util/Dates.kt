package util

import com.ellatro.core.domain.remote.GsonProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date in a backend time string (ISO 8601, as GsonProvider reads the backend's dates), as LiveChatViewModel reads
 * the chat token's expiry times; null when the string holds none (an empty string).
 */
fun findDate(value: String): Date? = try {
    SimpleDateFormat(GsonProvider.ISO_8601_DATE_FORMAT, Locale.US).parse(value)
} catch (e: ParseException) {
    null
}
