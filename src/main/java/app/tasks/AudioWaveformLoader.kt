/*
 * Reads the head of an audio file into bytes, computes the seekbar's waveform bars from them, and
 * redraws the seekbar on its main dispatcher.
 */
package app.tasks

import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

class AudioWaveformLoader(private val audioFile: File?, private val seekbar: AudioWaveFormSeekbar) {

    internal suspend fun load() {

        // A null or missing file yields a single zero byte rather than an empty array.
        val bytes = if (audioFile == null || !audioFile.exists()) ByteArray(1) else {
            // at most the first 3000000 bytes of the file are read
            val size = audioFile.length().toInt().let { if (it >= 3000000) 3000000 else it }
            val buffer = ByteArray(size)
            var fileStream: FileInputStream? = null
            var stream: BufferedInputStream? = null
            try {
                fileStream = FileInputStream(audioFile)
                stream = BufferedInputStream(fileStream)
                stream.read(buffer, 0, size)
            } catch (e: Exception) {
                // On failure the error is printed and the buffer, with any unread bytes left at
                // zero, is still used.
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } finally {
                stream?.close()
                fileStream?.close()
            }
            buffer
        }

        seekbar.computeBars(seekbar, bytes)

        // Redrawing happens only when bars were produced, and only on the seekbar's main
        // dispatcher.
        if(seekbar.getBarsRectOf().isNotEmpty())
         withContext(seekbar.mainDispatcher) { seekbar.invalidate() }
    }

}
