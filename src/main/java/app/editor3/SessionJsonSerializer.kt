/*
 * Saves an editing session as one JSON object in a file, with each feature under its own top-level
 * key ("aspect", "trimmer", "editor", "entryPoint", "cameraTrack", "autocutThemes" and the effect
 * arrays). A writer replaces only its own keys and keeps the rest. Section writers load the whole
 * file under a one-permit semaphore, change keys in memory, write a ".tmp" sibling and rename it
 * over the file. Readers take the same semaphore, treat a missing or empty file as an empty
 * object, and return null or defaults for a section that is absent or malformed. writeOverlays and
 * writeEffects share the effect keys, so data stored by either writer can be read by either
 * reader.
 */
package app.editor3

import android.net.Uri
import android.system.ErrnoException
import android.util.Log
import app.editor4.SerializableColorParams
import app.editor4.VideoParams
import app.editor4.VideoSourceParams
import app.files.loadJsonObject
import app.haptics.RecordingSource
import app.haptics.SerializableCameraTrackParams
import app.json.optStringOrNull
import app.coroutines.CoroutineLauncher
import app.work3.DecodeUtils
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams
import com.fenriro.sdk.veui.domain.SerializableAutoCutTheme
import com.fenriro.sdk.veui.domain.SerializableAutoCutThemeParams
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import app.editor4.BlurEffectParams
import app.editor4.StickerEffectParams
import app.editor4.TextEffectParams
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID
import java.util.concurrent.Semaphore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SessionJsonSerializer {
    private const val TAG = "SessionJsonSerializer"
    /**
     * One permit is shared by every read and write here, and it is not reentrant. Code running
     * inside a withFileLock callback must not call readJsonObject, withFileLock or anything built
     * on them, or it blocks forever.
     */
    @JvmField val fileLock = Semaphore(1)

    /**
     * Splits the overlays by type into five arrays under the same keys that writeEffects uses; an
     * overlay of none of these five types is not written. Other keys survive because the loaded
     * object is changed in place.
     */
    @JvmStatic
    fun writeOverlays(dest: File, overlays: ArrayList<TimedEffectParams>) =
        withFileLock(dest) { jsonObject ->
            jsonObject.put(
                "textOnVideo", CoroutineLauncher.serializeEditorText(overlays.filterIsInstance<TextEffectParams>())
            )
            jsonObject.put(
                "gifOnVideo", DispatchSuspendLambda.serializeGif(overlays.filterIsInstance<StickerEffectParams>())
            )
            jsonObject.put(
                "musicOnVideo", DecodeUtils.serializeMusic(overlays.filterIsInstance<SerializableMusicEffectParams>())
            )
            jsonObject.put(
                "timedEffectsOnVideo",
                NavHost.serializeWallpaperEditorEffect(overlays.filterIsInstance<SerializableTimedEffectParams>())
            )
            jsonObject.put(
                "pixelateOnVideo", CacheRepository.serializePixelateEditor(overlays.filterIsInstance<BlurEffectParams>())
            )
            writeJsonObject(dest, jsonObject)
        }

    /**
     * Joins the five arrays in the order text, sticker, music, timed, pixelate. A missing key
     * reads as an empty array, so an absent or empty file gives an empty list. The order that
     * overlays had across types before saving is not kept.
     */
    @JvmStatic
    fun readOverlays(file: File): List<TimedEffectParams> =
        readJsonObject(file).let { jsonObject ->
            com.bumptech.glide.d_2.E(jsonObject.optJSONArray("textOnVideo")
                ?: JSONArray()) + com.bumptech.glide.c_2.I(jsonObject.optJSONArray("gifOnVideo")
                ?: JSONArray()) + DecodeUtils.parseMusic(jsonObject.optJSONArray("musicOnVideo")
                ?: JSONArray()) + com.google.android.gms.internal.play_billing.K_2.C(jsonObject.optJSONArray("timedEffectsOnVideo")
                ?: JSONArray()) + CoroutineLauncher.parsePixelateEditor(jsonObject.optJSONArray("pixelateOnVideo")
                ?: JSONArray())
        }

    /**
     * Stores the ratio as a double together with the runtime class name that readAspectSettings
     * reflects on. For null settings the section becomes an empty object, which reads back as null
     * because "class_name" is missing.
     */
    @JvmStatic
    fun writeAspectSettings(dest: File, aspectSettings: AspectSettings?) =
        writeJsonSection(
            dest, "aspect", JSONObject(aspectSettings?.let { settings ->
                mapOf(
                    "aspect" to (settings.aspectRatio.aspect.toDouble()),
                    "class_name" to settings::class.java.name
                )
            } ?: emptyMap<String, Double>())
        )

    /**
     * Each clip stores rotation and type as enum names so that readTrimmer can restore them with
     * valueOf. Transitions are stored as given and read back with getString.
     */
    @JvmStatic
    fun writeTrimmer(file: File, params: VideoParams) =
        writeJsonSection(
            file, "trimmer", JSONObject(
                mapOf(
                    "sources" to params.sources.map { source ->
                        mapOf(
                            "uri" to source.sourceUri.toString(),
                            "from" to source.fromPositionMs,
                            "to" to source.toPositionMs,
                            "duration" to source.durationMs,
                            "rotation" to source.rotation.name,
                            "type" to source.type.name,
                            "pipApplied" to source.pipApplied,
                            "additional_audio_source_uri" to source.additionalAudioSourceUri.toString(),
                            "containsAudio" to source.containsAudio
                        )
                    }.toTypedArray(),
                    "transitions" to params.transitions.toTypedArray()
                )
            )
        )

    /** The editor's clips as the session's "editor" section, as SessionRepository reads them back (EditorSessionHelper.saveEditorState). */
    @JvmStatic
    fun writeEditorSources(file: File, sources: List<app.effects.frame.VideoRecordRange>) =
        writeJsonSection(
            file, "editor", JSONObject(
                mapOf(
                    "sources" to sources.map { source ->
                        mapOf(
                            "uri" to source.sourceUri.toString(),
                            "from" to source.playFromMs,
                            "to" to source.playToMs,
                            "duration" to source.durationMs,
                            "rotation" to source.rotation.name,
                            "type" to source.type.name,
                            "pipApplied" to source.pipApplied,
                            "additional_audio_source_uri" to source.additionalAudioSourceUri.toString(),
                            "containsAudio" to source.containsAudio
                        )
                    }.toTypedArray()
                )
            )
        )

    /**
     * The effects supplier runs while the lock is held, after the file has been loaded, so it must
     * not read this file through the methods here.
     */
    @JvmStatic
    fun writeEffects(dest: File, effects: () -> SerializedEditorEffects?) =
        withFileLock(dest) { writeEffects(it, dest, effects()) }

    /**
     * Gives null when the "entryPoint" section is absent and also when it has no "name".
     */
    @JvmStatic
    fun readEntryPoint(source: File): String? =
        readJsonObject(source).optJSONObject("entryPoint")?.let { entryPointObj ->
            kotlin.runCatching {
                entryPointObj.getString("name")
            }.getOrNull()
        }

    @JvmStatic
    fun writeEntryPoint(dest: File, entryPoint: String) =
        writeJsonSection(dest, "entryPoint", JSONObject(mapOf("name" to entryPoint)))

    // Restores the stored settings class: an object singleton, or an instance built
    // from an AspectRatio constructor, or from a no-argument constructor.
    @JvmStatic
    fun readAspectSettings(source: File): AspectSettings? =
        readJsonObject(source).optJSONObject("aspect")?.let { aspectObj ->
            kotlin.runCatching {
                // Any exception in this block makes the whole result null, without trying the next
                // option. Examples are an unknown class, a missing key, a cast that does not fit,
                // or a constructor that throws.
                val clazz = Class.forName(aspectObj.getString("class_name")).kotlin
                // A constructor chosen by its first parameter is called with that one argument
                // only. If it needs more arguments it throws, and the result is null; the
                // no-argument constructor is not tried.
                clazz.objectInstance as AspectSettings? ?: clazz.constructors.find {
                    it.parameters.firstOrNull()?.type?.classifier == AspectRatio::class
                }?.call(AspectRatio(aspectObj.getDouble("aspect"))) as AspectSettings? ?: clazz.constructors.find {
                    it.parameters.isEmpty()
                }?.call() as AspectSettings?
            }.getOrNull()
        }

    @JvmStatic
    fun readTrimmer(dest: File): VideoParams? =
        readJsonObject(dest).optJSONObject("trimmer")?.let { trimmerObj ->
            kotlin.runCatching {
                // Both arrays are required. If "sources" or "transitions" is missing, or any clip
                // lacks uri, from, to, duration, rotation or type, the whole trimmer is null.
                // Backslashes are stripped from uri strings before parsing, pipApplied and
                // containsAudio default to false, and a missing additional audio uri is parsed
                // from an empty string.
                val sourcesArray = trimmerObj.getJSONArray("sources")
                val transitionsArray = trimmerObj.getJSONArray("transitions")
                VideoParams(
                    ArrayList((0 until sourcesArray.length()).map { idx ->
                        sourcesArray.getJSONObject(idx).let { sourceObj ->
                            VideoSourceParams(
                                Uri.parse(sourceObj.getString("uri").replace("\\", "")),
                                sourceObj.getLong("from"),
                                sourceObj.getLong("to"),
                                sourceObj.getLong("duration"),
                                Rotation.valueOf(sourceObj.getString("rotation")),
                                RecordingSource.valueOf(sourceObj.getString("type")),
                                sourceObj.optBoolean("pipApplied", false),
                                Uri.parse(sourceObj.optString("additional_audio_source_uri").replace("\\", "")),
                                sourceObj.optBoolean("containsAudio")
                            )
                        }
                    }),
                    (0 until transitionsArray.length()).map { idx ->
                        transitionsArray.getString(idx)
                    }
                )
            }.getOrNull()
        }

    /**
     * id must parse as a UUID, and localUri and title must be present, or the result is null.
     * artist may be absent, and the start and end positions default to 0.
     */
    @JvmStatic
    fun readCameraTrack(file: File): SerializableCameraTrackParams? =
        readJsonObject(file).optJSONObject("cameraTrack")?.let { cameraTrackObj ->
            kotlin.runCatching {
                SerializableCameraTrackParams(
                    UUID.fromString(cameraTrackObj.getString("id")),
                    Uri.parse(cameraTrackObj.getString("localUri")),
                    cameraTrackObj.getString("title"),
                    cameraTrackObj.optStringOrNull("artist"),
                    cameraTrackObj.optLong("fromMS", 0L),
                    cameraTrackObj.optLong("toMs", 0L)
                )
            }.getOrNull()
        }

    /** The camera track's section, written under the file lock by [write] (DraftStore's MultiActionLambda kind 18). */
    @JvmStatic
    fun writeCameraTrack(file: File, write: (JSONObject) -> Unit) = withFileLock(file, write)

    /**
     * Returns null when the section or its "themes" array is missing; selectedIndex defaults to 0.
     */
    @JvmStatic
    fun readAutoCutThemes(file: File): SerializableAutoCutThemeParams? =
        readJsonObject(file).optJSONObject("autocutThemes")?.let { autocutThemesObj ->
            val selectedIndex = autocutThemesObj.optInt("selectedIndex")
            autocutThemesObj.optJSONArray("themes")?.let { themesArray ->
                SerializableAutoCutThemeParams(
                    selectedThemeIndex = selectedIndex,
                    themes = (0 until themesArray.length()).mapNotNull { themeIdx ->
                        kotlin.runCatching {
                            // A theme that cannot be read is dropped without failing the list, and
                            // selectedThemeIndex is not adjusted. With themes A, B, C where B is
                            // unreadable, the list is [A, C] and a stored index of 1 now refers to
                            // C.
                            themesArray.getJSONObject(themeIdx).let { themeObj ->
                                SerializableAutoCutTheme(
                                    trackId = themeObj.optString("trackId"),
                                    trackName = themeObj.optString("trackName"),
                                    trackArtist = themeObj.optString("trackArtist"),
                                    trackUrl = themeObj.optString("trackUrl"),
                                    trackCoverUrl = themeObj.optString("trackCoverUrl"),
                                    effects = (themeObj.optJSONArray("effects") ?: JSONArray()).let { effectsArray ->
                                        com.google.android.gms.internal.play_billing.K_2.C(effectsArray)
                                    }
                                )
                            }
                        }.getOrNull()
                    }
                )
            }
        }

    /**
     * Loads the file, passes the object to complete, then releases the lock. Nothing is saved
     * unless complete writes the object, as writeJsonSection and the effect writers do through
     * writeJsonObject. An exception from loading or from complete is logged and dropped, so
     * callers get no sign of failure.
     */
    @JvmStatic
    fun withFileLock(file: File, complete: (JSONObject) -> Unit) {
        // Acquired outside the try so that the finally releases only a permit this call actually
        // holds.
        fileLock.acquire()
        try {
            val jsonObject = file.loadJsonObject()
            complete(jsonObject)
        } catch (e: Exception) {
            Log.w(TAG, e)
        } finally {
            fileLock.release()
        }
    }

    @JvmStatic
    fun readJsonObject(file: File): JSONObject {
        // Taken so that a read does not run in the middle of another call's load, change and
        // rewrite.
        fileLock.acquire()
        return try {
            // A missing or zero-length file reads as an empty object, and so does text that is not
            // valid JSON. Other errors, such as an IOException from readText, reach the caller
            // after the lock is released.
            if (!file.exists() || file.length() <= 0) {
                JSONObject()
            } else JSONObject(file.readText())
        } catch (e: JSONException) {
            Log.w(TAG, e)
            JSONObject()
        } finally {
            fileLock.release()
        }
    }


    /**
     * Replaces the whole object stored under section, so fields of the old section that are not in
     * jsonObject are lost; other sections stay as loaded.
     */
    @JvmStatic
    fun writeJsonSection(file: File, section: String, jsonObject: JSONObject) =
        withFileLock(file) {
            it.put(section, jsonObject)
            writeJsonObject(file, it)
        }


    @JvmStatic
    fun writeJsonObject(file: File, jsonObject: JSONObject) {
        try {
            // The new text goes to "<path>.tmp" first and is renamed over the target only after a
            // successful write, so a failed write leaves the earlier file as it was. This method
            // does not take the lock: callers inside withFileLock already hold it, and callers of
            // writeJson from outside run without it.
            val tmp = File(file.path + ".tmp")
            // Truncating first stops a longer .tmp left from an earlier run from keeping stray
            // bytes after the new text.
            RandomAccessFile(tmp, "rw").use { raf ->
                raf.setLength(0)
                // The JSON is indented by two spaces and encoded as UTF-8.
                jsonObject.toString(2).toByteArray(Charsets.UTF_8).let { bytes ->
                    try {
                        raf.write(bytes)
                    } catch (e: ErrnoException) {
                        Log.e("FileExt", "Can not write to file", e)
                        throw IOException(e)
                    }
                }
            }
            // A failed rename or write ends in the catch below, which only logs, so the caller
            // cannot tell that the session was not saved.
            if (!tmp.renameTo(file)) throw IOException("Can not replace " + file.path)
        } catch (e: IOException) {
            Log.e(TAG, "Can not serialize session", e)
        }
    }


    /** The effects writers' name for writeJsonObject. */
    @JvmStatic
    fun writeJson(file: File, jsonObject: JSONObject) = writeJsonObject(file, jsonObject)

    /**
     * Each part falls back to a default on its own. A missing or unreadable color is null, and
     * either volume reads as 1 when its section or number is missing. Missing arrays read as
     * empty, and a missing "autocut" gives the default SerializableAutoCutEffectsParams. Text,
     * sticker and pixelate arrays are joined, in that order, into one object-effects list.
     */
    @JvmStatic
    fun readEffects(source: File): SerializedEditorEffects =
        readJsonObject(source).let { jsonObject ->
            SerializedEditorEffects(
                jsonObject.optJSONObject("colorOnVideo")?.let { obj ->
                    kotlin.runCatching {
                        SerializableColorParams(obj.getString("title"))
                    }.getOrNull()
                },
                jsonObject.optJSONObject("volume")?.let { obj ->
                    kotlin.runCatching {
                        (obj.getDouble("volume").toFloat())
                    }.getOrNull()
                } ?: 1f,
                jsonObject.optJSONObject("additionalVolume")?.let { obj ->
                    kotlin.runCatching {
                        (obj.getDouble("volume").toFloat())
                    }.getOrNull()
                } ?: 1f,
                DecodeUtils.parseMusic(jsonObject.optJSONArray("musicOnVideo") ?: JSONArray()),
                com.bumptech.glide.d_2.E(jsonObject.optJSONArray("textOnVideo")
                    ?: JSONArray()) + com.bumptech.glide.c_2.I(jsonObject.optJSONArray("gifOnVideo")
                    ?: JSONArray()) + CoroutineLauncher.parsePixelateEditor(jsonObject.optJSONArray("pixelateOnVideo")
                    ?: JSONArray()),
                com.google.android.gms.internal.play_billing.K_2.C(jsonObject.optJSONArray("timedEffectsOnVideo")
                    ?: JSONArray()),
                jsonObject.optJSONObject("autocut")?.let { obj ->
                    SerializableAutoCutEffectsParams(com.google.android.gms.internal.play_billing.K_2.C(obj.optJSONArray("effects") ?: JSONArray()))
                } ?: SerializableAutoCutEffectsParams()
            )
        }

    /**
     * Mirrors readEffects: object effects are split by type across three keys, and effects of
     * types not listed here are not written.
     */
    private fun writeEffects(jsonObject: JSONObject, file: File, effects: SerializedEditorEffects?) {
        // With no color, null is put, which in org.json removes the key, so readEffects then gives
        // null; "autocut" behaves the same way.
        jsonObject.put(
            "colorOnVideo", effects?.color?.let { colorEffect ->
                JSONObject(mapOf("title" to colorEffect.title))
            }
        )
        // Volumes are wrapped as {"volume": value}, the shape that readEffects reads with
        // getDouble; null effects store 1 for both volumes.
        jsonObject.put("volume", JSONObject(mapOf("volume" to (effects?.videoVolume ?: 1f).toDouble())))
        jsonObject.put(
            "additionalVolume", JSONObject(mapOf("volume" to (effects?.additionalSourceVolume ?: 1f).toDouble()))
        )
        jsonObject.put("musicOnVideo", DecodeUtils.serializeMusic(effects?.musicEffects?.filterIsInstance<SerializableMusicEffectParams>() ?: emptyList()))
        jsonObject.put(
            "textOnVideo", CoroutineLauncher.serializeEditorText(effects?.objectEffects?.filterIsInstance<TextEffectParams>() ?: emptyList())
        )
        jsonObject.put(
            "gifOnVideo", DispatchSuspendLambda.serializeGif(effects?.objectEffects?.filterIsInstance<StickerEffectParams>() ?: emptyList())
        )
        jsonObject.put(
            "pixelateOnVideo", CacheRepository.serializePixelateEditor(effects?.objectEffects?.filterIsInstance<BlurEffectParams>() ?: emptyList())
        )
        jsonObject.put(
            "timedEffectsOnVideo", NavHost.serializeWallpaperEditorEffect(effects?.visualEffects?.filterIsInstance<SerializableTimedEffectParams>() ?: emptyList())
        )
        jsonObject.put("autocut", effects?.autoCutEffects?.let { autocutEffects ->
            JSONObject(mapOf("effects" to NavHost.serializeWallpaperEditorEffect(autocutEffects.effects)))
        })
        // Runs inside withFileLock, so the lock is held through this write.
        writeJsonObject(file, jsonObject)
    }
}
