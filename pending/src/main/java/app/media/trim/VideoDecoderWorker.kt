package app.media.trim

import C9.e_2
import F8.a_2
import N9.g_2
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.M_2
import com.fenriro.sdk.ve.media.N_2
import com.fenriro.sdk.ve.media.m_2
import com.fenriro.sdk.ve.media.o_2
import com.fenriro.sdk.ve.media.p_2
import app.media.trim.A_2
import app.media.trim.B_2
import app.media.trim.C_2
import app.media.trim.D_2
import app.media.trim.E_2
import app.media.trim.G_2
import app.media.trim.h_2
import app.media.trim.i_2
import app.media.trim.l_2
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

class VideoDecoderWorker(
    context: Context, videoDecoderFactory: N_2,
    frameLockFactory: () -> com.fenriro.sdk.ve.media.FrameLock,
    drawSize: Size,
    videoRange: g_2,
    frameSource: e9.n_2, playbackHandler: e_2
) {
    lateinit var f: DecodeParams

    @Volatile
    @JvmField
    var h = false

    @Volatile
    @JvmField
    var i: Long = 0

    @JvmField
    val a: B_2 = frameSource

    /**
     * Unique id from a shared counter. equals, hashCode and toString use only this id.
     */
    @JvmField
    val b: Int = G_2.a.incrementAndGet()

    @Volatile
    @JvmField
    var c: g_2 = videoRange

    @Volatile
    @JvmField
    var d: Eg.g_2 = Eg.g_2.S

    @JvmField
    var g: C_2? = null

    @JvmField
    val e: M_2

    init {
        val paramsListener = D_2(videoRange, drawSize, this)

        // Unless frameSource.b is set, frames go to a Surface over a SurfaceTexture on the id from
        // a_2.d(); otherwise a callback output receives them.
        val output = if (!frameSource.b) {
            val textureId: Int = a_2.d()
            val surfaceTexture = SurfaceTexture(textureId)
            val frameLock = frameLockFactory.invoke()
            val timestampHandle = o_2()
            timestampHandle.a = -1L

            // The frame-available listener runs on playbackHandler.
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
            // Kept so that b() can detach the surface parts and hand them back.
            g = C_2(textureId, surfaceTexture, frameLock, surface)
            p_2(surface, frameLock, timestampHandle)
        } else {
            m_2(E_2(this))
        }

        if (frameSource.a == 0) {
            // Surface output holds one frame at a time; callback output is unbounded.
            (frameSource.c as e9.p_2).m = LinkedBlockingQueue(
                when (output) {
                    is p_2 -> 1
                    is m_2 -> Int.MAX_VALUE
                }
            )
        }

        Log.d(TAG, "Select output: $output")
        e = videoDecoderFactory.a(
            context,
            videoRange.S, output, paramsListener
        )
        // The 1000L makes the product a Long, so a large U cannot overflow Int; for example, 1500
        // seeks to 1500000.
        e.seekTo(videoRange.U * 1000L)
    }

    fun a() {
        // Clears any stop request left over from earlier, before playback starts.
        h = false

        Log.d(TAG, "Start decoding " + b)
        val playResult = e.play()
        Log.d(TAG, "Finish decoding " + b + " - " + playResult)

        // Only FINISHED counts as success. Any other result is reported as an IOException event.
        val event: l_2 = if (playResult == com.fenriro.sdk.ve.media.B_2.FINISHED)
            i_2.a
        else
            h_2(IOException("Cant decode"))

        (a as e9.n_2).a(event, this)
    }

    fun b(): C_2? {
        Log.d(TAG, "Dispose " + this.b)

        val surfaceHandle = g
        // g is cleared first, so a second b() call skips the surface steps and returns null.
        g = null

        surfaceHandle?.let {
            // The listener is detached before the lock is released, so no frame callback arrives
            // during teardown.
            it.b?.setOnFrameAvailableListener(null)
        }

        surfaceHandle?.let {
            it.c?.unlock()
        }

        e.clear()

        // The caller now owns the returned surface parts, because the worker no longer refers to
        // them.
        return surfaceHandle
    }

    fun c() {
        Log.d(TAG, "Stop requested " + b)
        // h is set before stopping e, so readers on other threads see the stop as requested.
        h = true
        e.a()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || this.javaClass != obj.javaClass) {
            return false
        }

        val other = obj as VideoDecoderWorker
        return b == other.b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }

    override fun toString(): String {
        return "DecoderWorker(id=" + b + ')'
    }

    companion object {
        private const val TAG = "VideoDecoderWorker"
    }
}
