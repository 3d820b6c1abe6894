/*
 * Runs GL rendering and playback commands on a worker thread, reading an integer code from each
 * Message and acting on the EffectsListenerHost that owns the thread. Surface messages swap the
 * EGL window surface in and out, falling back to the offscreen renderTarget so a GL context stays
 * current. A size change rebuilds the GlEffectsDrawer around the shared mask renderer and effect
 * renderer, then redraws. Other codes forward play, pause, seek, volume, mute and music effects to
 * boardCallback, or update drawer state. Results go back through playbackCallback, which is cast
 * to a ProgressListener whose kind selects the receiving view model.
 */
package app.effects.controller

import app.effects.event.PlaybackCallback
import app.effects.event.ScaleMode as PlayerScaleType
import app.effects.frame.VideoRecordRange
import app.effects.state.EffectState as Effects
import effects.MusicEffect
import app.cover.CoverData
import app.cover.CoverViewModel
import app.effects.drawer.GlEffectsDrawer
import app.effects.drawer.MaskOnVideoRenderer
import app.editor.EditorHolder
import app.dialog.OneShotValue
import gl.EglSurface
import gl.FrameBufferTexture
import app.gl.ScreenViewport
import app.lut.LutEffectRenderer
import app.editor4.SuccessResult
import app.editor3.EditorSessionHelper
import app.sticker.flow.ProgressListener
import app.sticker.flow.TimelineBaseViewModel
import app.worker.BaseWorkThread
import app.worker.WeakHandler
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLES20
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import kotlin.math.min

