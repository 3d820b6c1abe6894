package app.io

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException

/** Opens the uri for reading (nowhere; written from MediaProcessor, which reads null as "can't be opened"). */
fun Context.openDescriptor(uri: Uri): ParcelFileDescriptor? = try {
    contentResolver.openFileDescriptor(uri, "r")
} catch (e: FileNotFoundException) {
    null
}
