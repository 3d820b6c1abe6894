/*
 * Runs one complete export of the edited video and its preview bundle as a single suspending
 * routine, and reports each stage to the controller on the main dispatcher. The steps run in a
 * fixed order: signal the start, prepare the source on IO, build the export parameters, filter and
 * watermark effects, resolve the resolution and size, rescale editor-placed effects, export on IO,
 * and then await the preview bundle. A successful outcome is written out as a metadata JSON file
 * and a copied preview image, and the videos are handed to the publish manager. A failure during
 * preparation or export ends the routine early with its own controller callback.
 */
package app.export2

import analytics.EventTracker
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.util.Size
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.effects.QuadCoords as m_2
import com.fenriro.sdk.core.effects.EffectFactory as q_2
import app.media.AppDispatchers
import common.AutoResolution
import common.OriginalResolution
import app.effects6.Resolution as VideoResolution
import config.FeatureConfig
import app.effects.frame.ResolutionSizeCalculator as DefaultResolutionProvider
import app.effects.state.EffectState as Effects
import effectstate.EffectRequest as VisualTimedEffect
import effecttools.applyWatermark
import app.export.analytics.ExportFinishedEvent as ExportEvent
import java.io.File
import java.nio.Buffer
import java.nio.FloatBuffer
import java.util.Date
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.effects7.VideoMetadata
import org.json.JSONObject
import storage.resolveDirectory
import units.dpToPx
import watermark.BitmapWatermarkEffect as BitmapWatermark
import watermark.OffsetPlacement as WatermarkOffset

/**
 * Create a coroutine for exporting the video and cover image.
 * @param params: Export task parameters
 * @param controller: Export controller
 */
class ExportAndPreviewCoroutine(private val params: ExportTaskParams, private val controller: ExportController) {

