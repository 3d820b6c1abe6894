/*
 * Streams the bytes of a local file into the output stream the content resolver opens for a URI,
 * then tells the user how it went. Success shows a toast and sends the activity back. Any
 * exception, including a missing file or no output stream, shows a failure toast instead.
 */
package app.creator.ui

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException

suspend fun CopyFileToUri(fragment: PostPreviewFragment, uri: Uri, path: String) {
    try {
        val f = File(path)
        val inputStream = FileInputStream(f)
        inputStream.use { inMap ->
            val out = fragment.requireContext().contentResolver.openOutputStream(uri)
            // Saving fails when the content resolver gives no stream
            out?.use {
                inMap.copyTo(it)
            } ?: throw IOException("No output stream for $uri")
        }

        // The copy itself runs on the caller's dispatcher, and only the UI work moves to Main.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                fragment.requireContext(),
                "File Saved Successfully",
                Toast.LENGTH_LONG
            ).show()
            fragment.requireActivity().onBackPressed()
        }
    } catch (e: Exception) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(
                fragment.requireContext(),
                "Failed to save video",
                Toast.LENGTH_LONG
            ).show()
        }
        e.printStackTrace()
    }
}
