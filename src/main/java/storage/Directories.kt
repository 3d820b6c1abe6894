package storage

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

/** The directory a file: URI names (nowhere in the first commit; written from ExportAndPreviewCoroutine's export and meta directories). */
fun resolveDirectory(uri: Uri): File = uri.toFile()
