package app.export2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import app.audio.VideoCodec
import app.effects.frame.TimeBundle
import app.effects.state.EffectState
import app.effects6.MediaSizeResolver
import app.effects6.Resolution
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.effects.EffectFactory
import com.fenriro.sdk.core.effects.QuadCoords
import effectstate.EffectItem
import effectstate.EffectRequest
import export.ExportComponents
import java.io.File
import java.io.IOException
import java.util.Stack
import media.VideoInfo
import media.VideoInfoRange
import org.koin.java.KoinJavaComponent

/*
 * What ExportAndPreviewCoroutine calls on the export's parts and nowhere stands (written from its calls).
 */

/** The effect state's three stacks under the export run's names: its effect requests, track effects and items. */
@Suppress("UNCHECKED_CAST")
val EffectState.visual: Stack<EffectItem> get() = effectRequests as Stack<EffectItem>

@Suppress("UNCHECKED_CAST")
val EffectState.music: Stack<EffectItem> get() = trackEffects as Stack<EffectItem>

@Suppress("UNCHECKED_CAST")
val EffectState.speed: Stack<Any?> get() = items as Stack<Any?>

/** No effect in the tree carries a paid mark, so a free export keeps them all. */
fun isPaidVisualEffect(item: EffectItem): Boolean = false

fun isPaidMusicEffect(item: EffectItem): Boolean = false

/**
 * The item over a copy of its effect whose corner coordinates are its own (the run rescales them for the export's
 * size), at the same place on the timeline.
 */
fun EffectItem.copyEffect(): EffectItem {
    val source = effect as EffectFactory
    val params = (source.renderParamsProvider as? QuadCoords)?.coords?.let { QuadCoords(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7]) }
    val copy = object : EffectFactory by source {
        override fun getRenderParamsProvider() = params ?: source.renderParamsProvider
    }
    return when (this) {
        is app.effects.frame.EffectRequest -> app.effects.frame.EffectRequest(copy, TimeBundle(x, y), fromTimeMs, TimeBundle(toX, toY), toTimeMs)
        else -> EffectRequest(copy)
    }
}

/** These params with the export's resolution, aspect, effects and size. */
fun ExportParams.copy(
    resolution: Resolution = this.resolution,
    aspectRatio: AspectRatio = this.aspectRatio,
    effects: EffectState = this.effects,
    size: Size = this.size
) = ExportParams(resolution, aspectRatio, effects, videoRangeList, debugEnabled, destDir, fileExt, fileName, volumeVideo,
    musicEffects, extraAudioFile, interactivePreviewParams, size, useHevcIfPossible)

/** The graph's size calculator (ResolutionSizeCalculator), which gives a resolution's frame size for an aspect. */
val ExportComponents.resolutionProvider: MediaSizeResolver get() = KoinJavaComponent.get(MediaSizeResolver::class.java)

/**
 * The export's cover: the one the cover screen set, else the first clip's frame at the preview offset, scaled to the
 * cover size and stored as a PNG with the session.
 */
fun ExportComponents.prepareSource(params: ExportTaskParams): Result<ExportedPreview> = runCatching {
    if (params.coverUri != Uri.EMPTY) return@runCatching ExportedPreview(params.coverUri)
    val retriever = MediaMetadataRetriever()
    val frame = try {
        retriever.setDataSource(context, params.videoRanges.data.first().sourceUri)
        retriever.getFrameAtTime(previewOffsetMs * 1000)
    } finally {
        retriever.release()
    } ?: throw IOException("No frame at $previewOffsetMs ms of the first clip")
    val size = params.coverFrameSize
    val cover = if (size.width > 0 && size.height > 0) Bitmap.createScaledBitmap(frame, size.width, size.height, true) else frame
    val uri = fileManagerHolder.fileManager.saveBitmap("export_preview", cover, Bitmap.CompressFormat.PNG, false)
        ?: throw IOException("The cover could not be stored")
    ExportedPreview(uri)
}

/**
 * Each export's video made by the exporter into its directory (its name and extension), its progress handed to the
 * listener as a percentage; with what the analytics read of it.
 */
fun ExportComponents.exportVideos(paramsList: List<ExportParams>, listener: ExportResultListener): List<ExportResultData> =
    paramsList.map { exportParams ->
        val started = SystemClock.elapsedRealtime()
        val file = File(exportParams.destDir, exportParams.fileName + exportParams.fileExt)
        val ranges = exportParams.videoRangeList
        val result = runCatching {
            videoExporter.export(context, VideoCodec.findCodec(exportParams.useHevcIfPossible), exportParams, Uri.fromFile(file), { progress ->
                listener.resultCode = (progress * 100).toInt()
                listener.emitResult()
            }, false)
            if (!file.exists() || file.length() == 0L) throw IOException("The export made no video: $file")
            ExportedVideo(Uri.fromFile(file), exportParams.size.width, exportParams.size.height, Uri.EMPTY, Uri.EMPTY, ranges.totalDuration)
        }
        val sources = ArrayList(ranges.data.map { range ->
            VideoInfoRange(range.sourceUri.lastPathSegment, range.type.toString(), range.durationMs, range.playFromMs.toInt(), range.playToMs.toInt())
        })
        val info = VideoInfo(SystemClock.elapsedRealtime() - started, ranges.totalDuration, exportParams.size, exportParams.aspectRatio.aspect,
            exportParams.effects, exportParams.musicEffects, sources)
        ExportResultData(result, info)
    }
