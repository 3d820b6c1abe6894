package app.camera2

import android.app.Application
import androidx.lifecycle.map
import app.core.data.TrackData
import kotlin.reflect.KProperty

/**
 * CameraViewModel's selectedTrackData (nowhere in the first commit; written from its use there): the music track
 * chosen for the recording, else the track its audio holder plays.
 */
class SelectedTrackDataDelegate(val viewModel: CameraViewModel, val application: Application) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): TrackData? =
        viewModel.musicTrackLive.value ?: viewModel.audioTrackLive.value as TrackData?
}

/**
 * The view model's callback for the camera SDK (nowhere in the first commit; the view model only makes it, with
 * itself and the application, and nothing in the build reads it).
 */
class CameraSdkCallback(val viewModel: CameraViewModel, val application: Application)

/**
 * The applied mask as the effect player's holder, as the view model's second form reads it (`maskLive`: the pending
 * extension files stop the mask's interactive scripts while one is set): the current effect while a mask other than
 * the default is applied, else none; it follows the current effect, so an observer gets each mask applied later.
 */
val CameraViewModel.maskLive: androidx.lifecycle.LiveData<app.haptics.ActionProvider?>
    get() = arEffectHandler.currentEffectLive.map { effect -> effect
        ?.takeIf { arEffectHandler.currentMask != arEffectHandler.defaultMask() }?.let { app.haptics.EffectHolder(it) } }

/** The gallery thumbs as the second form reads them (`thumbsLive`): the view model's galleryThumbsLive. */
val CameraViewModel.thumbsLive get() = galleryThumbsLive

/**
 * The newest gallery video's (else image's) uri, as the second form's LoadSourceUri asks for it: the body of
 * FindLastMediaContinuation, which never suspends.
 */
internal suspend fun CameraViewModel.findLastMediaContinuation(): android.net.Uri? = kotlinx.coroutines.coroutineScope {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        FindLastMediaContinuation(this@findLastMediaContinuation, null).invoke(this, c)
    } as android.net.Uri?
}
