/*
 * Applies one of three schema edits to a session's root JSON object and saves the result to a file
 * with SessionJsonSerializer.writeJson. Kind 0 drops cameraRecordings, kind 1 drops trimmer, and
 * any other kind drops both volume keys. invoke casts its argument to JSONObject and runs the
 * edit, returning Unit.
 */
package app.editor3;

import java.io.File;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectsJsonMigration extends Lambda implements Function1 {
    /**
     * 0 and 1 pick single-key edits; every other value picks the removal of both volumes.
     */
    public final int kind;
    public final File file;

    public EffectsJsonMigration(File file, int i) {
        super(1);
        this.kind = i;
        this.file = file;
    }

    public final void applyMigration(JSONObject jSONObject) {
        try {
            int i = this.kind;
            File file = this.file;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    Semaphore semaphore = SessionJsonSerializer.fileLock;
                    // In org.json, putting null removes the mapping, so this deletes
                    // cameraRecordings; a key that is already absent simply stays absent.
                    jSONObject.put("cameraRecordings", (Object) null);
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJSONObject");
                    // remove on a missing key does nothing, so running the same migration twice
                    // writes the same content.
                    jSONObject.remove("trimmer");
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJSONObject");
                    jSONObject.remove("volume");
                    jSONObject.remove("additionalVolume");
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
            }
        } catch (Throwable throwable) {
            // The checked JSONException and any other failure reach the caller unwrapped, and the
            // file is saved only after the edit succeeds.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        JSONObject jSONObject = (JSONObject) obj;
        switch (i) {
            case 0:
                applyMigration(jSONObject);
                break;
            case 1:
                applyMigration(jSONObject);
                break;
            default:
                applyMigration(jSONObject);
                break;
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
