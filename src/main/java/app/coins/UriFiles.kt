package app.coins

import android.content.Context
import android.net.Uri

// The extension forms that the Kotlin callers call (`context.getFilePath(uri)`, `getFilePath(context, uri)`); they hand
// on to the first commit's statics in CoinsScreenKt.

/** The file behind a media uri: a file uri's path, or the data column (a document's, for a document uri); null if none. */
fun Context.getFilePath(uri: Uri): String? = CoinsScreenKt.getFilePath(this, uri)

/** The name a media uri shows: its media title, or a file's name without its extension; null if none. */
fun Context.getDisplayName(uri: Uri): String? = CoinsScreenKt.getDisplayName(this, uri)
