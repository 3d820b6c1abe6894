package app.effects.drawer

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.ParcelUuid
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import com.fenriro.sdk.core.Rotation
import media.FillScale
import media.VideoDrawParams
import android.os.Looper
import android.util.Size
import app.drafts2.TimedEffect
import app.editor.EditorStickerTest
import app.effects.bitmap.BitmapEffect
import app.effects.controller.PlaybackListener
import app.effects.frame.TimeBundle
import app.effects2.BitmapTextureRenderer
import com.fenriro.sdk.core.effects.QuadCoords
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * J5 behind the licence: a sticker placed on the editor's timeline reaches the player that the editor takes from the
 * graph's pool (as EditorFragment does): the player's GL effects drawer (the first-commit GlEffectsDrawer, on the GL
 * stand-in) makes the sticker's renderer and draws it over its window only.
 */
@RunWith(ProgramTestRunner::class)
class PlayerEffectsDrawerTest {
    private val editorTest = EditorStickerTest()

    @After
    fun stop() = editorTest.stop()

    @Test
    fun aStickerOnTheTimelineIsDrawnByThePlayersEffectsDrawerOverItsWindow() {
        val (viewModel, _, _, controller, _, players) = editorTest.editor()
        val player = players.acquireRenderer(Size(720, 1280)) as PlaybackListener
        viewModel.videoPlayer = player
        // The editor's clips: one of three seconds (the positions the timeline maps its times to).
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 3_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        viewModel.positionIndex.setSizes(listOf(clip))
        val sticker = BitmapEffect(UUID.randomUUID(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), QuadCoords(), 1)
        val entry = viewModel.createEffectInstance(sticker, 200, 1_000)
        controller.addEffect(entry)
        player.setEffectState(controller.state)

        var timed: TimedEffect? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (timed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            timed = player.host.effectsDrawer?.frontEffects?.firstOrNull { it.drawable === sticker }
            if (timed == null) Thread.sleep(20)
        }
        assertNotNull(timed)
        assertTrue(timed!!.renderer is BitmapTextureRenderer)
        assertEquals(1, player.host.effectsDrawer!!.rendererCache.count { it.value === timed.renderer })
        // Drawn from 200 ms for a second of the clip, not before nor after.
        assertTrue(timed.isActiveAt(TimeBundle(0, 200)) && timed.isActiveAt(TimeBundle(0, 700)))
        assertFalse(timed.isActiveAt(TimeBundle(0, 100)) || timed.isActiveAt(TimeBundle(0, 1_200)))
    }

    @Test
    fun aStickerKeepsItsRendererWhenTheEditorHandsThePlayerItsEffectsAgain() {
        val (viewModel, _, _, controller, _, players) = editorTest.editor()
        val player = players.acquireRenderer(Size(720, 1280)) as PlaybackListener
        viewModel.videoPlayer = player
        viewModel.positionIndex.setSizes(listOf(VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 3_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )))
        val sticker = BitmapEffect(UUID.randomUUID(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), QuadCoords(), 1)
        controller.addEffect(viewModel.createEffectInstance(sticker, 200, 1_000))
        player.setEffectState(controller.state)
        val first = drawn(player, sticker, null)
        // A later change hands the player the same state again (the sticker stays, nothing is behind it): the
        // drawer rebuilds its lists from its cache, so the sticker's renderer is neither released nor made anew.
        player.setEffectState(controller.state)
        val second = drawn(player, sticker, first)
        assertSame(first.renderer, second.renderer)
        assertTrue(player.host.effectsDrawer!!.rendererCache.containsValue(first.renderer))
    }

    /** The drawer's timed entry for [drawable], once it is another than [previous] (each update makes new ones). */
    private fun drawn(player: PlaybackListener, drawable: Any, previous: TimedEffect?): TimedEffect {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val timed = player.host.effectsDrawer?.frontEffects?.firstOrNull { it.drawable === drawable }
            if (timed != null && timed !== previous) return timed
            Thread.sleep(20)
        }
        throw AssertionError("the player's drawer never drew the effect")
    }
}
