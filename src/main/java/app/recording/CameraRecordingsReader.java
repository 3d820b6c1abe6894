/*
 * Reads and writes the session file's camera recordings as a JSON array. read turns each object
 * back into a SerializableCameraRecording, and toJson builds one object with the same keys, so a
 * recording written by toJson reads back.
 */
package app.recording;

import android.net.Uri;

import app.editor3.SessionJsonSerializer;
import app.haptics.RecordingSource;
import app.haptics.SerializableCameraRecording;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nowhere in the first commit; written from its callers: the camera session's recordings, kept in the session file
 * under "cameraRecordings" (the key EffectsJsonMigration kind 0 clears), one object per recorded file. SessionRepository
 * reads them back to match its video files by name; IndexedCallback kind 17 adds one.
 */
public final class CameraRecordingsReader {
    public static final String KEY = "cameraRecordings";

    private CameraRecordingsReader() {
    }

    public static List<SerializableCameraRecording> read(File sessionFile) {
        List<SerializableCameraRecording> list = new ArrayList<>();
        // A session with no such key yields an empty list, not null.
        JSONArray array = SessionJsonSerializer.readJsonObject(sessionFile).optJSONArray(KEY);
        if (array == null) {
            return list;
        }
        // Entries are read one at a time, so a bad entry drops only itself, and a non-object entry
        // is skipped.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                List<String> effects = new ArrayList<>();
                JSONArray effectsArray = item.optJSONArray("effects");
                for (int j = 0; effectsArray != null && j < effectsArray.length(); j++) {
                    effects.add(effectsArray.getString(j));
                }
                // uri and type are required: a missing key throws JSONException, and a type naming
                // no RecordingSource throws IllegalArgumentException from valueOf; both are caught
                // below. containsAudio defaults to true when absent, and pipApplied defaults to
                // false.
                list.add(new SerializableCameraRecording(item.getString("uri"), effects, item.optBoolean("pipApplied"),
                        RecordingSource.valueOf(item.getString("type")), item.optBoolean("containsAudio", true),
                        Uri.parse(item.optString("additional_audio_source_uri"))));
            } catch (JSONException | IllegalArgumentException e) {
                // a malformed recording is left out
            }
        }
        return list;
    }

    public static JSONObject toJson(SerializableCameraRecording recording) {
        JSONObject item = new JSONObject();
        try {
            item.put("uri", recording.uri);
            JSONArray effects = new JSONArray();
            // Null effects are written as an empty array, which read turns back into an empty list
            // rather than null.
            if (recording.effects != null) {
                for (Object effect : recording.effects) {
                    effects.put(String.valueOf(effect));
                }
            }
            item.put("effects", effects);
            item.put("pipApplied", recording.pipApplied);
            item.put("type", recording.type.name());
            item.put("containsAudio", recording.containsAudio);
            item.put("additional_audio_source_uri", recording.additionalAudioSourceUri.toString());
        } catch (JSONException e) {
            // Wraps the checked exception so callers need no handler.
            throw new IllegalStateException(e);
        }
        return item;
    }
}
