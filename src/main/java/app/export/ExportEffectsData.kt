/*
 * Builds the export result bundle from the session files and the exported video items. Analytics
 * are serialized to a JSON string, covering duration, resolutions, camera and post-processing
 * effect names, and source videos. Music entries from the session JSON become a parcelable array.
 * Pixelate entries are matched to effects in each item's state to compute normalized blur
 * geometry, which is stored as a JSON array string. The session file is read separately for
 * overlays, music and pixelate data.
 */
package app.export

import android.os.Bundle
import android.os.Parcelable
import app.editor3.EditorSessionHelper as SessionFileHelper
import app.editor3.SessionJsonSerializer
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import app.effects.mask.MaskEffect
import app.effects.model.EffectCatalog
import app.effects5.EffectTypeMatcher
import app.work3.DecodeUtils
import androidx.core.os.bundleOf
import app.lut.LutEffect
import com.fenriro.sdk.core.effects.QuadCoords as m_2
import com.fenriro.sdk.core.effects.EffectFactory as q_2
import effectstate.EffectItem
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import coroutines.MathUtils
import java.io.File
import java.nio.Buffer
import kotlin.math.hypot
import collections.MapUtils
import media.VideoInfo
import org.json.JSONArray
import org.json.JSONObject
import app.coroutines.CoroutineLauncher
import app.effects.frame.EffectRequest

