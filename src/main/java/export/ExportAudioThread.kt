package export

import java.nio.ByteBuffer

/**
 * Missing from the first commit, written from its caller (camera.ActionCallback kind 16, the export's audio chunks):
 * the export's audio thread, whose sink takes each chunk's bytes with its timestamp in microseconds.
 */
class ExportAudioThread(@JvmField val audioSink: Sink) {
    fun interface Sink {
        fun write(buffer: ByteBuffer, timestampUs: Long)
    }
}
