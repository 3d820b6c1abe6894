package app.editor

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.util.Size
import androidx.lifecycle.MutableLiveData
import app.editor3.BitmapLoader
import app.editor3.EditorSessionHelper
import app.editor3.SerializedEditorEffects
import app.editor3.SessionJsonSerializer
import app.editor4.BlurEffectParams
import app.editor4.EditorEffectController
import app.editor4.EffectSnapshot
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects5.EffectTypeMatcher
import app.geometry.applyCentredTransform
import app.geometry.applyTransform
import app.timeline.EffectTimelineEntry
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.effects.FilterGraphSource
import com.fenriro.sdk.core.effects.QuadCoords
import java.io.File
import kotlinx.coroutines.awaitCancellation

/**
 * Names that the Kotlin retellings of the session's restore (EditorStartupLoader, TimelineEffectsRebuilder) call and
 * no file declares, written from their calls over the built classes.
 */

/** An object effect that a rebuild keeps in place (nowhere; no effect in the tree is one). */
interface ColorEffect

/** The saved colour filter's title, posted for the editor to show (the rebuilder's deferTitle). */
data class DeferredTitle(val title: String)

/** What the rebuild keeps of the visual effects that are not placed again (type 4), and whether it changed. */
class VisualEffectsRecord {
    var musicEffects: List<Any?> = emptyList()
    var changed = false
    fun markChanged() {
        changed = true
    }
}

/** The controller's auto-cut items (its state's items), refilled in place by the rebuild. */
class AutoCutEffects(val effects: MutableList<Any?>)

/** An equalizer effect's provider, typed as what it provides (the music effects' equalizer). */
class EqualizerProvider(private val provider: EffectProvider) {
    fun provide(): FilterGraphSource = provider.provide() as FilterGraphSource
}

/** The placed objects under the rebuilder's names: a sticker (StickerEffect) and a blur (BlurEffect). */
typealias StickerObjectEffect = app.effects5.StickerEffect
typealias BlurObjectEffect = app.effects5.BlurEffect

/** A saved sticker's image, its hi-res url where it is kept, and whether that hi-res image is in. */
val StickerEffectParams.sourceUri: Uri get() = uri
val StickerEffectParams.cachePath: String? get() = hiResUrl
val StickerEffectParams.isLoaded: Boolean get() = isHiRes

/** A saved blur's shape name, title, title number and border size under the rebuilder's names (BlurEffect's order). */
val BlurEffectParams.shape: String get() = type
val BlurEffectParams.label: String get() = title
val BlurEffectParams.colorValue: Int get() = titleIndex
val BlurEffectParams.intensity: Int get() = squareSize

/** The blur shapes by their saved names, as EffectTypeMatcher tells them. */
object BlurShapeNames {
    fun isRectangle(name: String) = EffectTypeMatcher.matchesFirstType(name)
    fun isCircle(name: String) = EffectTypeMatcher.matchesSecondType(name)
}

/** The editor's snapshot emptied of the effects it backs up before a rebuild pushes them again. */
fun EffectSnapshot.reset() = effects.clear()
val EffectSnapshot.backup get() = effects

internal val EditorEffectController.autocut get() = AutoCutEffects(state.items as MutableList<Any?>)
internal fun EditorEffectController.applyEffects(effects: List<Any?>) = apply(effects)

/** The wait indicator while the session loads: on until the loading job is cancelled. */
internal suspend fun EditorViewModel.showLoadingState() {
    progressState.postValue(true)
    try {
        awaitCancellation()
    } finally {
        progressState.postValue(false)
    }
}

internal fun EditorViewModel.readEditorSession(file: File): SerializedEditorEffects = SessionJsonSerializer.readEffects(file)

internal val EditorViewModel.objectEffects get() = selectedEffectsState
internal val EditorViewModel.effectSnapshot get() = draftState
internal val EditorViewModel.overlayHistory get() = arEffectStack
internal val EditorViewModel.videoHistory get() = videoEffectStack
internal val EditorViewModel.audioHistory get() = timeEffectStack
internal val EditorViewModel.screenSize: Size get() = computeCanvasSize()

/** A saved text placed again: its rendered image read back, placed as a new text is. */
internal fun EditorViewModel.restoreTextEffect(params: TextEffectParams): EffectTimelineEntry {
    val bitmap = ((sessionHelper as EditorSessionHelper).imageLoader as BitmapLoader).loadBitmap(params.bitmapUri)
    return createTextEffect(
        params.uuid, bitmap, params.appearanceParams, params.coordinatesParams, params.startOnTimelineMs,
        params.effectDurationMs, params.timelineIndex, params.creationTimestampMs
    )
}

/** The quad placed from a saved sticker's coordinates (its left and top), mapped with the surface's matrix as placed objects are. */
internal fun EditorViewModel.applyCoordinates(
    transform: QuadCoords, x: Float, y: Float, width: Float, height: Float, scale: Float, rotation: Float, size: Size
) = transform.applyTransform(x, y, width, height, scale, rotation, surfaceTransform)

/** The quad placed from a saved blur's coordinates, which give its centre (MathUtils.createCoordinatesParams). */
internal fun EditorViewModel.applyBlurCoordinates(
    transform: QuadCoords, x: Float, y: Float, width: Float, height: Float, scale: Float, rotation: Float, size: Size
) = transform.applyCentredTransform(x, y, width, height, scale, rotation, surfaceTransform)

/** A saved sticker's image kept in the session's stickers directory under its uuid, as a picked one is. */
internal suspend fun EditorViewModel.prepareSticker(uri: Uri, cachePath: String?, uuid: ParcelUuid) {
    val file = File(uri.path ?: return)
    if (file.exists()) stickerLoader.downloadToFile(file, uuid.toString())
}

/** A saved blur's mask, as LoadBlurMaskJob reads or redraws it. */
internal suspend fun EditorViewModel.loadBlurBitmap(params: BlurEffectParams): Bitmap? =
    LoadBlurMaskJob(this, params, null).invokeSuspend(Unit) as Bitmap?
