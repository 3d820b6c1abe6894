/*
 * Rebuilds the camera and editing session from disk and records per-clip metadata back into the
 * session file. loadDraftFromFiles scans the draft folder for mp4 clips and joins each one with
 * the SerializableCameraRecording that saveSession stored under its file name. loadSessionStack
 * layers the draft, trimmer and editor stages on a Stack, so the most advanced stage present ends
 * up on top. The SessionStore methods expose the same folder and session file to the camera side,
 * so recording, saving and reloading all meet at those two locations.
 */
package app.album;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.actions.IndexedCallback;
import app.audio.MediaFileNameHelper;
import app.audio.VideoDurationExtractor;
import app.camera2.CameraVideoDetails;
import app.dialog.PlaybackSpeed;
import app.draft.AudioTrackHolder;
import app.effects7.EditorSessionStorage;
import app.draft.DraftManager;
import app.draft.MediaSourceSet;
import app.draft.MediaSourceType;
import app.effects7.MusicTrack;
import app.effects.frame.VideoRecordRange;
import app.haptics.AspectRatioProvider;
import app.haptics.RecordingSource;
import app.haptics.SerializableCameraRecording;
import app.lambdas.IndexedLambda;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.recording.CameraRecordingsReader;
import app.cameraui.domain.RemoteSettings;
import app.editor3.SessionJsonSerializer;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.editor3.EditorSessionHolder;
import app.editor3.EffectsJsonMigration;
import app.session.SessionFiles;
import app.sorting.FileSortOrder;
import app.sources.SessionSource;
import app.sources.SessionSources;