suspend fun SessionExportRepository.exportEffectsData(
    exportInput: Parcelable,
    videoItems: List<VideoInfo>,
): Bundle {
    val result = Bundle()
    val sessionFiles = sessionHelper as SessionFileHelper

    // Only SerializableObjectEffectParams overlays are kept; they are looked up later by uuid to
    // name text and sticker effects.
    val objectEffects = SessionJsonSerializer.readOverlays(sessionFiles.getSessionFile())
        .mapNotNull { it as? SerializableObjectEffectParams }

    val exported = videoItems
    // Duration comes from the first item only, in seconds; 12500 ms gives 12.5, and an empty list
    // gives 0.0.
    val durationSeconds = (exported.firstOrNull()?.exportedVideoDurationMs ?: 0L).toDouble() / 1000.0
    // Sizes are turned into strings and collected in a set, so items that share a resolution are
    // listed once.
    val resolutions = exported.mapTo(mutableSetOf<String>()) { it.size.toString() }
    val cameraEffects = (MathUtils.readValues(sessionSerializer) as Iterable<*>).toSet()

    // Effect and track requests of every item are named by type, unnamed ones are dropped, and the
    // set removes names repeated across items.
    val effectNames = exported
        .flatMap { item ->
            (item.effects.effectRequests + item.effects.trackEffects)
                .mapNotNull { request ->
                    val arEffect = (request as EffectItem).effect
                    when (arEffect.type) {
                        0 -> {
                            // Here the request must be an EffectRequest holding a LutEffect; a
                            // cache key of "/x/warm.cube" yields "color:warm".
                            val cacheKey = ((request as EffectRequest).effect as LutEffect).cacheKey
                            "color:" + File(cacheKey).nameWithoutExtension
                        }
                        1 -> {
                            val shortName = (arEffect as Any).javaClass.simpleName
                            // Catalog names are looked up by the effect's runtime class simple
                            // name; an unknown class gives null, so the effect is left out.
                            val effectName = EffectCatalog.getNameBySimpleName(shortName)
                            effectName?.let { "fx:$it" }
                        }
                        2, 7, 10 -> {
                            // The first overlay whose uuid equals the effect's uuid decides the
                            // label; no match or any other overlay class gives null.
                            val objectEffect = objectEffects.firstOrNull {
                                it.uuid.uuid == arEffect.uuid
                            }
                            when (objectEffect) {
                                is TextEffectParams -> "text:" + objectEffect.appearanceParams.textFontName
                                is StickerEffectParams -> "gif:" + objectEffect.title
                                else -> null
                            }
                        }
                        3 -> {
                            val shortName = (arEffect as Any).javaClass.simpleName
                            val effectName = EffectCatalog.getNameBySimpleName(shortName)
                            effectName?.let { "time:$it" }
                        }
                        // Mask effects contribute their file name with no prefix.
                        4 -> ((request as EffectRequest).effect as MaskEffect).getFileName()
                        8 -> {
                            val shortName = (arEffect as Any).javaClass.simpleName
                            val effectName = EffectCatalog.getNameBySimpleName(shortName)
                            effectName?.let { "transition:$it" }
                        }
                        else -> null
                    }
                }
        }
        .toSet()

    // Counts distinct source ranges across all items by equality, so a range used by two items
    // counts once.
    val sourceCount = exported.flatMap { it.sources as List<media.VideoInfoRange> }.toSet().size

    // Each distinct source becomes a map with its duration in milliseconds and its start and end
    // converted to seconds.
    val sourceExtras = exported.flatMap { it.sources as List<media.VideoInfoRange> }.toSet()
        .map { item ->
            MapUtils.mapFrom(
                arrayOf(
                    "title" to item.title,
                    "type" to item.type,
                    "duration" to item.durationMs,
                    "startTime" to (item.startMs.toDouble() / 1000.0),
                    "endTime" to (item.endMs.toDouble() / 1000.0),
                ),
            )
        }

    val analyticsMap = MapUtils.mapFrom(
        arrayOf(
            "video_duration" to durationSeconds,
            "video_resolutions" to resolutions,
            "camera_effects" to cameraEffects,
            "post_processing_effects" to effectNames,
            "video_count" to sourceCount,
            "video_sources" to sourceExtras,
        ),
    )
    val analyticsStr = JSONObjectInstrumentation.toString(JSONObject(analyticsMap))
    result.putString("analytics", analyticsStr)

    val musicSession = SessionJsonSerializer.readJsonObject(sessionFiles.getSessionFile())
    // A session without musicOnVideo yields an empty array, so "audio" becomes an empty parcelable
    // array.
    val musicArr = musicSession.optJSONArray("musicOnVideo") ?: JSONArray()
    val audioEffects = DecodeUtils.parseMusicEffects(musicArr).map { params ->
        MusicEffectExportData(
            params.sourceTitle,
            params.type,
            params.sourceUri,
        )
    }
    result.putParcelableArray("audio", audioEffects.toTypedArray())

    val pixelateSession = SessionJsonSerializer.readJsonObject(sessionFiles.getSessionFile())
    val pixelateArr = pixelateSession.optJSONArray("pixelateOnVideo") ?: JSONArray()
    val pixelateParams = CoroutineLauncher.parsePixelateEditor(pixelateArr)
    // Within each item, every pixelate entry is matched by uuid in that item's effect state.
    // Entries that are not found there, or whose effect lacks a quad provider with a buffer, are
    // skipped.
    val blurEntries = videoItems.flatMap { item ->
        val state = item.effects
        pixelateParams.mapNotNull { params ->
            val request = state.findEffect(params.uuid.uuid) as? EffectRequest ?: return@mapNotNull null
            val arEffect = request.effect as q_2
            if (arEffect.renderParamsProvider !is m_2 || arEffect.renderParamsProvider.buffer == null) return@mapNotNull null

            val buffer = requireNotNull(arEffect.renderParamsProvider.buffer)
            val tmp = FloatArray(buffer.capacity())
            // Reading the whole buffer advances its position, so the rewind returns it to zero for
            // later readers.
            buffer.get(tmp)
            (buffer as Buffer).rewind()
            // Quad corners: [0],[1] is the first corner, [6],[7] the opposite one
            val left = tmp[0]
            val top = tmp[1]
            val right = tmp[6]
            val bottom = tmp[7]
            val width = item.size.width.toFloat()
            val height = item.size.height.toFloat()

            // For example, left 100, top 100, right 500 and bottom 300 give spans 400 and 200 and
            // a center of (300, 200).
            val spanX = right - left
            val spanY = bottom - top
            val centerX = spanX / 2f + left
            val centerY = spanY / 2f + top
            val maxSide = maxOf(width, height)
            val maxSpan = maxOf(spanX, spanY)

            // The radius is relative to the frame's longer side. For a 1920x1080 frame with spans
            // 400x200, the first type gives 400/1920/2 ≈ 0.104 and the second gives
            // hypot(400,400)/1920 ≈ 0.295.
            val radius = when {
                EffectTypeMatcher.matchesFirstType(params.type) -> maxSpan / maxSide / 2f
                EffectTypeMatcher.matchesSecondType(params.type) -> hypot(maxSpan.toDouble(), maxSpan.toDouble()).toFloat() / maxSide
                else -> 0f
            }

            // Center and radius are stored as percentages, so the example gives x 15.625, y ≈ 18.5
            // and radius ≈ 10.4 or 29.5; the end time is start plus duration.
            ExportBlurData(
                params.uuid.toString(),
                params.type,
                params.startOnTimelineMs,
                params.startOnTimelineMs + params.effectDurationMs,
                CoordinateParams(
                    centerX / width * 100f,
                    centerY / height * 100f,
                    width,
                    height,
                    radius * 100f,
                ),
            )
        }
    }

    // Each blur entry becomes a JSON object with its geometry nested under "params", and the array
    // is stored as a string under "pixelate".
    val blurArr = JSONArray()
    blurEntries.forEach { entry ->
        val paramsMap = MapUtils.mapFrom(
            arrayOf(
                "x" to entry.params.x,
                "y" to entry.params.y,
                "width" to entry.params.width,
                "height" to entry.params.height,
                "radius" to entry.params.radius,
            ),
        )
        val entryMap = MapUtils.mapFrom(
            arrayOf(
                "id" to entry.id,
                "type" to entry.type,
                "startTime" to entry.startTime,
                "endTime" to entry.endTime,
                "params" to JSONObject(paramsMap),
            ),
        )
        blurArr.put(JSONObject(entryMap))
    }
    result.putString("pixelate", JSONArrayInstrumentation.toString(blurArr))

    // The caller receives the unchanged input and the filled result under separate keys.
    return bundleOf("export_input" to exportInput, "export_output" to result)
}