    /**
     * Controller callbacks are always switched to the main dispatcher, while preparation and
     * export run as async jobs in the data provider's scope on IO, so this method suspends at each
     * hop.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(AppDispatchers.current.main) {
            controller.onExportStarted()
        }
        params.doOnStart?.invoke()
        // Clearing the callback after it runs means it fires at most once, even if the same params
        // object is invoked again.
        params.doOnStart = null

        val exportDataProvider = controller.exportDataProvider
        // Calling await at once makes the IO work sequential with the rest of this method; the
        // Result it returns carries any preparation error instead of throwing it.
        val prepareResult = exportDataProvider.scope.async(AppDispatchers.current.io) {
            exportDataProvider.prepareSource(params)
        }.await()

        // If preparation fails, the routine stops here: it does not touch the export directory,
        // export anything or track an analytics event.
        if (prepareResult.isFailure) {
            withContext(AppDispatchers.current.main) {
                controller.onPrepareFailed()
            }
            controller.exportJob?.cancel()
            return
        }
        val prepared = prepareResult.getOrThrow()
        withContext(AppDispatchers.current.main) {
            controller.onPrepared(prepared)
        }

        // The listener is built from the prepared source and passed into exportVideos to receive
        // progress.
        val progressHandler = ExportResultListener(controller, prepared)
        val paramsFactory = exportDataProvider.exportSettings
        val destDir = resolveDirectory(paramsFactory.exportDir)
        // Deleting and recreating the directory removes output from any earlier export before the
        // new files are written.
        destDir.deleteRecursively()
        destDir.mkdirs()
        val watermarkOffset = WatermarkOffset(dpToPx(16))
        val watermarkedEffects = applyWatermark(params.effects, paramsFactory.watermarkBuilder, watermarkOffset)
        val fileName = "export_" + paramsFactory.mediaFileNameHelper.formatNow()
        // The volume is clamped to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
        val volume = minOf(maxOf(0f, params.videoVolume), 1f)
        // The list holds exactly one entry. Its resolution, aspect ratio, effects and size are
        // replaced by the mapping below.
        val exportParamsList = listOf(
            ExportParams(
                exportDataProvider.hardwareClassHolder.performanceClass.getOptimalResolution(),
                AspectRatio(0.0),
                watermarkedEffects,
                params.videoRanges,
                true,
                destDir,
                ".mp4",
                fileName,
                volume,
                params.musicEffects,
                Uri.EMPTY,
                null,
                Size(0, 0),
                true
            )
        )

        val preparedParams = exportParamsList.map { exportParams ->
            val effects = if (!FeatureConfig.get().isPremium) {
                // For non-premium users, paid visual and music effects are removed and a bitmap
                // decoded from a resource is appended as an extra watermark effect.
                val sourceEffects = exportParams.effects
                // toCollection puts the effects into new stacks, so removeAll does not change the
                // lists held by exportParams.effects.
                val visual = sourceEffects.visual.toCollection(Stack())
                val music = sourceEffects.music.toCollection(Stack())
                val speed = sourceEffects.speed.toCollection(Stack())
                visual.removeAll { isPaidVisualEffect(it) }
                music.removeAll { isPaidMusicEffect(it) }
                val context = exportDataProvider.context
                val appWatermarkOffset = WatermarkOffset(dpToPx(16))
                val freeEffects = Effects(
                    visual.toCollection(Stack()),
                    music.toCollection(Stack()),
                    speed.toCollection(Stack())
                )
                // decodeResource returns null if the resource cannot be decoded; in that case the
                // export goes ahead without this watermark.
                val bitmap = BitmapFactory.decodeResource(context.resources, 2131231712)
                val appWatermark = if (bitmap != null) BitmapWatermark(bitmap, appWatermarkOffset) else null
                if (appWatermark != null) {
                    freeEffects.visual.add(VisualTimedEffect(appWatermark))
                }
                freeEffects
            } else {
                exportParams.effects
            }

            // Each branch yields the resolution to export with and the pixel size used for
            // rescaling and for the output params.
            val (resolution, size) = when (val requested = exportParams.resolution) {
                is OriginalResolution -> {
                    // This stays 0x0 if the source metadata cannot be read.
                    var videoSize = Size(0, 0)
                    val context = exportDataProvider.context
                    val uri = exportParams.videoRangeList.data.first().sourceUri
                    // If setDataSource throws, the retriever is released before the error is
                    // rethrown, and runCatching turns it into null. On success, `use` below closes
                    // the VideoMetadata.
                    val metadata = runCatching {
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(context, uri)
                            VideoMetadata(retriever)
                        } catch (e: Exception) {
                            retriever.release()
                            throw e
                        }
                    }.getOrNull()
                    metadata?.use {
                        // A missing rotation tag counts as 0, meaning no swap.
                        val rotation = it.retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                        // Rotated videos have width and height swapped
                        videoSize = if (rotation != 90 && rotation != 270) {
                            Size(it.videoWidth, it.videoHeight)
                        } else {
                            // For example, a 1920x1080 stream tagged with rotation 90 gives
                            // Size(1080, 1920).
                            Size(it.videoHeight, it.videoWidth)
                        }
                    }
                    requested to videoSize
                }
                is VideoResolution -> {
                    val resolutionProvider = exportDataProvider.resolutionProvider as DefaultResolutionProvider
                    // When high resolution isn't allowed, any value ordered above HD is capped to
                    // HD. The size is still taken from getPreviewSize for the requested value and
                    // params.aspect.
                    val limited = if (!FeatureConfig.get().isHighResolutionAllowed) {
                        if (requested <= VideoResolution.HD) requested else VideoResolution.HD
                    } else {
                        requested
                    }
                    limited to resolutionProvider.getPreviewSize(requested, params.aspect)
                }
                is AutoResolution -> {
                    // Auto resolution starts from the device performance class's optimal
                    // resolution and then applies the same HD cap.
                    val optimalResolution = exportDataProvider.hardwareClassHolder.performanceClass.getOptimalResolution()
                    val resolutionProvider = exportDataProvider.resolutionProvider as DefaultResolutionProvider
                    val limited = if (!FeatureConfig.get().isHighResolutionAllowed) {
                        if (optimalResolution <= VideoResolution.HD) optimalResolution else VideoResolution.HD
                    } else {
                        optimalResolution
                    }
                    limited to resolutionProvider.getPreviewSize(optimalResolution, params.aspect)
                }
            }

            // Effects placed in the editor resolution are rescaled to the export size
            val editorResolution = params.videoResolution
            // Rescaling happens only when the editor resolution is known and differs from the
            // export's requested resolution.
            if (editorResolution != null && editorResolution != exportParams.resolution) {
                // For example, an export width of 1280 and an editor size of 1920 give a scale of
                // about 0.667.
                val scale = size.width.toFloat() / editorResolution.size
                val timedEffects = effects.visual.toMutableList()
                // The list is cleared and refilled in its original order, so effect ordering is
                // kept.
                effects.visual.clear()
                for (timedEffect in timedEffects) {
                    // Every visual effect must be a q_2 at this point; any other type throws
                    // ClassCastException.
                    val effect = timedEffect.effect as q_2
                    // Only effects of the four listed types carry coordinates to rescale; all
                    // others are kept unchanged.
                    if (effect.type != 7 && effect.type != 2 && effect.type != 6 && effect.type != 10) {
                        effects.visual.add(timedEffect)
                        continue
                    }
                    // The scaled coordinates are written to the effect returned by copyEffect, not
                    // to timedEffect's own provider.
                    val copiedEffect = timedEffect.copyEffect()
                    val paramsProvider = (copiedEffect.effect as q_2).renderParamsProvider as? m_2
                    if (paramsProvider != null) {
                        // The buffer must hold at least eight floats, since indices 0 to 7 are
                        // read. The rewind resets its position so it can be read again, and the
                        // cast to Buffer calls that method through the base class.
                        val buffer: FloatBuffer = paramsProvider.getBuffer()
                        val values = FloatArray(buffer.capacity())
                        buffer.get(values)
                        (buffer as Buffer).rewind()
                        // With a scale of 0.667, a coordinate of 960 becomes about 640.
                        val scaled = values.map { it * scale }.toFloatArray()
                        paramsProvider.set(
                            scaled[0], scaled[1], scaled[2], scaled[3],
                            scaled[4], scaled[5], scaled[6], scaled[7]
                        )
                    }
                    effects.visual.add(copiedEffect)
                }
            }

            exportParams.copy(
                resolution = resolution,
                aspectRatio = params.aspect,
                effects = effects,
                size = size
            )
        }

        // Every prepared params entry is exported on IO, and the method waits for all of the task
        // results.
        val taskResults = exportDataProvider.scope.async(AppDispatchers.current.io) {
            exportDataProvider.exportVideos(preparedParams, progressHandler)
        }.await()
        val exportedInfos = taskResults.map { it.info }
        // The preview export starts from the exported infos and is awaited only after the video
        // results have been collected.
        val previewTask = controller.exportBundleProvider.startExport(params.additionalExportData, ArrayList(exportedInfos))
        val results = taskResults.map { it.result as Result<ExportedVideo> }
        val preview = previewTask.await()

        // Success requires a non-empty result list with no failures. An empty list falls to the
        // failure branch with an IllegalStateException.
        val outcome = if (results.isNotEmpty() && results.none { it.isFailure }) {
            ExportSuccess(ArrayList(results.map { it.getOrThrow() }), preview as android.os.Bundle, prepared)
        } else {
            // Only the first error is reported, even if several exports failed.
            val error = results.mapNotNull { it.exceptionOrNull() }.firstOrNull()
            ExportFailure(error ?: IllegalStateException("No exception in export video and preview tasks!"))
        }

        // On the failure path the routine logs the error, tracks an unsuccessful event, notifies
        // the controller and returns without writing any files.
        if (outcome !is ExportSuccess) {
            if (outcome is ExportFailure) {
                Log.e("ExportFlowManager", "Could not complete export video or preview!", outcome.exception)
                EventTracker.track(ExportEvent(exportedInfos, false))
                withContext(AppDispatchers.current.main) {
                    controller.onExportFailed(outcome)
                }
            }
            return
        }

        val event = ExportEvent(exportedInfos, true)
        Log.d("ExportFlowManager", "Export video and preview finished successfully")
        val result = try {
            // The metadata and preview copy go into the controller's export directory, which is
            // separate from the video output directory cleared earlier.
            val metaDir = resolveDirectory(controller.exportDir)
            if (!metaDir.exists()) {
                metaDir.mkdirs()
            }
            val metaFile = File(metaDir, "exported_meta.txt")
            val previewFile = File(metaDir, "exported_preview.png")
            val videos = outcome.videoList
            val sourceUri = outcome.preview.imageUri
            val encodedPath = sourceUri.encodedPath
            // The preview image is copied over any earlier copy. When the preview URI has no path,
            // Uri.EMPTY is reported instead.
            val previewUri = if (encodedPath != null) {
                File(encodedPath).copyTo(previewFile, true)
                Uri.fromFile(previewFile)
            } else {
                Uri.EMPTY
            }
            val eventMap = controller.eventConverter.toMap(event)
            // The success event is converted to a map and stored as a single JSON object.
            metaFile.writeText(JSONObject(eventMap).toString())
            ExportSuccess2(videos, previewUri, Uri.fromFile(metaFile), outcome.exportBundle)
        } catch (e: Exception) {
            Log.e("ExportFlowManager", "Could not complete exporting!", e)
            // If writing the file fails, the result becomes an error even though the videos were
            // exported, so those videos are not published below.
            ExportError(ExportErrorType.EXPORT_RESULT_ERROR)
        }

        // The publish manager receives each exported video only when the metadata step succeeded.
        if (result is ExportSuccess2) {
            for (video in result.videoList) {
                controller.publishManager.onVideoExported(video)
            }
        }
        val success = result is ExportSuccess2
        if (success) {
            // The session helper is cleared only after a full success and only if the controller
            // has marked the export as started.
            if (controller.exportStarted) {
                controller.exportSessionHelper.clear()
            }
        }
        // This event is tracked once per run that reaches this point. It records false if the
        // metadata step failed.
        EventTracker.track(ExportEvent(exportedInfos, success))
        withContext(AppDispatchers.current.main) {
            // The final callback receives either ExportSuccess2 or ExportError.
            controller.onExportFinished(result)
        }
    }
}