import com.fenriro.sdk.core.Rotation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionRepository implements ThumbResult, SessionStore {
    public final DraftManager draftManager;
    public final MediaFileNameHelper mediaFileNameHelper;
    /**
     * Always cast to EditorSessionHelper, which supplies the session file that every read and
     * write here goes through.
     */
    public final EditorEvents lastSessionProvider;
    public final AudioTrackHolder audioTrackHolder;
    public final MediaSizeResolver mediaSizeResolver;
    public final MediaResolutionProvider mediaResolutionProvider;
    /**
     * Only its helper is used, in saveSession, to locate the session file.
     */
    public final EditorSessionHolder sessionSerializer;
    public final Context context;
    public final VideoDurationExtractor videoDurationExtractor;
    public final AspectRatioProvider aspectRatioProvider;

    public SessionRepository(DraftManager draftManager, MediaFileNameHelper mediaFileNameHelper, EditorEvents lastSessionProvider,
            AudioTrackHolder audioTrackHolder, MediaSizeResolver mediaSizeResolver, MediaResolutionProvider mediaResolutionProvider,
            EditorSessionHolder sessionSerializer, Context context, VideoDurationExtractor videoDurationExtractor,
            AspectRatioProvider aspectRatioProvider) {
        Intrinsics.checkNotNullParameter(draftManager, "draftManager");
        Intrinsics.checkNotNullParameter(mediaFileNameHelper, "mediaFileNameHelper");
        Intrinsics.checkNotNullParameter(lastSessionProvider, "lastSessionProvider");
        Intrinsics.checkNotNullParameter(audioTrackHolder, "audioTrackHolder");
        Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(sessionSerializer, "sessionSerializer");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoDurationExtractor, "videoDurationExtractor");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        this.draftManager = draftManager;
        this.mediaFileNameHelper = mediaFileNameHelper;
        this.lastSessionProvider = lastSessionProvider;
        this.audioTrackHolder = audioTrackHolder;
        this.mediaSizeResolver = mediaSizeResolver;
        this.mediaResolutionProvider = mediaResolutionProvider;
        this.sessionSerializer = sessionSerializer;
        this.context = context;
        this.videoDurationExtractor = videoDurationExtractor;
        this.aspectRatioProvider = aspectRatioProvider;
    }

    /**
     * Resolves the draft folder from the session store looked up with a null key. If the folder is
     * missing, it is created with its parents so that listing and recording find a directory.
     */
    public final File getDraftDirectory() {
        File directory = ((EditorSessionStorage) this.draftManager.getSessionStore(null)).sessionDir;
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    public final MediaSourceSet loadDraftFromFiles() {
        // Saved per-clip metadata from the session file. Each clip below is matched against it by
        // file name.
        List recordings = (CameraRecordingsReader.read(((EditorSessionHelper) this.lastSessionProvider).getSessionFile()));
        File[] files = getDraftDirectory().listFiles();
        File[] videoFiles;
        // listFiles returns null when the folder cannot be listed; that case yields an empty clip
        // list rather than an exception.
        if (files != null) {
            ArrayList mp4Files = new ArrayList();
            for (File file : files) {
                String path = file.getPath();
                // Any path ending in mp4 is kept, for example clip1.mp4, while the png thumbnails
                // stored beside the clips are skipped.
                if (path.endsWith("mp4")) {
                    mp4Files.add(file);
                }
            }
            videoFiles = (File[]) mp4Files.toArray(new File[0]);
            if (videoFiles == null) {
                videoFiles = new File[0];
            }
        } else {
            videoFiles = new File[0];
        }
        // Sorts in two passes: FileSortOrder first, then the name-derived key from
        // mediaFileNameHelper. The second sort is stable, so clips with equal keys keep the first
        // pass's order.
        File[] sortedFiles = ArraysKt.sortedArrayWith(videoFiles, FileSortOrder.INSTANCE);
        ArrayList uriList = new ArrayList(sortedFiles.length);
        for (File file : sortedFiles) {
            uriList.add(Uri.fromFile(file));
        }
        Uri[] uris = (Uri[]) uriList.toArray(new Uri[0]);
        MediaFileNameHelper fileNameHelper = this.mediaFileNameHelper;
        Iterable iterable = (Iterable) ArraysKt.sortedWith(uris, new SelectorComparator(1, new IndexedLambda(fileNameHelper, 6)));
        ArrayList videos = new ArrayList();
        for (Uri uri : (Iterable<Uri>) iterable) {
            // Find the saved recording info for this file
            Iterator iterator = ((Iterable) recordings).iterator();
            Object found;
            SerializableCameraRecording recording;
            // Linear search that stops at the first recording whose uri string equals the clip's
            // last path segment, such as clip1.mp4. If none matches, found is left null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                recording = (SerializableCameraRecording) found;
            } while (!Intrinsics.areEqual(uri.getLastPathSegment(), recording.uri));
            SerializableCameraRecording foundRecording = (SerializableCameraRecording) found;
            RecordingSource foundType;
            if (foundRecording != null) {
                foundType = foundRecording.type;
            } else {
                foundType = null;
            }
            Boolean foundPipApplied;
            if (foundRecording != null) {
                foundPipApplied = foundRecording.pipApplied;
            } else {
                foundPipApplied = null;
            }
            // A clip without saved metadata is treated as a camera recording that has audio, has
            // no picture-in-picture applied and uses Uri.EMPTY as its extra audio source.
            if (foundType == null) {
                foundType = RecordingSource.CAMERA;
            }
            RecordingSource recordingSource = foundType;
            boolean containsAudio = foundRecording != null ? foundRecording.containsAudio : true;
            boolean pipApplied = foundPipApplied != null ? foundPipApplied.booleanValue() : false;
            Uri additionalAudioSourceUri;
            if (foundRecording == null || (additionalAudioSourceUri = foundRecording.additionalAudioSourceUri) == null) {
                additionalAudioSourceUri = Uri.EMPTY;
            }
            Context appContext = this.context;
            VideoDurationExtractor extractor = this.videoDurationExtractor;
            CameraVideoDetails video;
            try {
                if (false) {
                    throw (IOException) null;
                }
                String videoUri = uri.toString();
                // The thumbnail is stored next to the video as a png
                String thumbPath = Uri.parse(videoUri.replaceAll("mp4$", "png")).getPath();
                if (thumbPath == null) {
                    thumbPath = "";
                }
                // Only a trailing mp4 is replaced, so /d/clip1.mp4 looks for /d/clip1.png.
                File thumbFile = new File(thumbPath);
                // Duration extraction may throw. Either exception caught below drops only this
                // clip, with a warning, instead of aborting the whole load.
                long duration = extractor.extractDuration(appContext, uri, null);
                // Every loaded clip starts at the default playback speed.
                float speed = PlaybackSpeed.DEFAULT.getValue();
                Uri thumbUri;
                if (thumbFile.exists()) {
                    thumbUri = Uri.fromFile(thumbFile);
                } else {
                    // A missing thumbnail file is passed on as null.
                    thumbUri = null;
                }
                video = new CameraVideoDetails(duration, speed, uri, recordingSource, thumbUri, pipApplied, additionalAudioSourceUri, containsAudio, 2168);
            } catch (IllegalArgumentException e) {
                Log.w("DurationExtractor", "Cannot select track in MediaExtractor: " + uri);
                video = null;
            } catch (IOException e) {
                Log.w("DurationExtractor", "Cannot extract duration of file: " + uri);
                video = null;
            }
            if (video != null) {
                videos.add(video);
            }
        }
        // The set is always tagged CAMERA, carries the current music track and may contain no
        // clips.
        MediaSourceType sourceType = MediaSourceType.CAMERA;
        MusicTrack track = this.audioTrackHolder.getTrack();
        return new MediaSourceSet(sourceType, videos, track);
    }

    /**
     * Always pushes the draft set first. The trimmer and editor sets go on top only when they
     * yield at least one clip, so popping steps back from editor to trimmer to draft.
     */
    public final Stack loadSessionStack() {
        Stack stack = new Stack();
        MediaSourceSet mediaSourceSetPush = (MediaSourceSet) stack.push(loadDraftFromFiles());
        EditorSessionHelper store = (EditorSessionHelper) this.lastSessionProvider;
        // A null result means the session file has no trimmer section, and the trimmer stage is
        // skipped.
        SessionSources trimmerSources = SessionFiles.readTrimmerSources(store.getSessionFile());
        MediaSourceSet trimmerSet;
        if (trimmerSources != null) {
            Iterable sources = (Iterable) trimmerSources.sources;
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
            for (SessionSource source : (Iterable<SessionSource>) sources) {
                list.add(new VideoRecordRange(source.duration, PlaybackSpeed.DEFAULT.getValue(), source.uri, null, source.from, source.to,
                        source.rotation, source.type, null, source.pipApplied, source.additionalAudioSourceUri, 0.0f, source.containsAudio, 9489));
            }
            if (list.isEmpty()) {
                trimmerSet = null;
            } else {
                MusicTrack track = ((AudioTrackHolder) store.audioTrackHolder.getValue()).getTrack();
                trimmerSet = new MediaSourceSet(MediaSourceType.TRIMMER, list, track);
            }
            // An existing but empty trimmer section is not pushed. Instead, the session file is
            // rewritten by EffectsJsonMigration pass 1 and then pass 2.
            if (trimmerSet == null) {
                File file = store.getSessionFile();
                File file1 = store.getSessionFile();
                SessionFiles.update(file1, new EffectsJsonMigration(file1, 1));
                SessionFiles.update(file, new EffectsJsonMigration(file, 2));
                trimmerSet = null;
            }
        } else {
            trimmerSet = null;
        }
        if (trimmerSet != null) {
            mediaSourceSetPush = (MediaSourceSet) stack.push(trimmerSet);
        }
        // The editor stage is parsed here from the editor object's sources array. Without an
        // editor object, the stage is skipped.
        JSONObject editor = SessionFiles.readJson(store.getSessionFile()).optJSONObject("editor");
        SessionSources editorSources;
        if (editor != null) {
            try {
                JSONArray jsonArray = editor.getJSONArray("sources");
                ArrayList list = new ArrayList();
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String uriString = jsonObject.getString("uri");
                    // Backslashes are stripped from stored URIs, so an escaped value such as
                    // \/d\/a.mp4 reads back as /d/a.mp4.
                    Uri uri = Uri.parse(uriString.replace("\\", ""));
                    long from = jsonObject.getLong("from");
                    long to = jsonObject.getLong("to");
                    long duration = jsonObject.getLong("duration");
                    // valueOf throws on an unknown name, and a missing required key throws
                    // JSONException. The catch below turns any such failure into a skipped editor
                    // stage.
                    Rotation rotation = Rotation.valueOf(jsonObject.getString("rotation"));
                    RecordingSource type = RecordingSource.valueOf(jsonObject.getString("type"));
                    boolean pipApplied = jsonObject.optBoolean("pipApplied", false);
                    String audioUriString = jsonObject.optString("additional_audio_source_uri");
                    Uri additionalAudioSourceUri = Uri.parse(audioUriString.replace("\\", ""));
                    // Unlike pipApplied, no default is given here, so a missing containsAudio key
                    // reads as false.
                    boolean containsAudio = jsonObject.optBoolean("containsAudio");
                    list.add(new SessionSource(uri, from, to, duration, rotation, type, pipApplied, additionalAudioSourceUri, containsAudio));
                }
                editorSources = new SessionSources(list, EmptyList.INSTANCE);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
                editorSources = null;
            }
        } else {
            editorSources = null;
        }
        MediaSourceSet editorSet;
        if (editorSources != null) {
            Iterable sources = (Iterable) editorSources.sources;
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
            for (SessionSource source : (Iterable<SessionSource>) sources) {
                list.add(new VideoRecordRange(source.duration, PlaybackSpeed.DEFAULT.getValue(), source.uri, null, source.from, source.to,
                        source.rotation, source.type, null, source.pipApplied, source.additionalAudioSourceUri, 0.0f, source.containsAudio, 9489));
            }
            if (list.isEmpty()) {
                editorSet = null;
            } else {
                MusicTrack track = ((AudioTrackHolder) store.audioTrackHolder.getValue()).getTrack();
                editorSet = new MediaSourceSet(MediaSourceType.EDITOR, list, track);
            }
            // An editor section with no sources clears the editor session instead of pushing an
            // empty stage.
            if (editorSet == null) {
                store.clearEditorSession();
                editorSet = null;
            }
        } else {
            editorSet = null;
        }
        if (editorSet != null) {
            mediaSourceSetPush = (MediaSourceSet) stack.push(editorSet);
        }
        return stack;
    }

    /**
     * Stores one clip's metadata in the session file through SessionFiles.update, keyed by the
     * URI's last path segment; loadDraftFromFiles later matches clips by that same segment. A URI
     * without a last path segment is not saved.
     */
    public final void saveSession(Uri mediaUri, ArrayList effects, boolean pipApplied, RecordingSource type, boolean containsAudio, Uri additionalAudioSourceUri) {
        Intrinsics.checkNotNullParameter(mediaUri, "uri");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(additionalAudioSourceUri, "additionalAudioSourceUri");
        EditorSessionHolder serializer = this.sessionSerializer;
        String lastPathSegment = mediaUri.getLastPathSegment();
        if (lastPathSegment != null) {
            File file = ((EditorSessionHelper) serializer.helper).getSessionFile();
            SerializableCameraRecording recording = new SerializableCameraRecording(lastPathSegment, effects, pipApplied, type, containsAudio, additionalAudioSourceUri);
            SessionFiles.update(file, new IndexedCallback(recording, 17, file));
        }
    }

    /** The camera session's recorded clips (NotifyVideoDetailsContinuation reports them): the draft folder's, as loaded. */
    public final List getVideoDetails() {
        // Rescans the folder and rereads the session file on every call; nothing is cached.
        return loadDraftFromFiles().sources;
    }

    /** SessionStore: the settings are the session file's JSON (what the camera screen chose). */
    public final RemoteSettings remoteSettings = new RemoteSettings(() -> SessionJsonSerializer.readJsonObject(getSessionFile()).toString());

    @Override
    public RemoteSettings getRemoteSettings() {
        // Returns the instance built at construction. Its supplier touches lastSessionProvider
        // only when invoked, by which time the constructor has assigned it, and it rereads the
        // session JSON on each call.
        return remoteSettings;
    }

    /** SessionStore: the camera records into the draft's folder, where loadDraftFromFiles finds the clips. */
    @Override
    public File getVideoDirectory() {
        return getDraftDirectory();
    }

    /** SessionStore: the editor session's file, where saveSession keeps the recordings. */
    @Override
    public File getSessionFile() {
        return ((EditorSessionHelper) this.lastSessionProvider).getSessionFile();
    }
}
