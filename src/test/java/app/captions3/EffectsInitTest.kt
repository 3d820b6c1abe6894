/*
 * Checks how the object-effect screen sets itself up from loaded effects, using two view models
 * that share one captions repository. The first is opened on a blur's uuid and the second on none.
 * Main-looper idles separate the stages. Applying the loaded effects yields one effect request,
 * while selecting the blur and seeking wait until a thumbnails result also comes through
 * captionsProgress. The second view model shows that an empty list with no uuid ends with
 * captionsAvailability holding a value.
 */
package app.captions3

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.effects.frame.EffectRequest
import app.effects5.BlurEffect
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.BlurShapeOne
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The object-effect screen set up from the session's effects (InitEffectsCoroutine, behind the video SDK's licence):
 * each blur is rebuilt in the editor's effects over its time span; opened on a blur's uuid, the blur is selected and
 * played from its start once the effects and the clips' thumbnails are there; opened with none, the screen is asked
 * to open its type's editor.
 */
@RunWith(ProgramTestRunner::class)
class EffectsInitTest {

    @Test
    fun loadedEffectsAreRebuiltAndTheGivenOneSelected() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        // The blur starts at 1500 ms and lasts 3000 ms, so its request should span 1500 to 4500.
        val blur = BlurEffect(ParcelUuid(UUID.randomUUID()), 1500L, 3000L, 0, ObjectEffectCoordinatesParams(10f, 20f, 100f, 50f, 1f, 0f),
            0L, false, "Blur", 1, BlurShapeOne, Bitmap.createBitmap(4, 4, Bitmap.Config.ALPHA_8), 4)

        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        // Opening on the blur's own uuid is what later makes it the selected effect.
        viewModel.editorArgs = EffectEditorArgs(blur.uuid, BlurEffect::class.java)
        viewModel.applyLoadedEffects(listOf(blur))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one request was made for the one loaded effect.
        val request = viewModel.cameraViewModel.state.effectRequests.single() as EffectRequest
        assertEquals(listOf(1500, 4500), listOf(request.fromTimeMs, request.toTimeMs))
        assertEquals(listOf(blur), viewModel.effects)
        // Nothing is selected yet, because no thumbnails result has arrived.
        assertNull(viewModel.selectedEffectLiveData.value)
        // Delivering a thumbnails result is the second condition; once it is there, the blur is
        // selected and playback moves to its start, 1500 ms.
        viewModel.captionsProgress.value = ResultVideoThumbsMeta(1, 4_500_000L, 4_500_000L, arrayListOf<Any>())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(blur, viewModel.selectedEffectLiveData.value)
        assertEquals(1500, viewModel.playbackPositionLiveData.value)

        // A new view model is used so that none of the first one's effects or selection carry
        // over.
        val fresh = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        fresh.editorArgs = EffectEditorArgs(null, BlurEffect::class.java)
        fresh.applyLoadedEffects(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        // With no uuid and no effects, the only check is that captionsAvailability has a value.
        assertNotNull(fresh.captionsAvailability.value)
    }
}