class VideoPlayerHandler(workThread: BaseWorkThread) : WeakHandler(workThread) {
    override fun handleMessage(msg: Message) {
        // If the worker is null, the message is dropped without any work.
        val player = worker as EffectsListenerHost? ?: return
        when (msg.what) {
            1 -> player.release()
            2 -> {
                val surface = msg.obj as Surface
                Log.d("VideoPlayerThread", "Custom handleSurfaceCreated")
                player.eglSurface?.release()
                // An invalid surface leaves eglSurface null, so the next step makes the offscreen
                // target current instead.
                player.eglSurface = surface
                    .takeIf(Surface::isValid)
                    ?.let {
                        EglSurface(player.glContext, it, false)
                    }
                // Fall back to the offscreen target when there is no valid window surface
                (player.eglSurface ?: player.renderTarget)?.makeCurrent()
            }
            3 -> {
                val w = msg.arg1
                val h = msg.arg2
                Log.d("VideoPlayerThread", "Custom handleSurfaceChanged. New width:$w height:$h")
                // The new size is stored before refresh and drawFrame run, so the calls that
                // follow can read it.
                player.surfaceWidth = w
                player.surfaceHeight = h
                player.refresh()
                repeat(2) {
                    player.drawFrame(0, false, true, player.screenViewport, true)
                }
            }
            4 -> {
                // countDown is the last step, so the thread waiting on this latch resumes only
                // after the EGL surface is released and the offscreen target is current.
                val surfaceHolder = msg.obj as CountDownLatch
                Log.d("VideoPlayerThread", "Custom handleSurfaceDestroyed. Release surface = ${player.eglSurface}")
                val drawer = player.effectsDrawer
                if (drawer != null) {
                    val source = drawer.maskRenderer as MaskOnVideoRenderer
                    // The source URI is cleared only when the mask renderer has an effect player
                    // attached.
                    if (null != source.effectPlayer) source.sourceUri = Uri.EMPTY
                }
                player.eglSurface?.release()
                player.eglSurface = null
                player.renderTarget?.makeCurrent()
                surfaceHolder.countDown()
            }
            6 -> {
                val size = msg.obj as Size
                // A message carrying the current size does nothing; only a new size rebuilds the
                // drawer.
                if (player.surfaceSize != size) {
                    player.surfaceSize = size
                    // The old drawer is released before its replacement is built.
                    player.effectsDrawer?.release()
                    val maskOnVideoRenderer = requireNotNull(player.maskOnVideoRenderer)
                    // The mask size is capped at the shorter side; for example, 1080x1920 gives
                    // 1080.
                    maskOnVideoRenderer.maxSize = min(player.surfaceSize.width, player.surfaceSize.height)
                    val newDrawer = GlEffectsDrawer(
                        player.surfaceSize.width,
                        player.surfaceSize.height,
                        player.positionIndex,
                        maskOnVideoRenderer,
                        player.frontEffects,
                        player.overlayEffects,
                        true
                    )
                    newDrawer.listener = player.listener
                    val effectRenderer = player.effectRenderer
                    // The new drawer's mask renderer is given the player's effectRenderer as its
                    // mask session.
                    newDrawer.maskRenderer?.let {
                        (it as MaskOnVideoRenderer).maskSession = effectRenderer
                    }
                    player.effectsDrawer = newDrawer
                    player.boardCallback.setOutputSize(player.surfaceSize)
                    player.refresh()
                    player.drawFrame(0, false, true, player.screenViewport)
                }
            }
            10 -> {
                player.playbackCallback = msg.obj as? PlaybackCallback
            }
            11 -> {
                val time = msg.obj as List<VideoRecordRange>
                val year = msg.arg1
                player.positionIndex.setSizes(time)
                // An arg1 of -1 means no position is located, and toTimeRanges receives null.
                val timeData = if (year != -1) player.positionIndex.locate(year) else null
                val timeUntilResponse = player.boardCallback.toTimeRanges(time, timeData)
                val callback = player.playbackCallback
                if (callback != null) {
                    val listener = callback as ProgressListener
                    when (listener.kind) {
                        0 -> {
                            val viewModel = listener.target as TimelineBaseViewModel<*>
                            // Total length of all ranges
                            viewModel.playbackPosition = timeUntilResponse.sumOf { it.last - it.first }
                        }
                    }
                }
            }
            12 -> {
                // Any positive arg1 sets the flag; zero or negative clears it.
                val addCreationType = msg.arg1 > 0
                // Play starts only when positionIndex has a nonzero total. Playback that is
                // already running is stopped first. The comparison with true also covers a null
                // result from isPlaying.
                if (0 != player.positionIndex.total) {
                    with(player.boardCallback) {
                        (isPlaying() == true).let { if (it) stop() }
                        play(addCreationType)
                    }
                }
            }
            13 -> {
                player.boardCallback.pause()
            }
            14 -> {
                val item = msg.obj as Int
                // The integer is converted to a time through positionIndex before the seek.
                val getTime = player.positionIndex.locate(item)
                player.boardCallback.seekTo(getTime)
            }
            15 -> {
                val addMessageOpinion = msg.obj as Float
                player.boardCallback.setVolume(addMessageOpinion)
            }
            18 -> {
                player.scaleMode = (msg.obj as PlayerScaleType)
                player.refresh()
            }
            32 -> {
                val list = msg.obj as Boolean
                player.boardCallback.setMuted(list)
            }
            33 -> {
                val isPreview = msg.obj as Boolean
                player.effectsDrawer?.isPreview = isPreview
            }
            34 -> {
                player.editorHolder = msg.obj as? EditorHolder
            }
            45 -> {
                val mutedValue = msg.obj as Float
                // The handler returns early when there is no drawer or no back effect whose
                // drawable type is 0. Only the first match has its intensity set.
                val bottomLutEffectRenderer = (player.effectsDrawer ?: return)
                val effect = bottomLutEffectRenderer.backEffects
                    .firstOrNull { it.drawable.type == 0 } ?: return
                (effect.renderer as LutEffectRenderer).intensityPercent = mutedValue
            }
            30 -> {
                player.applyEffects(msg.obj as Effects)
            }
            31 -> {
                // Applies a fixed Effects value built in place instead of one taken from msg.obj.
                player.applyEffects(Effects(null, null, 7))
            }
            50 -> {
                player.boardCallback.setMusicEffects(msg.obj as List<MusicEffect>)
            }
            60 -> {
                // Render the current frame offscreen and hand it over as a cover picture
                val width = player.surfaceSize.width
                val height = player.surfaceSize.height
                // The framebuffer and texture match the surface size, so the frame is rendered
                // offscreen at the same size as on screen.
                val surface = FrameBufferTexture.create(player.surfaceSize.width, player.surfaceSize.height, false, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE)
                val vpSurface = ScreenViewport(width, height)
                player.drawFrame(surface.renderTarget, true, false, vpSurface)
                // RGBA with unsigned bytes needs 4 bytes per pixel; a 1080x1920 frame takes
                // 8,294,400 bytes.
                val extractCover = ByteBuffer.allocateDirect(width * height * 4) // 4 bytes
                    .order(ByteOrder.LITTLE_ENDIAN)
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, extractCover)
                // Once readback is done, the framebuffer and texture created above are deleted so
                // each cover request frees its GL objects.
                GLES20.glDeleteFramebuffers(1, intArrayOf(surface.renderTarget), 0)
                GLES20.glDeleteTextures(1, intArrayOf(surface.texture), 0)
                // Rewinding sets the buffer position to zero, so copyPixelsFromBuffer starts at
                // the first pixel.
                extractCover.rewind()
                val path = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                path.copyPixelsFromBuffer(extractCover)
                val callback = player.playbackCallback
                if (callback != null) {
                    val listener = callback as ProgressListener
                    when (listener.kind) {
                        1 -> {
                            val imageCover = listener.target as CoverViewModel
                            // When saveBitmap returns null, Uri.EMPTY is used, and both LiveData
                            // posts still happen.
                            val wavPcmData = (imageCover.sessionHelper as EditorSessionHelper).localFileManager
                                .saveBitmap(
                                    "cover_picture_bitmap",
                                    path,
                                    Bitmap.CompressFormat.PNG,
                                    false
                                ) ?: Uri.EMPTY
                            // postValue is used because this handler runs off the main thread.
                            // Listener kinds other than 1 get no cover.
                            imageCover.coverDataState.postValue(CoverData(wavPcmData))
                            imageCover.navigationEvents.postValue(OneShotValue(SuccessResult(wavPcmData)))
                        }
                    }
                }
            }
            else -> throw RuntimeException("Unknown message " + msg.what)
        }
    }
}
