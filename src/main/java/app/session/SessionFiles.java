/*
 * Reads and changes the JSON session file through SessionJsonSerializer: update edits the root
 * object under the serializer's file lock, readJson returns the parsed root, and
 * readTrimmerSources turns the trimmer section into SessionSources.
 */
package app.session;

import app.editor3.SessionJsonSerializer;
import app.editor4.VideoParams;
import app.editor4.VideoSourceParams;
import app.sources.SessionSource;
import app.sources.SessionSources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository: the session file's reads and locked
 * changes, handed on to SessionJsonSerializer (the trimmer's section as SessionJsonSerializer.readTrimmer reads it).
 */
public final class SessionFiles {
    private SessionFiles() {
    }

    public static void update(File file, Function1<JSONObject, ?> action) {
        // action runs on the root inside withFileLock; its own result is dropped and Unit returned
        // to the lock's block.
        SessionJsonSerializer.withFileLock(file, root -> {
            action.invoke(root);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static JSONObject readJson(File file) {
        return SessionJsonSerializer.readJsonObject(file);
    }

    public static SessionSources readTrimmerSources(File file) {
        VideoParams params = SessionJsonSerializer.readTrimmer(file);
        // A file without a trimmer section gives null, not an empty SessionSources.
        if (params == null) {
            return null;
        }
        List<SessionSource> sources = new ArrayList<>();
        // Each source is copied field by field in its order; transitions pass on as read.
        for (VideoSourceParams source : params.sources) {
            sources.add(new SessionSource(source.sourceUri, source.fromPositionMs, source.toPositionMs, source.durationMs,
                    source.rotation, source.type, source.pipApplied, source.additionalAudioSourceUri, source.containsAudio));
        }
        return new SessionSources(sources, params.transitions);
    }
}
