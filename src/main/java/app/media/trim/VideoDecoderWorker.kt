/*
 * Wraps a media player that decodes one video range, either into a Surface over a SurfaceTexture
 * or into a callback output, and reports how decoding ended to a dispatcher. The constructor picks
 * the output, gives a kind-0 source's owner an event queue sized to that output, creates the
 * player and seeks to the range start. process() runs play() and dispatches an end-of-stream or
 * error event, stop() sets a volatile flag and pauses, and releaseResources() tears down the
 * surface side and clears the player. Workers are equal only when their ids match.
 */
package app.media.trim

import android.os.Handler as e_2
import F8.GlHelpers
import app.effects.frame.VideoRecordRange as g_2
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.Player2 as M_2
import com.fenriro.sdk.ve.media.N_2
import com.fenriro.sdk.ve.media.MediaCallbackHolder as m_2
import com.fenriro.sdk.ve.media.TimestampHolder as o_2
import com.fenriro.sdk.ve.media.SurfaceState as p_2
import app.media.trim.SurfaceFrameListener as A_2
import app.media.trim.DecodeSink as B_2
import app.media.trim.ResourcesToClear as C_2
import app.media.trim.DecodeParamsListener as D_2
import app.media.trim.VideoDataListener as E_2
import app.media.trim.SequenceCounter as G_2
import app.media.trim.ErrorEvent as h_2
import app.media.trim.EndOfStreamEvent as i_2
import app.media.trim.DecodeEvent as l_2
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

class VideoDecoderWorker(
    context: Context, videoDecoderFactory: N_2,
    frameLockFactory: () -> com.fenriro.sdk.ve.media.FrameLock,
    drawSize: Size,
    videoRange: g_2,
    frameSource: export.WorkerDispatcher, playbackHandler: e_2?
) {
    lateinit var params: DecodeParams

    @Volatile
    @JvmField
    var stopRequested = false

    @Volatile
    @JvmField
    var lastFrameTime: Long = 0

    @JvmField
    val frameSource: B_2 = frameSource

    /**
     * Taken from a shared atomic counter, so each new worker gets a distinct id; equals, hashCode
     * and toString use only this id.
     */
    @JvmField
    val workerId: Int = G_2.idCounter.incrementAndGet()

    @Volatile
    @JvmField
    var videoRange: g_2 = videoRange

    @Volatile
    @JvmField
    var decodeState: LongRange = LongRange.EMPTY

    @JvmField
    var g: C_2? = null

    @JvmField
    val decoder: M_2

    init {
        val paramsListener = D_2(videoRange, drawSize, this)

        // Unless frameSource.b is set, frames go to a Surface over a SurfaceTexture on the id from
        // GlHelpers.d(); otherwise a callback output receives them.
        val output = if (!frameSource.trimEos) {
            val textureId: Int = GlHelpers.d()
            val surfaceTexture = SurfaceTexture(textureId)
            val frameLock = frameLockFactory.invoke()
            val timestampHandle = o_2()
            timestampHandle.timestampUs = -1L

            // With a non-null playbackHandler, frame-available callbacks run on that handler's
            // thread.
            surfaceTexture.setOnFrameAvailableListener(
                A_2(
                    playbackHandler,
                    textureId,
                    frameLock,
                    timestampHandle,
                    this
                ), playbackHandler
            )
            val surface = Surface(surfaceTexture)
            // Held in g so releaseResources can later detach the listener and unlock the frame
            // lock; the callback branch leaves g null.
            g = C_2(textureId, surfaceTexture, frameLock, surface)
            p_2(surface, frameLock, timestampHandle)
        } else {
            m_2(E_2(this))
        }

        // For kind 0 the owner must be a VideoExportWork, since the cast throws for any other
        // type; each new worker replaces that owner's queue.
        if (frameSource.kind == 0) {
            // Surface output holds one frame at a time; callback output is unbounded.
            (frameSource.owner as export.VideoExportWork).queue = LinkedBlockingQueue<l_2>(
                when (output) {
                    is p_2 -> 1
                    else -> Int.MAX_VALUE
                }
            )
        }

        Log.d(TAG, "Select output: $output")
        decoder = videoDecoderFactory.createPlayer(
            context,
            videoRange.sourceUri, output, paramsListener
        )
        // playFromMs is scaled to microseconds, so 1500 ms seeks to 1,500,000.
        decoder.seekTo(videoRange.playFromMs * 1000L)
    }

    fun process() {
        // Cleared first so a stop from an earlier run does not carry over into this one.
        stopRequested = false

        Log.d(TAG, "Start decoding " + workerId)
        val playResult = decoder.play()
        Log.d(TAG, "Finish decoding " + workerId + " - " + playResult)

        // Any play result other than FINISHED is reported as an error event wrapping an
        // IOException.
        val event: l_2 = if (playResult == com.fenriro.sdk.ve.media.PlayResult.FINISHED)
            i_2.INSTANCE
        else
            h_2(IOException("Cant decode"))

        (frameSource as export.WorkerDispatcher).dispatch(event, this)
    }

    fun releaseResources(): C_2? {
        Log.d(TAG, "Dispose " + this.workerId)

        // g is cleared before teardown, so a second call skips the surface steps, clears the
        // decoder again and returns null.
        val surfaceHandle = g
        g = null

        surfaceHandle?.let {
            it.surfaceTexture?.setOnFrameAvailableListener(null)
        }

        surfaceHandle?.let {
            it.surfaceLock?.unlock()
        }

        decoder.clear()

        return surfaceHandle
    }

    fun stop() {
        Log.d(TAG, "Stop requested " + workerId)
        // Being volatile, the flag set here is visible to the thread running process().
        stopRequested = true
        decoder.pause()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Requires an exact class match, so a subclass instance never equals a VideoDecoderWorker.
        if (obj == null || this.javaClass != obj.javaClass) {
            return false
        }

        val other = obj as VideoDecoderWorker
        return workerId == other.workerId
    }

    override fun hashCode(): Int {
        return workerId.hashCode()
    }

    override fun toString(): String {
        return "DecoderWorker(id=" + workerId + ')'
    }

    companion object {
        private const val TAG = "VideoDecoderWorker"
    }
}
