package notification

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

/**
 * media3's MediaCodecAudioRenderer as NotificationParams' sink error reads it (nowhere; written from it): its event
 * dispatcher, whose handler (y) runs the listener's (z) calls.
 */
open class CodecAudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class AudioEventDispatcher(@JvmField val y: Handler?, @JvmField val z: AudioRendererEventListener?)

/** A dispatcher's call on its handler (nowhere; kind 1: the listener told of the audio sink's error). */
class DispatchTask(private val dispatcher: AudioEventDispatcher, private val exception: Exception?, private val kind: Int) : Runnable {
    override fun run() {
        exception?.let { dispatcher.z?.onAudioSinkError(it) }
    }
}
