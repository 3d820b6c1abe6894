@file:JvmName("MediaUtils")

package app.coins

import android.net.Uri

/**
 * Missing from the first commit (callers name it app.coins.isNonEmptyUri, MediaUtils.isNonEmptyUri and
 * CoinsScreenKt.isNonEmptyUri): true when the uri is set and is not Uri.EMPTY. The media lists drop the
 * items whose uri fails it.
 */
fun isNonEmptyUri(uri: Uri?): Boolean = uri != null && uri != Uri.EMPTY
