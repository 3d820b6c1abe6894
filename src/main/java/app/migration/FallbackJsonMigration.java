package app.migration;

import app.editor3.SessionJsonSerializer;
import app.recording.CameraRecordingsReader;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nowhere in the first commit; written from its caller (DeleteVideoFilesContinuation, kind 16): a step on the session
 * file's root object under its lock that drops the camera recording of the given file name from "cameraRecordings"
 * (where saveSession keeps it, keyed by the file's name) and rewrites the file.
 */
public final class FallbackJsonMigration extends Lambda implements Function1 {
    public final String name;
    public final int kind;
    public final File file;

    public FallbackJsonMigration(String name, int kind, File file) {
        super(1);
        this.name = name;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject root = (JSONObject) obj;
        JSONArray recordings = root.optJSONArray(CameraRecordingsReader.KEY);
        if (recordings != null) {
            JSONArray kept = new JSONArray();
            for (int i = 0; i < recordings.length(); i++) {
                JSONObject item = recordings.optJSONObject(i);
                if (item == null || !name.equals(item.optString("uri"))) {
                    kept.put(recordings.opt(i));
                }
            }
            try {
                root.put(CameraRecordingsReader.KEY, kept);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        SessionJsonSerializer.writeJson(file, root);
        return Unit.INSTANCE;
    }
}
