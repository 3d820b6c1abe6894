/*
 * Keeps the session's current music track in a LiveData, backed by the camera-track record in the
 * session file. The constructor reads that record once and publishes it. saveDraft writes a record
 * and then publishes the track it was given. postDraft picks setValue or postValue depending on
 * the calling thread, so it can be called from any thread. Reads and writes both go through
 * SessionJsonSerializer on the file EditorSessionHelper reports.
 */
package app.effects7;

import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.editor3.EditorSessionHolder;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.SessionJsonSerializer;
import app.haptics.SerializableCameraTrackParams;
import app.live.actions.MultiActionLambda;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DraftStore {

    public final EditorSessionHolder serializer;
    public final MutableLiveData liveData;

    public DraftStore(EditorSessionHolder sessionSerializer) {
        Intrinsics.checkNotNullParameter(sessionSerializer, "sessionSerializer");
        this.serializer = sessionSerializer;
        // liveData has to exist before the postDraft call two lines below.
        this.liveData = new MutableLiveData();
        MusicTrack initialDraft = loadDraft();
        postDraft(initialDraft);
    }

    public final MusicTrack loadDraft() {
        SerializableCameraTrackParams trackParams =
                SessionJsonSerializer.readCameraTrack(((EditorSessionHelper) this.serializer.helper).getSessionFile());
        MusicTrack result;
        // If no record is stored, the result is null, and postDraft publishes that null.
        if (trackParams != null) {
            long startTimeUs = trackParams.fromMs;
            long endTimeUs = trackParams.toMs;
            UUID id = trackParams.id;
            String title = trackParams.title;
            Uri localUri = trackParams.localUri;
            String artistName = trackParams.artist;
            // Record fields are passed by position. fromMs and toMs go in as they are, with no
            // unit conversion.
            result = new MusicTrack(id, title, localUri, artistName, startTimeUs, endTimeUs);
        } else {
            result = null;
        }
        return result;
    }

    public final void saveDraft(MusicTrack captionsProcessor) {
        EditorSessionHolder sessionHolder = this.serializer;
        EditorEvents storage = sessionHolder.helper;

        SerializableCameraTrackParams current =
                SessionJsonSerializer.readCameraTrack(((EditorSessionHelper) storage).getSessionFile());
        UUID newTrackId = null;

        SerializableCameraTrackParams next;
        // A null track clears the stored record.
        if (captionsProcessor == null) {
            next = null;
        } else {
            newTrackId = current != null ? current.id : null;
            // A new record is built only when the ids differ. For example, stored id A with track
            // id B writes B's values. Track id A instead writes the stored record back unchanged,
            // so the argument's other fields are not saved.
            if (!Intrinsics.areEqual(captionsProcessor.uuid, newTrackId)) {
                next = new SerializableCameraTrackParams(
                        captionsProcessor.uuid,
                        captionsProcessor.uri,
                        captionsProcessor.title,
                        captionsProcessor.subtitle,
                        captionsProcessor.startMs,
                        captionsProcessor.endMs
                );
            } else {
                next = current;
            }
        }

        File sessionFile = ((EditorSessionHelper) storage).getSessionFile();
        SessionJsonSerializer.writeCameraTrack(sessionFile, new MultiActionLambda(next, 18, sessionFile));
        // The argument itself is published, not the record that was written.
        postDraft(captionsProcessor);
    }

    public final void postDraft(MusicTrack captionsProcessor) {
        long currentThreadId = Thread.currentThread().getId();
        long mainThreadId = Looper.getMainLooper().getThread().getId();
        // setValue notifies observers immediately and is only allowed on the main thread.
        // postValue hands the value to the main thread later, and if several posts arrive before
        // it runs, only the last one is delivered.
        if (currentThreadId == mainThreadId) {
            this.liveData.setValue(captionsProcessor);
        } else {
            this.liveData.postValue(captionsProcessor);
        }
    }
}
