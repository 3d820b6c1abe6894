package app.actions;

import app.editor3.SessionJsonSerializer;
import app.haptics.SerializableCameraRecording;
import app.recording.CameraRecordingsReader;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository.saveSession, which hands kind 17 to
 * SessionFiles.update (the session file's lock): the recording is added to the session file's "cameraRecordings"
 * (what CameraRecordingsReader reads back), and the file is written. Other kinds stand nowhere.
 */
public final class IndexedCallback extends Lambda implements Function1 {
    public final Object value;
    public final int kind;
    public final File file;

    public IndexedCallback(Object value, int kind, File file) {
        super(1);
        this.value = value;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 17) {
            throw new IllegalStateException("IndexedCallback kind " + kind + " is not in the build");
        }
        JSONObject root = (JSONObject) obj;
        JSONArray recordings = root.optJSONArray(CameraRecordingsReader.KEY);
        if (recordings == null) {
            recordings = new JSONArray();
        }
        recordings.put(CameraRecordingsReader.toJson((SerializableCameraRecording) value));
        try {
            root.put(CameraRecordingsReader.KEY, recordings);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        SessionJsonSerializer.writeJson(file, root);
        return Unit.INSTANCE;
    }
}
