package app.editor3

import android.net.Uri
import android.system.ErrnoException
import android.util.Log
import app.editor4.SerializableColorParams
import app.editor4.VideoParams
import app.editor4.VideoSourceParams
import app.files.FileUtils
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
     * One permit is shared by every file, so all reads and writes here run one at a time. The
     * permit is not reentrant, so calling readJsonObject or withFileLock while holding it would
     * block forever.
     */
    private val fileLock = Semaphore(1)

    /**
     * Each key holds only its own subtype. Overlays of any other TimedEffectParams subtype are not
     * stored. Other sections of the file are kept.
     */
    fun writeOverlays(dest: File, overlays: ArrayList<TimedEffectParams>) =
        withFileLock(dest) { jsonObject ->
            jsonObject.put(
                "textOnVideo", CoroutineLauncher.serializeEditorText(overlays.filterIsInstance<TimedEffectParams.EditorTextParams>())
            )
            jsonObject.put(
                "gifOnVideo", DispatchSuspendLambda.serializeGif(overlays.filterIsInstance<TimedEffectParams.EditorGifParams>())
            )
            jsonObject.put(
                "musicOnVideo", DecodeUtils.serializeMusic(overlays.filterIsInstance<TimedEffectParams.EditorSoundParams>())
            )
            jsonObject.put(
                "timedEffectsOnVideo",
                NavHost.serializeWallpaperEditorEffect(overlays.filterIsInstance<TimedEffectParams.WallpaperEditorEffectParams>())
            )
            jsonObject.put(
                "pixelateOnVideo", CacheRepository.serializePixelateEditor(overlays.filterIsInstance<TimedEffectParams.PixelateEditorParams>())
            )
            writeJsonObject(dest, jsonObject)
        }

    /**
     * Missing arrays count as empty. The result lists text, then gif, music, timed effects and
     * pixelate.
     */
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
     * Null settings store an empty "aspect" object. readAspectSettings turns that back into null
     * because "class_name" is missing.
     */
    fun writeAspectSettings(dest: File, aspectSettings: AspectSettings?) =
        writeJsonSection(
            dest, "aspect", JSONObject(aspectSettings?.let { settings ->
                mapOf(
                    "aspect" to (settings.aspectRatio.aspect.toDouble()),
                    "class_name" to settings::class.java.name
                )
            } ?: emptyMap<String, Double>())
        )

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

    /**
     * The lambda runs under the lock, after the file is read, so the effects it returns are taken
     * at write time.
     */
    fun writeEffects(dest: File, effects: () -> SerializedEditorEffects?) =
        withFileLock(dest) { writeEffects(it, dest, effects()) }

    /**
     * Returns null when "entryPoint" or its "name" is missing.
     */
    fun readEntryPoint(source: File): String? =
        readJsonObject(source).optJSONObject("entryPoint")?.let { entryPointObj ->
            kotlin.runCatching {
                entryPointObj.getString("name")
            }.getOrNull()
        }

    fun writeEntryPoint(dest: File, entryPoint: String) =
        writeJsonSection(dest, "entryPoint", JSONObject(mapOf("name" to entryPoint)))

    // Restores the stored settings class: an object singleton, or an instance built
    // from an AspectRatio constructor, or from a no-argument constructor.
    fun readAspectSettings(source: File): AspectSettings? =
        readJsonObject(source).optJSONObject("aspect")?.let { aspectObj ->
            kotlin.runCatching {
                val clazz = Class.forName(aspectObj.getString("class_name")).kotlin
                // Tries three ways in order: the Kotlin object instance, then a constructor whose
                // first parameter is AspectRatio, then a no-argument one. An unknown class or a
                // missing key gives null.
                clazz.objectInstance as AspectSettings? ?: clazz.constructors.find {
                    it.parameters.firstOrNull()?.type?.classifier == AspectRatio::class
                }?.call(AspectRatio(aspectObj.getDouble("aspect"))) as AspectSettings? ?: clazz.constructors.find {
                    it.parameters.isEmpty()
                }?.call() as AspectSettings?
            }.getOrNull()
        }

    fun readTrimmer(dest: File): VideoParams? =
        readJsonObject(dest).optJSONObject("trimmer")?.let { trimmerObj ->
            kotlin.runCatching {
                val sourcesArray = trimmerObj.getJSONArray("sources")
                val transitionsArray = trimmerObj.getJSONArray("transitions")
                VideoParams(
                    sources = (0 until sourcesArray.length()).map { idx ->
                        sourcesArray.getJSONObject(idx).let { sourceObj ->
                            VideoSourceParams(
                                sourceUri = Uri.parse(sourceObj.getString("uri").replace("\\", "")),
                                fromPositionMs = sourceObj.getLong("from"),
                                toPositionMs = sourceObj.getLong("to"),
                                durationMs = sourceObj.getLong("duration"),
                                rotation = Rotation.valueOf(sourceObj.getString("rotation")),
                                type = RecordingSource.valueOf(sourceObj.getString("type")),
                                pipApplied = sourceObj.optBoolean("pipApplied", false),
                                additionalAudioSourceUri = Uri.parse(sourceObj.optString("additional_audio_source_uri").replace("\\", "")),
                                containsAudio = sourceObj.optBoolean("containsAudio")
                            )
                        }
                    },
                    transitions = (0 until transitionsArray.length()).map { idx ->
                        transitionsArray.getString(idx)
                    }
                )
            }.getOrNull()
        }

    /**
     * A bad UUID or a missing required key gives null. fromMS and toMs default to 0 when absent.
     */
    fun readCameraTrack(file: File): SerializableCameraTrackParams? =
        readJsonObject(file).optJSONObject("cameraTrack")?.let { cameraTrackObj ->
            kotlin.runCatching {
                SerializableCameraTrackParams(
                    id = UUID.fromString(cameraTrackObj.getString("id")),
                    title = cameraTrackObj.getString("title"),
                    artist = cameraTrackObj.optStringOrNull("artist"),
                    localUri = Uri.parse(cameraTrackObj.getString("localUri")),
                    fromMS = cameraTrackObj.optLong("fromMS", 0L),
                    toMs = cameraTrackObj.optLong("toMs", 0L)
                )
            }.getOrNull()
        }

    fun readAutoCutThemes(file: File): SerializableAutoCutThemeParams? =
        readJsonObject(file).optJSONObject("autocutThemes")?.let { autocutThemesObj ->
            val selectedIndex = autocutThemesObj.optInt("selectedIndex")
            // selectedIndex defaults to 0. Without a "themes" array the result is null. A
            // malformed theme is dropped without failing the others.
            autocutThemesObj.optJSONArray("themes")?.let { themesArray ->
                SerializableAutoCutThemeParams(
                    selectedIndex = selectedIndex,
                    themes = (0 until themesArray.length()).mapNotNull { themeIdx ->
                        kotlin.runCatching {
                            themesArray.getJSONObject(themeIdx).let { themeObj ->
                                SerializableAutoCutTheme(
                                    themeId = themeObj.optString("trackId"),
                                    themeName = themeObj.optString("trackName"),
                                    author = themeObj.optString("trackArtist"),
                                    audioUrl = themeObj.optString("trackUrl"),
                                    previewUrl = themeObj.optString("trackCoverUrl"),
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
     * The file is read, changed and written under one hold of the lock, so concurrent section
     * writes cannot drop each other's keys. Any exception from the read or from complete is logged
     * and swallowed, and the permit is released.
     */
    fun withFileLock(file: File, complete: (JSONObject) -> Unit) {
        try {
            fileLock.acquire()
            val jsonObject = FileUtils.readJson(file)
            complete(jsonObject)
        } catch (e: Exception) {
            Log.w(TAG, e)
        } finally {
            fileLock.release()
        }
    }

    /**
     * A missing or empty file, or malformed JSON, yields an empty object. Other exceptions still
     * propagate after the permit is released.
     */
    fun readJsonObject(file: File): JSONObject =
        try {
            fileLock.acquire()
            if (!file.exists() || file.length() <= 0) {
                JSONObject()
            } else JSONObject(file.readText())
        } catch (e: JSONException) {
            Log.w(TAG, e)
            JSONObject()
        } finally {
            fileLock.release()
        }


    /**
     * Only the named key is replaced; every other section in the file is kept.
     */
    fun writeJsonSection(file: File, section: String, jsonObject: JSONObject) =
        withFileLock(file) {
            it.put(section, jsonObject)
            writeJsonObject(file, it)
        }


    /**
     * This does not take the lock, so callers must already hold it. Truncating to zero first means
     * a shorter document leaves no stale tail of the old content.
     */
    fun writeJsonObject(file: File, jsonObject: JSONObject) {
        try {
            RandomAccessFile(file, "rw").use { raf ->
                raf.setLength(0)
                jsonObject.toString(2).toByteArray(Charsets.UTF_8).let { bytes ->
                    try {
                        raf.write(bytes)
                    } catch (e: ErrnoException) {
                        Log.e("FileExt", "Can not write to file", e)
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Can not serialize session", e)
        }
    }


    /**
     * Volumes default to 1f when missing or unreadable. A missing "autocut" gives default params.
     */
    fun readEffects(source: File): SerializedEditorEffects =
        readJsonObject(source).let { jsonObject ->
            SerializedEditorEffects(
                colorEffect = jsonObject.optJSONObject("colorOnVideo")?.let { obj ->
                    kotlin.runCatching {
                        SerializableColorParams(colorTitle = obj.getString("title"))
                    }.getOrNull()
                },
                videoVolume = jsonObject.optJSONObject("volume")?.let { obj ->
                    kotlin.runCatching {
                        (obj.getDouble("volume").toFloat())
                    }.getOrNull()
                } ?: 1f,
                additionalAudioVolume = jsonObject.optJSONObject("additionalVolume")?.let { obj ->
                    kotlin.runCatching {
                        (obj.getDouble("volume").toFloat())
                    }.getOrNull()
                } ?: 1f,
                music = DecodeUtils.parseMusic(jsonObject.optJSONArray("musicOnVideo") ?: JSONArray()),
                textAndGif = com.bumptech.glide.d_2.E(jsonObject.optJSONArray("textOnVideo")
                    ?: JSONArray()) + com.bumptech.glide.c_2.I(jsonObject.optJSONArray("gifOnVideo")
                    ?: JSONArray()) + CoroutineLauncher.parsePixelateEditor(jsonObject.optJSONArray("pixelateOnVideo")
                    ?: JSONArray()),
                timedEffects = com.google.android.gms.internal.play_billing.K_2.C(jsonObject.optJSONArray("timedEffectsOnVideo")
                    ?: JSONArray()),
                autocutEffects = jsonObject.optJSONObject("autocut")?.let { obj ->
                    SerializableAutoCutEffectsParams(com.google.android.gms.internal.play_billing.K_2.C(obj.optJSONArray("effects") ?: JSONArray()))
                } ?: SerializableAutoCutEffectsParams()
            )
        }

    /**
     * With null effects every key is still written: both volumes become 1.0 and the lists are
     * empty. Putting a null value removes "colorOnVideo" and "autocut" from the object instead of
     * storing null.
     */
    private fun writeEffects(jsonObject: JSONObject, file: File, effects: SerializedEditorEffects?) {
        jsonObject.put(
            "colorOnVideo", effects?.colorEffect?.let { colorEffect ->
                mapOf("title" to colorEffect.colorTitle)
            }
        )
        // Floats are stored as doubles and read back with getDouble().toFloat().
        jsonObject.put("volume", mapOf("volume" to (effects?.videoVolume ?: 1f).toDouble()))
        jsonObject.put(
            "additionalVolume", mapOf("volume" to (effects?.additionalAudioVolume ?: 1f).toDouble())
        )
        jsonObject.put("musicOnVideo", DecodeUtils.serializeMusic(effects?.music ?: emptyList()))
        jsonObject.put(
            "textOnVideo", CoroutineLauncher.serializeEditorText(effects?.textAndGif?.filterIsInstance<TimedEffectParams.EditorTextParams>() ?: emptyList())
        )
        jsonObject.put(
            "gifOnVideo", DispatchSuspendLambda.serializeGif(effects?.textAndGif?.filterIsInstance<TimedEffectParams.EditorGifParams>() ?: emptyList())
        )
        jsonObject.put(
            "pixelateOnVideo", CacheRepository.serializePixelateEditor(effects?.textAndGif?.filterIsInstance<TimedEffectParams.PixelateEditorParams>() ?: emptyList())
        )
        jsonObject.put(
            "timedEffectsOnVideo", NavHost.serializeWallpaperEditorEffect(effects?.timedEffects ?: emptyList())
        )
        jsonObject.put("autocut", effects?.autocutEffects?.let { autocutEffects ->
            mapOf("effects" to NavHost.serializeWallpaperEditorEffect(autocutEffects.effects))
        })
        writeJsonObject(file, jsonObject)
    }
}
