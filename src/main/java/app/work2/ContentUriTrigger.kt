/*
 * Holds a content URI and whether its descendants count, equal only when both fields match;
 * hashCode mixes them, e.g. uri hash h with true gives 31*h + 1231.
 */
package app.work2

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other?.javaClass != ContentUriTrigger::class.java -> false
            uri != (other as ContentUriTrigger).uri -> false
            else -> forDescendants == other.forDescendants
        }
    }

    override fun hashCode(): Int =
        31 * uri.hashCode() + forDescendants.hashCode()
}
